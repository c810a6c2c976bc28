/*
 * Shows a user's meetings in a list with pull-to-refresh and load-more, and lets each meeting be
 * opened or deleted. Arguments supply the user, the user type, the show type and whether a meeting
 * is already in progress. initData starts page 1, and the HomeMeetView callbacks replace or append
 * results according to the shared page counter. Deleting goes through a confirmation dialog, and a
 * successful deletion reuses onRefresh to reload the first page. Views are bound by the generated
 * injector, so the callbacks check the refresh layout for null.
 */
package cn.solnevan.meet.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.InjectView;

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.adapter.CloudMeetAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.DelMeetResult;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.view.DelMeetView;
import cn.solnevan.meet.view.HomeMeetView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

import java.util.List;

public class MyMeetingFg extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeMeetView, DelMeetView {


    @InjectView(R.id.tv_look_tuji)
    TextView tvLookTuji;
    @InjectView(R.id.my_meet_ry)
    RecyclerView myMeetRy;
    @InjectView(R.id.my_meet_swp)
    SwipeRefreshLayout myMeetSwp;
    /**
     * One-based page shared by the first load, refresh, load-more and the error rollback.
     */
    private int page = 1;
    /**
     * label_id and keyWord stay empty here; every HomeMeet request passes them through unchanged.
     */
    private String label_id = "";
    private String keyWord = "";
    private String uid = "";
    private String user_type = "";
    private CloudMeetModel cloudMeetModel;
    private int show_type;
    private CloudMeetAdapter cloudMeetAdapter;
    /**
     * Set from the "meet" argument; the value 1 blocks opening another meeting's details.
     */
    private int meetT = 0;
    private TextView textView;
    private int meetTj=0;
    @Override
    public void initView() {
        // Arguments are required here because there is no null check. getString leaves user_type
        // and uid null when those keys are missing.
        Bundle arguments = getArguments();
        meetT = arguments.getInt("meet");
        show_type = arguments.getInt("show_type");
        user_type = arguments.getString("user_type");
        uid = arguments.getString("uid");
        meetTj = arguments.getInt("meetTj", 0);
        initAdapter();
    }

    private void initAdapter() {
        // Empty view: a white, full-size RelativeLayout holding this centred TextView.
        // setNoComment later gives the TextView an icon.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        ViewGroup.LayoutParams rella = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rella);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        myMeetRy.setLayoutManager(new LinearLayoutManager(getContext()));
        cloudMeetAdapter = new CloudMeetAdapter(0);
        cloudMeetAdapter.setEmptyView(relativeLayout);
        // The adapter always gets show type 1, while requests use the show_type argument.
        cloudMeetAdapter.setShow_type(1);
        cloudMeetAdapter.setEnableLoadMore(true);
        myMeetRy.setAdapter(cloudMeetAdapter);
        cloudMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the cloudMeetModel created in initData. Page is raised first, and
                // onErrorHomeMeet rolls it back on failure.
                page++;
                cloudMeetModel.HomeMeet(page, "", label_id, keyWord, show_type, uid, user_type, "", MyMeetingFg.this);
            }
        });
        cloudMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMeetResult.DataBean item = cloudMeetAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.fl:
                        // While a meeting is in progress, a toast asks the user to leave it first.
                        // Otherwise the details screen opens with the meeting id.
                        if (meetT == 1) {
                            showToast("您好想要查看其它会议，请先退出当前会议");
                        } else {
                            Intent intent = new Intent(getActivity(), CloudDesActivity.class);
                            intent.putExtra("mettid", item.getMeeting_id());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_del:
                        // Deletion needs confirmation. Because of setCancelable(false), only one
                        // of the two buttons can close the dialog.
                        MessageDialog.build()
                                .setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                                .setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#00CFFF")))
                                .setTitle("是否删除该会议！")

                                .setOkButton(getString(R.string.confirm_meet), new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        WaitDialog.dismiss();
                                        // The outcome arrives in onSucDelMeet or onErDelMeet.
                                        cloudMeetModel.deleteMeet(item.getMeeting_id(), MyMeetingFg.this);
                                        // Returning false lets the dialog close after this click.
                                        return false;
                                    }
                                })
                                .setCancelButton(getString(R.string.search_cancel), new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {

                                        WaitDialog.dismiss();
                                        return false;
                                    }
                                })//点击事件
                                .setButtonOrientation(LinearLayoutCompat.VERTICAL)
                                .setCancelable(false)
                                .show();
                        break;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.my_meet_fg;
    }

    @Override
    public void initData() {
        // Shows the refresh spinner for the first load and creates the model that the load-more
        // listener also uses.
        myMeetSwp.setOnRefreshListener(this);
        myMeetSwp.setRefreshing(true);
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.HomeMeet(page, "", label_id, keyWord, show_type, uid, user_type, "", this);
    }

    @Override
    public void onRefresh() {
        // A pull-refresh during a load-more is dropped. Otherwise page would be reset while a
        // later page is still in flight, and that response would replace the list.
        if (cloudMeetAdapter.isLoading()) {
            myMeetSwp.setRefreshing(false);
            return;
        }
        page = 1;
        cloudMeetModel.HomeMeet(1, "", label_id, keyWord, show_type, uid, user_type, "", this);
    }

    @Override
    public void onLogin() {
    }

    @Override
    public void onSucHomeMeet(HomeMeetResult result) {
        // The swipe layout may already be null if the response arrives after the views were reset.
        if (myMeetSwp != null) {
            myMeetSwp.setRefreshing(false);
        }
        List<HomeMeetResult.DataBean> data = result.getData();
        // Page one replaces the list and ends load-more when fewer than 10 meetings come back
        // (e.g. 4). Later pages are appended.
        if (page == 1) {
            cloudMeetAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                cloudMeetAdapter.loadMoreEnd();
            }
        } else {
            cloudMeetAdapter.addData(data);
            cloudMeetAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorHomeMeet(String error) {
        // Steps a failed later page back (e.g. 2 to 1). A failed first load leaves the list
        // unchanged.
        if (page > 1) {
            page--;
            cloudMeetAdapter.loadMoreFail();
        }

        if (myMeetSwp != null) {
            myMeetSwp.setRefreshing(false);
        }

    }

    @Override
    public void onNoHome() {

        if (myMeetSwp != null) {
            myMeetSwp.setRefreshing(false);
        }
        // No data on page one shows the empty icon and clears the list. On a later page, a toast
        // says there is no more data and load-more ends.
        if (page == 1) {
            setNoComment();
            cloudMeetAdapter.setNewData(null);
        } else {
            showToast(getString(R.string.no_more_data));
            cloudMeetAdapter.loadMoreEnd();
        }

    }

    /**
     * Puts the no_datas_pg drawable above empty text; it shows only while the adapter's list is
     * empty.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onSucDelMeet(DelMeetResult result) {
        // Reloads from page one, or only stops the spinner if a load-more is still running.
        onRefresh();
    }

    @Override
    public void onErDelMeet(String error) {

    }
}
