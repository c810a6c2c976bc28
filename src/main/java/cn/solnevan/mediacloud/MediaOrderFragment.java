/*
 * Shows a paged, pull-to-refresh list of the media entries in one order and opens entries in
 * MediaOrderWebActivity. initView reads the order id, media type, cover image and title from the
 * arguments, builds the adapter with a blank empty view and requests page 1. Results come back
 * through the OrderDetailView callbacks, which replace the list for page 1 and append to it for
 * later pages. The page field is shared by refresh, load-more and those callbacks. The view fields
 * are filled by MediaOrderFragment$$ViewInjector, and initView uses swip and recy straight away,
 * so binding has to happen before it runs.
 */
package cn.solnevan.mediacloud;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.mediacloud.activity.MediaOrderWebActivity;
import cn.solnevan.mediacloud.adapter.MediaOrderDelAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.OrderDetailResult;
import cn.solnevan.mediacloud.view.OrderDetailView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MediaOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OrderDetailView {

    /**
     * Package-private so MediaOrderFragment$$ViewInjector can assign them directly.
     */
    RecyclerView recy;
    SwipeRefreshLayout swip;
    //购物车
    RelativeLayout rl;
    RelativeLayout rlTl;

    private MediaOrderDelAdapter mediaOrderDelAdapter;
    private int page = 1;
    private MediaAllModel mediaAllModel;
    /**
     * Both values are sent with every orderDetail request.
     */
    private String mediaType, order_id;
    private TextView textView;
    /**
     * Passed to the web page as the cover image and description.
     */
    private String cover_img, titles;

    @Override
    public void onRefresh() {
        // Setting page back to 1 makes sucOrderDetail replace the list; the literal 1 sent matches
        // it.
        page = 1;
        mediaAllModel.orderDetail(order_id, 1, mediaType, this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void initView() {
        mediaAllModel = new MediaAllModel();
        swip.setOnRefreshListener(this);
        // The first load runs without the pull-to-refresh spinner.
        swip.setRefreshing(false);
        Bundle bundle = getArguments();
        // The argument keys differ from the field names: flagType goes into mediaType, and
        // topic_id goes into order_id.
        mediaType = bundle.getString("flagType");
        order_id = bundle.getString("topic_id");
        cover_img = bundle.getString("cover_img");
        titles = bundle.getString("titles");
        mediaAllModel.orderDetail(order_id, page, mediaType, this);
        // Builds the empty view: a white, full-size layout with a grey, centred text view, blank
        // until setNoComment runs.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        final RelativeLayout ll = new RelativeLayout(BaseApplication.getInstance());
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll.setBackgroundColor(Color.WHITE);
        ll.addView(textView);
        mediaOrderDelAdapter = new MediaOrderDelAdapter(0);
        mediaOrderDelAdapter.setEnableLoadMore(true);
        mediaOrderDelAdapter.setEmptyView(ll);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        recy.setAdapter(mediaOrderDelAdapter);
        mediaOrderDelAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, and errorOrderDetail lowers it again on
                // failure.
                page++;
                mediaAllModel.orderDetail(order_id, page, mediaType, MediaOrderFragment.this);
            }
        });
        mediaOrderDelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailResult.DataBean item = mediaOrderDelAdapter.getItem(position);
                Intent intent;
                switch (view.getId()){
                    // iv_head opens the item's link with the item's icon as cover. rl_all opens
                    // the detail page with the order's cover, but only when the status is "1"; any
                    // other status does nothing. Both send titles as the description and shareInt
                    // 1.
                    case R.id.iv_head:
                        intent = new Intent(getActivity(), MediaOrderWebActivity.class);
                        intent.putExtra("url", item.getLink_url());
                        intent.putExtra("nt", item.getName());
                        intent.putExtra("des", titles);
                        intent.putExtra("shareInt", 1);
                        intent.putExtra("cover_img", item.getIcon());
                        startActivity(intent);
                        break;
                    case R.id.rl_all:
                        if (item.getStatus().equals("1")) {
                            intent = new Intent(getActivity(), MediaOrderWebActivity.class);
                            intent.putExtra("url", item.getDetail_url());
                            intent.putExtra("nt", item.getName());
                            intent.putExtra("des", titles);
                            intent.putExtra("shareInt", 1);
                            intent.putExtra("cover_img", cover_img);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void sucOrderDetail(OrderDetailResult bean) {
        if (swip != null)
            swip.setRefreshing(false);
        List<OrderDetailResult.DataBean> data = bean.getData();
        // Page 1 replaces the list, and fewer than 10 rows ends load-more; for example, 4 rows
        // call loadMoreEnd. Later pages are appended and load-more is re-armed.
        if (page == 1) {
            mediaOrderDelAdapter.setNewData(data);
            if (data != null) {
                if (data.size() < 10) {
                    mediaOrderDelAdapter.loadMoreEnd();
                }
            }
        } else {
            mediaOrderDelAdapter.addData(data);
            mediaOrderDelAdapter.loadMoreComplete();
        }
    }

    @Override
    public void errorOrderDetail(String msg) {
        if (swip != null)
            swip.setRefreshing(false);
        // Lowers the page so a retry requests the same page again; a failed page-1 load leaves the
        // list as it was.
        if (page > 1) {
            page -= 1;
            mediaOrderDelAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void noOrderDetail() {
        if (swip != null)
            swip.setRefreshing(false);
        // On page 1 the list is cleared to show the no-data image; on later pages load-more ends
        // and the page is not lowered.
        if (page == 1) {
            mediaOrderDelAdapter.setNewData(null);
            setNoComment();
        } else {
            mediaOrderDelAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    private void setNoComment() {
        // Draws the no-data image above the blank text of the empty view.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);//画在上边
        textView.setText("");
    }
}
