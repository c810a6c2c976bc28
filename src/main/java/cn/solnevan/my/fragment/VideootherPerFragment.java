/*
 * Shows one user's videos in a RecyclerView with pull-to-refresh and paged load-more, and lets the
 * list owner delete a video after a confirmation dialog. initView reads uid and user_type from the
 * arguments, builds the empty view and wires the adapter; initData is called by refresh and
 * load-more and asks VideoModel for the current page. The results come back through the
 * OtherpervideoView and OtehrPerVideoDelView callbacks, which either replace or append rows
 * depending on page. Delete uses the shared fields videopos and ids, and the VideoModel created in
 * initData, so initData must have run first.
 */
package cn.solnevan.my.fragment;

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

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.video.activity.VideoDetailActivity;
import cn.solnevan.video.adapter.OtherPerVideoAdapter;
import cn.solnevan.video.model.VideoModel;
import cn.solnevan.video.result.OtherPerResult;
import cn.solnevan.video.result.OtherPerVideoDelResult;
import cn.solnevan.video.view.OtehrPerVideoDelView;
import cn.solnevan.video.view.OtherpervideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideootherPerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,OtherpervideoView,OtehrPerVideoDelView {
    /**
     * Package-private so VideootherPerFragment$$ViewInjector can assign these directly; they are
     * null after its reset.
     */
    RecyclerView recy;
    SwipeRefreshLayout swip;
    /**
     * Page numbers start at 1: refresh sets page to 1, load-more adds one, and a failed later page
     * subtracts one, so a failure on page 3 leaves page at 2 and the next load-more asks for 3
     * again.
     */
    private int page=1;
    private TextView textView;
    private String uid;
    private String user_type;
    private VideoModel videoModel;
    private OtherPerVideoAdapter otherPerVideoAdapter;
    private List<OtherPerResult.DataBean>data;
    /**
     * Reused for each delete and holds exactly one course id; String.valueOf turns it into list
     * text, so an id "42" is sent as "[42]".
     */
    private ArrayList<String>ids=new ArrayList<>();
    /**
     * Adapter position of the row whose delete was confirmed; the success callback removes this
     * position.
     */
    private int videopos;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes onPerVideoOther replace the list instead of appending to it.
        page=1;
        initData();
    }

    @Override
    public void initView() {
        swip.setOnRefreshListener(this);
        // The spinner stays on until a response arrives; every result and error callback turns it
        // off.
        swip.setRefreshing(true);
        // Without arguments, uid and user_type stay null and are passed to the request as they
        // are.
        Bundle bundle = getArguments();
        if (null!=bundle){
            uid=bundle.getString("uid");
            user_type=bundle.getString("user_type");

        }
        //初始化空文字数据
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        // CENTER_IN_PARENT keeps the text in the middle of the full-size RelativeLayout that
        // becomes the adapter's empty view.
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textLayoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        otherPerVideoAdapter=new OtherPerVideoAdapter(0);
        otherPerVideoAdapter.setEnableLoadMore(true);
        otherPerVideoAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(otherPerVideoAdapter);
        // The stored login uid defaults to "", so userid is never null; if it equals the shown
        // uid, statedel is "1", otherwise "2", and a null uid from missing arguments also gives
        // "2".
        String userid = SPUtils.getInstance(getContext()).getValue("uid", "");
        if (userid.equals(uid)){
            otherPerVideoAdapter.setStatedel("1");
        }else {
            otherPerVideoAdapter.setStatedel("2");
        }
        otherPerVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; onerPerVideoOtehr lowers it again if this
                // page fails.
                page++;
                initData();
            }
        });
        otherPerVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OtherPerResult.DataBean item = otherPerVideoAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_all:
                        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                        intent.putExtra("video_id",item.getCourse_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        CommonDialog commonDialog = new CommonDialog(getContext());
                        // videopos and ids are written only when the user confirms, not when the
                        // dialog opens.
                        commonDialog.setOnConfirmListener(view1 -> {
                            videopos=position;
                            ids.clear();
                            ids.add(item.getCourse_id());
                            videoModel.otherperVideodel(String.valueOf(ids),VideootherPerFragment.this);
                            commonDialog.dismiss();
                        });
                        commonDialog.delevideo();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // A new VideoModel is made for each request, and the delete handler uses the latest one.
        videoModel = new VideoModel();
        videoModel.otherperVideo(page,uid,user_type,this);
    }

    @Override
    public void delsucotehrvidoeper(OtherPerVideoDelResult s) {
        showToast("删除成功");
        // Only the deleted row is removed from the adapter; the list is not reloaded.
        otherPerVideoAdapter.remove(videopos);
    }

    @Override
    public void delErotherVideoper(String s) {
        showToast(s);
    }

    @Override
    public void onPerVideoOther(OtherPerResult s) {
        data=s.getData();
        swip.setRefreshing(false);
        // On page 1 the data replaces the list, and fewer than 10 rows ends load-more: 7 rows ends
        // it, while 10 rows keeps it enabled so the next scroll asks for page 2. A null list skips
        // the size check.
        if (page==1){
            otherPerVideoAdapter.setNewData(data);
            if (data!=null&&data.size()<10){
                otherPerVideoAdapter.loadMoreEnd();
            }
        }else {
            // Later pages only append and mark load-more complete, with no size check; the end of
            // the list is reached through onNoPerOtehrVideo.
            otherPerVideoAdapter.addData(data);
            otherPerVideoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onerPerVideoOtehr(String s) {
        // The empty image is set on every error, but BaseQuickAdapter shows the empty view only
        // when the list has no rows.
        setNoComment();
        if (page>1) {
            page--;
            otherPerVideoAdapter.loadMoreFail();
        }
        swip.setRefreshing(false);
        showToast(s);
    }

    @Override
    public void onNoPerOtehrVideo() {
        swip.setRefreshing(false);
        // With nothing on page 1 the list is cleared and the empty image shown; on a later page a
        // toast is shown and load-more is ended.
        if (page==1){
            setNoComment();
            otherPerVideoAdapter.setNewData(null);
        }else {
            showToast("没有更多了");
            otherPerVideoAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        // The image is placed above the empty text, and the text is cleared so only the image
        // shows.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
