/*
 * Shows a paged, pull-to-refresh list of users of the type given in the fragment arguments,
 * optionally headed by a row of clickable labels, and lets the user follow or unfollow a row.
 * initView reads the arguments, builds the header and an empty view, then asks CloudMeetModel for
 * the labels and the first page; the model answers through the EffectUserView and CloudLabelsView
 * callbacks. The page field is shared by the load-more listener, refresh and the result callbacks,
 * which use it to choose between replacing and appending rows. A follow tap keeps the row and its
 * position in fields that the onFollowSucc callback later reads.
 */
package cn.solnevan.meet.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.InjectView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.meet.activity.CloudLabelsListActivity;
import cn.solnevan.meet.activity.LabelCloudActivity;
import cn.solnevan.meet.adapter.EffectAdapter;
import cn.solnevan.meet.adapter.EffectHeadAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.CloudGetLabelResult;
import cn.solnevan.meet.result.EffectUserResult;
import cn.solnevan.meet.view.CloudLabelsView;
import cn.solnevan.meet.view.EffectUserView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class CloudEffectFg extends BaseFragment implements EffectUserView, SwipeRefreshLayout.OnRefreshListener, FollowView, View.OnClickListener, CloudLabelsView {
    @InjectView(R.id.fg_recy)
    RecyclerView fgRecy;
    @InjectView(R.id.swp)
    SwipeRefreshLayout swp;
    @InjectView(R.id.iv_tuken)
    ImageView ivTuken;
    private CloudMeetModel cloudMeetModel;
    private EffectAdapter effectAdapter;
    private MyPostFollowPre myPostFollowPre = new MyPostFollowPre();
    /**
     * Read from the arguments; passed to every list and follow request, and it picks the header
     * title (2 selects one title, any other value the other).
     */
    private int userType;
    /**
     * One-based page of the last list request; raised before a load-more request and lowered back
     * if that request fails.
     */
    private int page = 1;
    /**
     * Stays "0" when there are no arguments; initView adds the label header only when this has
     * length 0.
     */
    private String labelId = "0";
    private View headView;
    private TextView tv_tt, tv_all;
    private RecyclerView ry_label;
    private EffectHeadAdapter effectHeadAdapter;
    /**
     * Message view inside the adapter's empty view; setNoContent puts an image above it.
     */
    private TextView textView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fg_simple_ry;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Shows the spinner at once because the first page request below starts without a pull
        // gesture.
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);
        cloudMeetModel = new CloudMeetModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            userType = bundle.getInt("userType");
            labelId = bundle.getString("labelId");
        }
        // initHead reads userType for its title, so it runs after the arguments are read and
        // before headView may be attached below.
        initHead();
        // The labels come back through onSucLabels, which fills the header adapter; the page 1
        // list request runs alongside it.
        cloudMeetModel.cloudMeetLabels(1, "", this);
        cloudMeetModel.effectUser(userType, "0", page, labelId, this);
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#ffffff"));
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setGravity(Gravity.CENTER);
        // Wrapping the text in a full-size RelativeLayout lets the empty view fill the list area
        // and centre its message.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        relativeLayout.addView(textView);
        fgRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        effectAdapter = new EffectAdapter(0);
        effectAdapter.setEnableLoadMore(true);
        LogUtils.debug(labelId.length()+"  长度");
        // With the default "0" the length is 1, so the header appears only when a caller passes an
        // empty labelId.
        if (labelId.length() == 0) {
            effectAdapter.addHeaderView(headView);
        }
        effectAdapter.setEmptyView(relativeLayout);
        effectAdapter.setType(userType);
        fgRecy.setAdapter(effectAdapter);
        // Raises page before asking, e.g. from 1 to 2; onErEffect lowers it back on failure, so a
        // retry asks for the same page.
        effectAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            cloudMeetModel.effectUser(userType, "0", page, labelId, CloudEffectFg.this);
        });
        effectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A follow click stores its row in a field so onFollowSucc can flip the follow
                // state of the row that was tapped.
                EffectUserResult.DataBean item = effectAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_head:
                    case R.id.card_title:
                        Intent intent = new Intent(getActivity(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", String.valueOf(userType));
                        startActivity(intent);
                        break;
                    case R.id.tv_attention:
                        CloudEffectFg.this.item = item;
                        followPos = position;
                        myPostFollowPre.postFollow(item.getUid(), String.valueOf(userType), CloudEffectFg.this);
                        break;
                }
            }
        });
    }

    private void initHead() {
        // Inflated without a parent, so the XML root's layout params are not applied; the next
        // line sets full width and wrapped height explicitly.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.effect_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_tt = headView.findViewById(R.id.tv_tt);
        tv_all = headView.findViewById(R.id.tv_all);
        ry_label = headView.findViewById(R.id.ry_label);
        if (userType == 2) {
            tv_tt.setText("标签找品牌");
        } else {
            tv_tt.setText("标签找人物");
        }
        tv_tt.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
//方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //左对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        ry_label.setLayoutManager(flexboxLayoutManager);
        effectHeadAdapter = new EffectHeadAdapter(0);
        ry_label.setAdapter(effectHeadAdapter);
        // 标签找品牌/ 标签找人
        effectHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the label screen with the tapped label's id and name; taps on other child
                // views are ignored.
                CloudGetLabelResult.DataBean label = effectHeadAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_topic_name:
                        Intent intent = new Intent(getActivity(), LabelCloudActivity.class);
                        intent.putExtra("labelId", label.getLabel_id());
                        intent.putExtra("labelName", label.getName());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Row last tapped for follow, paired with followPos; set by the click handler and read by
     * onFollowSucc, so a second tap before the first reply overwrites both.
     */
    EffectUserResult.DataBean item;

    @Override
    public void onSucEffect(EffectUserResult result) {
        swp.setRefreshing(false);
        List<EffectUserResult.DataBean> data = result.getData();
        // Page 1 replaces the list, and fewer than 10 rows, e.g. 7, ends load-more at once; later
        // pages are appended and the load-more footer is reset for the next scroll.
        if (page == 1) {
            effectAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                effectAdapter.loadMoreEnd();
            }
        } else {
            effectAdapter.addData(data);
            effectAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErEffect(String message) {
        swp.setRefreshing(false);
        // Only a load-more failure rolls page back, e.g. 3 to 2; a page 1 failure leaves it at 1,
        // and the empty view gets its no-content image either way.
        if (page > 1) {
            page -= 1;
            effectAdapter.loadMoreFail();
        }
        showToast(message);
        setNoContent();
    }

    @Override
    public void onNo() {
        swp.setRefreshing(false);
        // No data on page 1 clears the list so the empty view shows; on later pages load-more is
        // ended with a toast.
        if (page == 1) {
            effectAdapter.setNewData(null);
        } else {
            showToast(getString(R.string.no_more_data));
            effectAdapter.loadMoreEnd();
        }
        setNoContent();
    }

    @Override
    public void onRefresh() {
        // A refresh during load-more is cancelled, because resetting page to 1 then would make the
        // pending load-more result replace the list instead of being appended.
        if (effectAdapter.isLoading()) {
            swp.setRefreshing(false);
            return;
        }
        page = 1;
        cloudMeetModel.effectUser(userType, "0", page, labelId, this);
    }

    int followPos;

    // 关注或取关结果回调
    @Override
    public void onFollowSucc(String message) {

        // Flips the stored row's local follow flag instead of reloading, so the row shows the new
        // state without another list request.
        if (item.isIs_follow()) {
            item.setIs_follow(false);
            showToast(getString(R.string.unsubscribe));
        } else {
            item.setIs_follow(true);
            showToast(getString(R.string.Followed));
        }
        // Adapter positions count header rows, so a row at data position 4 under one header is
        // redrawn at 5.
        effectAdapter.notifyItemChanged(followPos + effectAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onFollowError(String message) {

        showToast(message);
    }

    @Override
    public void onClick(View view) {

        // Only the see-all view starts a screen; the title shares this listener but has no case
        // here.
        switch (view.getId()) {
            case R.id.tv_all:
                // 所有标签
                startActivity(new Intent(getActivity(), CloudLabelsListActivity.class));
                break;
        }
    }

    // 获取标签成功
    @Override
    public void onSucLabels(CloudGetLabelResult result) {
        LogUtils.debug("头布局获取成功");
        List<CloudGetLabelResult.DataBean> data = result.getData();
        effectHeadAdapter.setNewData(data);
    }

    @Override
    public void onNoLabels() {

    }

    @Override
    public void onErrorLabels(String message) {

        showToast(message);
    }

    /**
     * 设置无内容  显示
     */
    private void setNoContent() {
        // Places the no-content image above the text and clears the text, so the empty view shows
        // only the image.
        Drawable drawable = getResources().getDrawable(R.drawable.no_works);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
