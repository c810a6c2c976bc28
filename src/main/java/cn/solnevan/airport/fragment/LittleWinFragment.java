/*
 * Shows one group's message feed with pull-to-refresh and load-more paging, plus a hot-message
 * list, with actions to reply, delete, open a profile or open a group. initView reads group_id and
 * is_admin from the arguments and sets up the feed adapter. initData then asks MutualConcernModel
 * for the current page and for the hot list, and the answers come back through the GroupMsgView,
 * HotGroupmsgView and DeleteMsgView callbacks. Load-more, refresh, the ReSmallEvent handler and
 * the error path all share the page counter. delIds pairs each delete answer with its request in
 * the order the requests were sent.
 */
package cn.solnevan.airport.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.adapter.SmallAdapter;
import cn.solnevan.airport.adapter.SmallHotAdapter;
import cn.solnevan.airport.event.ReSmallEvent;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.DeleteGMsgResult;
import cn.solnevan.airport.result.GroupHotMsgResult;
import cn.solnevan.airport.result.GroupMsgResult;
import cn.solnevan.airport.view.DeleteMsgView;
import cn.solnevan.airport.view.GroupMsgView;
import cn.solnevan.airport.view.HotGroupmsgView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LittleWinFragment extends BaseFragment implements GroupMsgView,HotGroupmsgView
        ,SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,DeleteMsgView{
    /**
     * Package-private so LittleWinFragment$$ViewInjector can assign them; they are null before
     * inject and after reset.
     */
    RecyclerView recy;
    ImageView ivHeadMy;
    TextView tvComment;
    LinearLayout commentLl;
    SwipeRefreshLayout swip;
    RecyclerView recyHot;
    private SmallAdapter smallAdapter;
    private SmallHotAdapter smallHotAdapter;
    /**
     * Created in initView and used by initData and the delete confirm, so initView has to run
     * before initData.
     */
    MutualConcernModel mutualConcernModel;
    /**
     * The 1-based feed page. Load-more raises it before requesting, and refresh and ReSmallEvent
     * set it to 1. onErGmsg steps it back so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Bundle.getBoolean gives false when the key is absent, and the value is passed on to the feed
     * adapter.
     */
    private boolean is_admin;
    private String group_id;
    private String name;//被回复人
    private String p_id;//该条评论ID
    /**
     * Holds the adapter position of the row being deleted. onDelSuc recomputes it from the
     * message id of the oldest pending delete.
     */
    private int delpos;
    /**
     * Holds the message ids of delete requests still waiting for an answer, oldest first. onDelSuc
     * and onDelEr each take the head, so answers are paired with requests in sending order.
     */
    private final List<String> delIds = new ArrayList<>();
    /**
     * Holds the most recent page the server returned, not the whole list.
     */
    private List<GroupMsgResult.DataBean> data;
    private TextView textView;

    @Override
    public void initView() {
        // The spinner stays on until onSucGmsg, onErGmsg or noMsg turns it off.
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);
        mutualConcernModel = new MutualConcernModel();

        Bundle bundle = getArguments();
        // Without arguments, group_id stays null, is_admin stays false, and requests go out with
        // that null id.
        if (bundle != null) {
            group_id = bundle.getString("group_id");
            is_admin = bundle.getBoolean("is_admin");
        }
        commentLl.setOnClickListener(this);

        // Loads the avatar stored under user_cover into the round header image.
        DrawableUtil.loadCircleWrite(SPUtils.getInstance(getContext()).getValue("user_cover",""),ivHeadMy);
        initadapter();
    }

    private void initadapter() {
        // Builds the feed's empty view: a white full-size RelativeLayout with a centred grey 12sp
        // label, which setNoComment later gives a picture.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        // 评论动态
        recy.setLayoutManager(new LinearLayoutManager(getContext()));
        smallAdapter = new SmallAdapter(0);
        smallAdapter.setEnableLoadMore(true);
        //设置 是否为 圈主
        smallAdapter.setIs_admin(is_admin);
        smallAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(smallAdapter);
        //点击删除或者回复
        smallAdapter.setOnItemChildClickListener((adapter,view,position)->{
            GroupMsgResult.DataBean dataBean = smallAdapter.getItem(position);
            p_id = dataBean.getMsg_id();
            name = dataBean.getName();
            boolean is_myself = dataBean.isIs_myself();

            if (TextUtils.isEmpty(dataBean.getGroup_name())){
                switch (view.getId()) {
                    case R.id.evalu_img_head://点击头像进入个人主页
                        Intent intent=new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid",dataBean.getUid());
                        intent.putExtra("type",dataBean.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.evalu_tv_content://点击回复
                        // Only messages by other users can be replied to. The dialog gets the
                        // group, this message's id as the reply target, and its author's name.
                        if (!is_myself){
                            SmallDialogFragment dialogFragment=new  SmallDialogFragment();
                            dialogFragment.show(getActivity().getFragmentManager(),"CommentDialogFragment");
                            Bundle bundle=new Bundle();
                            bundle.putString("group_id",group_id);
                            bundle.putString("reply_evalu_id",p_id);
                            bundle.putString("name",name);
                            dialogFragment.setArguments(bundle);
                        }
                        break;
                    case R.id.evalu_tv_delete://点击删除
                        delpos = position;
                        CommonDialog commentDialog = new CommonDialog(getContext());
                        commentDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by this row's message id, and onDelSuc removes the row
                                // with that id.
                                delIds.add(dataBean.getMsg_id());
                                // The id is queued just before the request, so it is already in
                                // delIds when onDelSuc or onDelEr runs.
                                mutualConcernModel.deleteGmsg(dataBean.getMsg_id(),LittleWinFragment.this);
                                commentDialog.dismiss();
                            }
                        });
                        commentDialog.deleteEvalu();
                        break;
                    case R.id.in_group:
                        // Opens the row's own group, with in_type "other", rather than the current
                        // group_id.
                        Intent groupIntent = new Intent(getContext(), GroupNewDesActivity.class);
                        groupIntent.putExtra("group_id", dataBean.getGroup_id());
                        groupIntent.putExtra("in_type","other");
                        startActivity(groupIntent);
                        break;
                }
            }else {
                switch (view.getId()) {
                    case R.id.evalu_img_head://点击头像进入个人主页
                        Intent intent=new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid",dataBean.getUid());
                        intent.putExtra("type",dataBean.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.in_group:
                        Intent groupIntent = new Intent(getContext(), GroupNewDesActivity.class);
                        groupIntent.putExtra("group_id", dataBean.getGroup_id());
                        groupIntent.putExtra("in_type","other");
                        startActivity(groupIntent);
                        break;
                }
            }

        });

        //上拉加载
        smallAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises page before fetching: after page 2 has loaded, the next pull-up requests
                // page 3.
                page = page + 1;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // Each call also reloads the hot list, so load-more, refresh and ReSmallEvent all make
        // onHotsuc rebuild it.
        mutualConcernModel.getGroupMsg(group_id,page,this);
        mutualConcernModel.grouphotmsg(group_id,this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.comment_ll) {
            SmallDialogFragment dialogFragment = new SmallDialogFragment();
            dialogFragment.show(getActivity().getFragmentManager(), "CommentDialogFragment");
            Bundle bundle = new Bundle();
            bundle.putString("group_id", group_id);
            // Passes "0" in place of a message id as the reply target, unlike the reply path on a
            // row.
            bundle.putString("reply_evalu_id", "0");
            bundle.putString("name", name);
            dialogFragment.setArguments(bundle);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onSucGmsg(GroupMsgResult listResult) {
        swip.setRefreshing(false);
        data = listResult.getData();

        // Page 1 replaces the list, and fewer than 20 rows closes paging. For example, 13 rows
        // ends paging, while exactly 20 keeps it open; a null page skips the check. Later pages
        // are appended and the footer resets.
        if (page == 1) {
            smallAdapter.setNewData(data);
            if (data != null && data.size() < 20) {
                smallAdapter.loadMoreEnd();
            }
        } else {
            smallAdapter.addData(data);
            smallAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErGmsg(String errorStr) {
        // Sets the empty-view picture on every error; the picture shows only while the feed has no
        // rows.
        setNoComment();
        swip.setRefreshing(false);
        // For example, if page 3 fails, page goes back to 2 and the footer shows the failure, so
        // the next pull-up asks for page 3 again. A failed page 1 keeps page at 1.
        if (page > 1) {
            page = page - 1;
            smallAdapter.loadMoreFail();
        }
        showToast(errorStr);
    }

    @Override
    public void noMsg() {
        swip.setRefreshing(false);
        // On page 1 the feed is emptied so the empty view shows; on later pages the rows stay and
        // paging closes.
        if (page ==1){
            setNoComment();
            smallAdapter.setNewData(null);
        }else {
            ToastUtils.showToast(BaseApplication.getInstance(),"没有更多了");
            smallAdapter.loadMoreEnd();
        }
    }

    private void setNoComment(){
        Resources resources = getResources();
        Drawable drawable= resources.getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler_win;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: super inflates the layout, inject fills the view fields from it, and
        // registering last means onSmal only runs once those fields are set.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the view fields, and unregistering stops onSmal, which uses recy, from
        // running after that.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, reloads from page 1 and scrolls the feed to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmal(ReSmallEvent event) {
        //刷新数据
        page = 1;
        initData();
        recy.scrollToPosition(0);
    }

    @Override
    public void onNo() {

    }

    /**
     * Each call replaces the hot adapter and layout manager with new ones. Tapping rl_content on
     * another user's hot message opens the reply dialog with that message's group, id and author
     * name.
     */
    @Override
    public void onHotsuc(GroupHotMsgResult result) {
       List<GroupHotMsgResult.DataBean> data = result.getData();
        smallHotAdapter = new SmallHotAdapter(0);
        smallHotAdapter.setNewData(data);
        recyHot.setLayoutManager(new LinearLayoutManager(getContext()));
        recyHot.setAdapter(smallHotAdapter);
        smallHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupHotMsgResult.DataBean dataBean = smallHotAdapter.getItem(position);
                boolean is_myself = dataBean.isIs_myself();
                switch (view.getId()){
                    case R.id.rl_content:
                        if (!is_myself) {
                            SmallDialogFragment smallDialogFragment = new SmallDialogFragment();
                            smallDialogFragment.show(getActivity().getFragmentManager(), "CommentDialogFragment");
                            Bundle bundle = new Bundle();
                            bundle.putString("group_id", dataBean.getGroup_id());
                            bundle.putString("reply_evalu_id", dataBean.getMsg_id());
                            bundle.putString("name", dataBean.getName());
                            smallDialogFragment.setArguments(bundle);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onErHot(String errorStr) {

    }

    /**
     * Takes the oldest pending id and removes the row that holds it now, found by searching the
     * adapter's data. If a refresh has dropped that row, indexOfMsg gives -1 and nothing is
     * removed. For example, with ids a and b pending, the first success removes a's row wherever
     * it sits.
     */
    @Override
    public void onDelSuc(DeleteGMsgResult deleteGMsgResult) {
        showToast("删除成功");
        // remove() already updates the adapter.
        if (!delIds.isEmpty()) {
            delpos = indexOfMsg(delIds.remove(0));
            if (delpos >= 0) {
                smallAdapter.remove(delpos);
            }
        }
    }

    /**
     * Scans the adapter's current rows in order and returns the first index whose id matches, or
     * -1. TextUtils.equals accepts null ids.
     */
    private int indexOfMsg(String msgId) {
        List<GroupMsgResult.DataBean> rows = smallAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (TextUtils.equals(rows.get(i).getMsg_id(), msgId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDelEr(String errorStr) {
        if (!delIds.isEmpty()) {
            delIds.remove(0);
        }
        showToast(errorStr);
    }
}
