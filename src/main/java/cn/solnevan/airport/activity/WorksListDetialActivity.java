/*
 * Screen showing a paged list of works with pull-to-refresh, load-more, and per-row actions for
 * opening a profile, toggling a collect and opening a comment sheet. initData asks AirportModel
 * for the current page, and the answer comes back through onSuccessWork, onErrorWork or
 * onNoDataWork, which replace the adapter data for page 1 and append or end loading for later
 * pages. The page field is the shared cursor: refresh resets it to 1, load-more advances it, and a
 * failed load-more steps it back. Collect and comment counts are edited locally on the row bean
 * and redrawn with notifyItemChanged, the comment count only once a CommentEvent arrives over
 * EventBus.
 */
package cn.solnevan.airport.activity;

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
import cn.solnevan.airport.adapter.WorksListDetailAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirWorksListView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorksListDetialActivity extends BaseActivity implements AirWorksListView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, EmptyView {

    TextView imgCancel;
    TextView tvTitle;
    RecyclerView recyWorkListDetail;
    SwipeRefreshLayout swpWorkListDetail;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    private TextView textView;

    /**
     * Page cursor for worksList; 1 means the first page, whose result replaces the list instead of
     * being appended.
     */
    private int page = 1;
    /**
     * List type sent with every request; it stays "0" here.
     */
    private String type = "0";
    /**
     * Parsed collect count of the last tapped row, or 999 when its text was not all digits.
     */
    private int collectnum;
    /**
     * Adapter position of the row whose comment sheet was opened last; onrefresh updates this row
     * when the comment event arrives.
     */
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_list_detial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration lets onrefresh receive CommentEvent; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Shows the spinner before the first response arrives; each of the three list callbacks
        // turns it off again.
        swpWorkListDetail.setRefreshing(true);
        swpWorkListDetail.setOnRefreshListener(this);

        tvTitle.setText("每周榜单");
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        initAdapter();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initAdapter() {
        // Builds the empty view by hand: grey centred text inside a full-size white
        // RelativeLayout; setNoComment later adds an image to this same TextView.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParamstext = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamstext.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParamstext);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        recyWorkListDetail.setLayoutManager(new LinearLayoutManager(this));
        worksListDetailAdapter = new WorksListDetailAdapter(0);
        worksListDetailAdapter.setContext(this);
        worksListDetailAdapter.setEnableLoadMore(true);
        worksListDetailAdapter.setEmptyView(relativeLayout);
        worksListDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {

                // Advances before fetching; onErrorWork steps it back on failure, so the next
                // load-more asks for the same page again.
                page++;
                initData();
            }
        });
        recyWorkListDetail.setAdapter(worksListDetailAdapter);
        worksListDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Both the collect and the comment branch read this bean; its count and works id
                // are taken whichever child was tapped.
                final WorksResult.DataBean item = (WorksResult.DataBean) worksListDetailAdapter.getItem(position);
                final String cnum = item.getCollect_num();
                // Counts that are not plain digits become 999, which marks them as not editable
                // below; for example "25" parses to 25, while "1k" becomes 999.
                if (isNumeric(cnum)) {
                    collectnum = Integer.parseInt(cnum);
                } else {
                    collectnum = 999;
                }
                workid = item.getWorks_id();
                switch (view.getId()) {
                    case R.id.head_img:
                        //个人信息
                        startActivity(new Intent(WorksListDetialActivity.this, OtherNewUserActivity.class)
                                .putExtra("uid", item.getUid())
                                .putExtra("type", item.getType())
                        );
                        break;
                    case R.id.img_collect:
                        //收藏
                        airportModel.postWorksCollect(workid, WorksListDetialActivity.this);
                        if (item.isIs_collect()) {
                            item.setIs_collect(false);
                            // Only counts under 999 are adjusted: "25" becomes "24" on uncollect,
                            // while "999" or non-numeric text is written back unchanged.
                            if (collectnum < 999) {
                                item.setCollect_num((collectnum - 1) + "");
                            } else {
                                item.setCollect_num(cnum);
                            }
                            showToast("取消收藏");

                        } else {
                            item.setIs_collect(true);
                            if (collectnum < 999) {
                                item.setCollect_num((collectnum + 1) + "");
                            } else {
                                item.setCollect_num(cnum);
                            }
                            showToast("收藏成功");
                        }
                        worksListDetailAdapter.notifyItemChanged(position);
                        break;
                    case R.id.work_tv_img:
                        //评论
                        pos = position;
                        CommentBottomSheetDialogFragment commentDialog = new CommentBottomSheetDialogFragment();
                        commentDialog.show(getSupportFragmentManager(), "");
                        // The sheet gets the works id, its current comment count and the type
                        // "work" as arguments.
                        Bundle bundle = new Bundle();
                        bundle.putString("work_id", item.getWorks_id());
                        bundle.putString("evalu_num", item.getEvalu_num());
                        bundle.putString("type", "work");
                        commentDialog.setArguments(bundle);
                        break;
                }
            }
        });
    }


    @Override
    protected void initData() {

        // Builds a new model on each call and requests the current page with the fixed type.
        airportModel = new AirportModel();
        airportModel.worksList(page, type, "6", this);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(String success) {

    }

    /**
     * 作品模块
     * 实例化
     */
    private AirportModel airportModel;
    private WorksListDetailAdapter worksListDetailAdapter;
    /**
     * Works id of the last tapped row, set before every child click and sent with the collect
     * request.
     */
    String workid;

    @Override
    public void onSuccessWork(List<WorksResult.DataBean> listChatHistorys) {
        // Skipped when the view field is null.
        if (swpWorkListDetail != null) {
            swpWorkListDetail.setRefreshing(false);
        }
        if (page == 1) {
            worksListDetailAdapter.setNewData(listChatHistorys);
            // A first page with fewer than 10 items marks the list as finished so load-more does
            // not fire; a null list skips this check.
            if (listChatHistorys != null && listChatHistorys.size() < 10) {
                worksListDetailAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended and load-more is re-armed for the next page.
            worksListDetailAdapter.addData(listChatHistorys);
            worksListDetailAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorWork(String error) {

        if (swpWorkListDetail != null) {
            swpWorkListDetail.setRefreshing(false);
        }
        // Only a load-more failure rolls the page back and shows the adapter's failed state; a
        // page-1 failure keeps the current data and just shows the message.
        if (page > 1) {
            page--;
            worksListDetailAdapter.loadMoreFail();
        }
        showToast(error);
    }

    @Override
    public void onNoDataWork(String error) {
        if (swpWorkListDetail != null) {
            swpWorkListDetail.setRefreshing(false);
        }
        // No data on page 1 clears the list so the empty view shows with its image; on a later
        // page it only ends load-more.
        if (page == 1) {
            worksListDetailAdapter.setNewData(null);
            setNoComment();
        } else {
            worksListDetailAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Back to the first page so onSuccessWork replaces the list instead of appending.
        page = 1;
        initData();
    }

    /**
     * 判断传递过来的字符串是否是整型
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where adapter changes happen; a msg
     * of "success" adds one to row pos's comment count, and any other msg subtracts one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent chat_Event) {
        if ("success".equals(chat_Event.getMsg())) {
            WorksResult.DataBean workbean = worksListDetailAdapter.getItem(pos);

            final String evalu = workbean != null ? workbean.getEvalu_num() : null;
            // Same 999 rule as collect counts: "7" becomes "8" on success, while non-numeric text
            // or 999 is written back unchanged.
            if (isNumeric(evalu)) {
                this.evalu = Integer.parseInt(evalu);
            } else {
                this.evalu = 999;
            }
            if (this.evalu < 999) {
                workbean.setEvalu_num((this.evalu + 1) + "");
            } else {
                workbean.setEvalu_num(workbean.getEvalu_num());
            }
            worksListDetailAdapter.notifyItemChanged(pos);
        } else {
            WorksResult.DataBean workbean = worksListDetailAdapter.getItem(pos);

            final String evalu = workbean != null ? workbean.getEvalu_num() : null;
            if (isNumeric(evalu)) {
                this.evalu = Integer.parseInt(evalu);
            } else {
                this.evalu = 999;
            }
            if (this.evalu < 999) {
                workbean.setEvalu_num((this.evalu - 1) + "");
            } else {
                workbean.setEvalu_num(workbean.getEvalu_num());
            }
            worksListDetailAdapter.notifyItemChanged(pos);
        }
    }
    /**
     * Parsed comment count of row pos, shared by both branches of onrefresh.
     */
    int evalu;

    /*
     * 没有评论的时候
     * */
    private void setNoComment() {
        // Puts the no-data image above the empty view's text and clears the text, leaving only the
        // image.
        Drawable nocomment = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, nocomment, null, null);
        textView.setText("");
    }
}
