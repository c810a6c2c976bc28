/*
 * Shows a paged, pull-to-refresh list of comment messages and sends each tap to a reply dialog or
 * a detail screen. initView starts the refresh spinner and builds the adapter, with load-more and
 * an empty view. initData asks AirportModel for message-centre type "3" at the current page. The
 * answer arrives through the AirMescenterView callbacks onMescenSuc, onMescenError or onNoMes, and
 * each of them stops the spinner. The shared page counter ties it together: refresh sets it to 1,
 * load-more raises it and an error lowers it again.
 */
package cn.solnevan.my.activity;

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

import cn.solnevan.R;
import cn.solnevan.airport.activity.DesCommentDetailActivity;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.airport.fragment.CommentDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirMesCenterResult;
import cn.solnevan.airport.view.AirMescenterView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.CommentDetaAdapter;
import cn.solnevan.video.activity.VideoDetailActivity;

import java.util.List;

//评论列表
public class CommentListlActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AirMescenterView {

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView likeCollectRecy;
    SwipeRefreshLayout swipLayout;
    /**
     * One-based page number for the next request; it always stays 1 or more.
     */
    private int page = 1;
    private CommentDetaAdapter commentDetaAdapter;
    private AirportModel airportModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        swipLayout.setOnRefreshListener(this);
        swipLayout.setRefreshing(true);
        airportModel = new AirportModel();
        tvTitle.setText("评论");
        tvLeft.setOnClickListener(this);
        initAdapter();

    }

    /**
     * Text view inside the empty view; setNoComment later puts the no-data picture on it.
     */
    private TextView textView;

    private void initAdapter() {
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        // A full-size white wrapper that keeps the empty message centred when the list has no
        // items.
        RelativeLayout relativeLayout = new RelativeLayout(this);

        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);

        relativeLayout.addView(textView);
        commentDetaAdapter = new CommentDetaAdapter(0);
        likeCollectRecy.setLayoutManager(new LinearLayoutManager(this));
        commentDetaAdapter.setEnableLoadMore(true);
        commentDetaAdapter.setEmptyView(relativeLayout);
        likeCollectRecy.setAdapter(commentDetaAdapter);
        // The page is raised before the request is sent; if the request fails, onMescenError
        // lowers it again, so the same page is asked for on the next try.
        commentDetaAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        commentDetaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AirMesCenterResult.DataBean item = commentDetaAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.comment_reply://回复
                    CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
                    commentDialogFragment.show(getFragmentManager(), "CommentDialogFragment");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", item.getJ_id());
                    bundle.putString("reply_evalu_id", item.getEvalu_id());
                    bundle.putString("name", item.getUser_name());
                    // Picks the dialog's "type" from j_type: "j_viewpoint_detail" gives "design",
                    // "j_activity_detail" gives "org", and any other value, such as
                    // "j_course_detail", gives "work".
                    if (item.getJ_type().equals("j_viewpoint_detail")){
                        bundle.putString("type", "design");
                    }else if (item.getJ_type().equals("j_activity_detail")){
                        bundle.putString("type", "org");
                    }else {
                        bundle.putString("type", "work");
                    }
                    commentDialogFragment.setArguments(bundle);
                    break;
                case R.id.ll_comment://跳转到对应详情
                    // Only three j_type values open a screen; any other value, "j_activity_detail"
                    // included, makes the tap do nothing.
                    switch (item.getJ_type()){
                        case "j_course_detail":
                            Intent videoIntent = new Intent(this, VideoDetailActivity.class);
                            videoIntent.putExtra("video_id",item.getJ_id());
                            startActivity(videoIntent);
                            break;
                        case "j_airport_works_detail_evalu"://跳转作品详情
                            Intent intent = new Intent(this, WorkDetailActivity.class);
                            intent.putExtra("j_id",item.getJ_id());
                            // WorkDetailActivity and DesCommentDetailActivity both get an "evalu"
                            // extra of "0" along with the j_id.
                            intent.putExtra("evalu", "0");
                            startActivity(intent);
                            break;
                        case "j_viewpoint_detail"://跳转设计详情
                            Intent viewpointIntent = new Intent(this, DesCommentDetailActivity.class);
                            viewpointIntent.putExtra("j_id",item.getJ_id());
                            viewpointIntent.putExtra("evalu", "0");
                            startActivity(viewpointIntent);
                            break;
                    }
                    break;
            }

        });

    }


    @Override
    protected void initData() {
        airportModel.getMesCenter("3", page, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from the first page; onMescenSuc then replaces the list
        // instead of adding to it.
        page = 1;
        initData();
    }

    @Override
    public void onMescenSuc(AirMesCenterResult airMesCenterResult) {
        swipLayout.setRefreshing(false);
        List<AirMesCenterResult.DataBean> data = airMesCenterResult.getData();
        // The first page replaces the adapter data. Fewer than 10 items means there is nothing
        // more to load: for example, 7 items ends load-more at once. Exactly 10 leaves load-more
        // on, and the next page may come back through onNoMes.
        if (page == 1) {
            commentDetaAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                commentDetaAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are added to the end and only finish the current load-more. Here the end
            // of the list is reached only when onNoMes reports an empty page.
            commentDetaAdapter.addData(data);
            commentDetaAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onMescenError(String errString) {
        swipLayout.setRefreshing(false);
        // This changes only the empty view, so it shows only when the adapter holds no items.
        setNoComment();
        // Moves the page back after a failed load-more: if page 3 fails, the counter returns to 2,
        // and the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
            commentDetaAdapter.loadMoreFail();
        }
        showToast(errString);
    }

    @Override
    public void onNoMes(String errString) {
        swipLayout.setRefreshing(false);
        // An empty first page clears the list so the empty view shows. An empty later page marks
        // the end of load-more and shows a "no more" toast.
        if (page == 1) {
            setNoComment();
            commentDetaAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            commentDetaAdapter.loadMoreEnd();
        }
    }

    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onNoLog() {

    }

}
