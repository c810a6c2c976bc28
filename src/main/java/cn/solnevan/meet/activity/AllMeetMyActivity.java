/*
 * Shows a paged list of meetings in a RecyclerView with pull-to-refresh and load-more. initData
 * sends the first request for page 1, and the model answers through the HomeMeetView callbacks.
 * onSucHomeMeet, onErrorHomeMeet and onNoHome read the shared page field to tell a first page or
 * refresh from an appended page. Refresh resets page to 1, load-more increments it before asking,
 * and a failed append rolls it back.
 */
package cn.solnevan.meet.activity;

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
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.CloudMeetAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.view.HomeMeetView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AllMeetMyActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, HomeMeetView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView myRy;
    SwipeRefreshLayout swp;
    /**
     * The page last requested. At 1 the next result replaces the list; at anything higher it is
     * appended.
     */
    private int page = 1;
    private CloudMeetAdapter cloudMeetAdapter;
    private TextView textView;
    private CloudMeetModel cloudMeetModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_meet_my;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的预热会议");

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        imgCancel.setOnClickListener(this);


        //view占位
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);

        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);


        // Wraps the label in a full-size white RelativeLayout, so that CENTER_IN_PARENT centres it
        // in the area the empty view covers.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(myRy);
        myRy.setLayoutManager(new LinearLayoutManager(this));
        cloudMeetAdapter = new CloudMeetAdapter(0);
        cloudMeetAdapter.setEnableLoadMore(true);
        myRy.setAdapter(cloudMeetAdapter);
        cloudMeetAdapter.setEmptyView(relativeLayout);

        cloudMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page goes up before the request, so the callbacks see the page being fetched,
                // and onErrorHomeMeet steps it back on failure. This uses the model created in
                // initData, so initData must have run first.
                page++;
                cloudMeetModel.HomeMeet(page, "", "", "", 9, "", "", "", AllMeetMyActivity.this);
            }
        });


        cloudMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read by position before checking which child was tapped. Only the fl
                // child acts, and its meeting id goes to CloudDesActivity under the key mettid.
                HomeMeetResult.DataBean dataBean = cloudMeetAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.fl:
                        Intent intent = new Intent(AllMeetMyActivity.this, CloudDesActivity.class);
                        intent.putExtra("mettid", dataBean.getMeeting_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        swp.setOnRefreshListener(this);
        swp.setRefreshing(true);

        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.HomeMeet(page, "", "", "", 9, "", "", "", this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_cancel) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page before the call makes onSucHomeMeet treat the answer as a first page and
        // replace the list.
        page = 1;
        cloudMeetModel.HomeMeet(1, "", "", "", 9, "", "", "", this);
    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onSucHomeMeet(HomeMeetResult homeMeetResult) {
        if (swp != null) {
            swp.setRefreshing(false);
        }
        List<HomeMeetResult.DataBean> list = homeMeetResult.getData();
        // A first page shorter than 10 items ends load-more at once. For example, 7 items on page
        // 1 replace the list and disable further loading; a null list skips the size check. Later
        // pages are appended and load-more is reopened whatever their size.
        if (page == 1) {
            cloudMeetAdapter.setNewData(list);
            if (list != null) {
                if (list.size() < 10) {
                    cloudMeetAdapter.loadMoreEnd();
                }
            }

        } else {
            cloudMeetAdapter.addData(list);
            cloudMeetAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErrorHomeMeet(String msg) {
        // Only an append failure rolls page back. For example, a failed page 3 returns page to 2,
        // so the next load-more asks for 3 again; a failed first page only stops the spinner.
        if (page > 1) {
            page -= 1;
            cloudMeetAdapter.loadMoreFail();
        }
        if (swp != null) {
            swp.setRefreshing(false);
        }

    }

    @Override
    public void onNoHome() {
        if (swp != null) {
            swp.setRefreshing(false);
        }
        // On page 1 the no-data image goes on the placeholder and the list is cleared, so the
        // empty view shows. On later pages a toast says there is no more and load-more ends.
        if (page == 1) {
            setNoComment();
            cloudMeetAdapter.setNewData(null);
        } else {

            showToast("没有更多了");
            cloudMeetAdapter.loadMoreEnd();
        }

    }

    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        textView.setText("");
    }
}
