/*
 * Bottom-sheet dialog that lists groups so the user named in the arguments can be invited into
 * one. onCreate reads the target user id and type and starts the first group-list request, while
 * onCreateDialog builds the window and the list adapter. The GroupListView callbacks fill the
 * first page or append later ones, and tapping a row's invitation button calls
 * AirportModel.invitation. The EmptyView callbacks then toast the result and close the dialog. The
 * first request is sent from onCreate, but its callbacks write into groupPullAdapter, which
 * onCreateDialog creates, so the reply has to arrive after the dialog is built.
 */
package cn.solnevan.airport.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.GroupPullAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.airport.view.GroupListRongView;
import cn.solnevan.airport.view.GroupListView;
import cn.solnevan.notify.view.EmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PullGroupListFragment extends DialogFragment implements GroupListView, EmptyView, GroupListRongView {

    private Dialog mDialog;
    private GroupPullAdapter groupPullAdapter;
    private AirportModel airportModel;
    /**
     * Page of the group list; load-more increments it, and onErrroGroup steps it back.
     */
    private int page = 1;
    /**
     * Page counter for getGroupListRong: each success increments it, and onNoDataRong sets it to
     * -1.
     */
    private int pages = 1;
    private TextView textView;
    private String rc_user_id;
    private String user_type;
    private String uid_type;
    /**
     * Holds the page received most recently by onSuccessGroup.
     */
    private List<GroupListResult.DataBean> data;
    private List<GroupListResult.DataBean>  dataRong;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The BottomDialog style, together with BOTTOM gravity and MATCH_PARENT width, pins the
        // dialog to the bottom edge at full width.
        mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pull_group_list);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        TextView textViewt = mDialog.findViewById(R.id.pull_cancel_list);
        RecyclerView recyclerView = mDialog.findViewById(R.id.pulllist_recy);
        textViewt.setOnClickListener(v -> dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // Empty-state label, wrapped in a white RelativeLayout that becomes the adapter's empty
        // view; setNo adds the image.
        textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        groupPullAdapter = new GroupPullAdapter(0);
        groupPullAdapter.setEmptyView(relativeLayout);
        recyclerView.setAdapter(groupPullAdapter);
        // Load-more increments page and then calls initData, which requests that page.
        groupPullAdapter.setOnLoadMoreListener(() ->

        {
            page++;
            initData();
        });
        groupPullAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupListResult.DataBean adapterItem = (GroupListResult.DataBean) groupPullAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.invitation_tv:
                        // Sends the tapped row's group id together with the target user id and
                        // type; onSuccess or onError handles the reply, and both close the dialog.
                        airportModel.invitation(adapterItem.getGroup_id(), rc_user_id, user_type, PullGroupListFragment.this);
                        break;
                }
            }
        });
        return mDialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, rc_user_id and user_type stay null, and string concatenation makes
        // uid_type "null-null".
        if (bundle != null) {
            rc_user_id = bundle.getString("user_id");
            user_type = bundle.getString("user_type");
        }
        // The first page is requested here, before onCreateDialog has created the adapter.
        initData();
        uid_type=rc_user_id+"-"+user_type;
    }

    private void getAllGroup() {
        airportModel.getGroupListRong(pages, "", "", rc_user_id,"", "", "", this);
    }

    private void initData() {
        // A new AirportModel is created on every call, including each load-more, and the
        // invitation click uses whichever instance was created last.
        airportModel = new AirportModel();
        airportModel.getGroupList(page, "", "", "", "7","", "", this);
    }

    @Override
    public void onSuccessGroup(GroupListResult groupListResult) {
        data = groupListResult.getData();
        // The first page replaces the list, and fewer than 10 groups ends paging; e.g. 4 groups
        // calls loadMoreEnd. Later pages are appended, and the loading footer is reset.
        if (page == 1) {
            groupPullAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                //第一页不够一页，没有更多数据可加载
                groupPullAdapter.loadMoreEnd();
            }
        } else {
            groupPullAdapter.addData(data);
            groupPullAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrroGroup(String error) {
        // Shows the no-group image and toasts the error; a page above 1 is stepped back so the
        // next load-more retries it.
        setNo();
        if (page > 1) {
            page--;
            groupPullAdapter.loadMoreFail();
        }
        ToastUtils.showToast(BaseApplication.getInstance(), error);
    }

    @Override
    public void onNoData() {
        // An empty first page clears the list and shows the image; an empty later page toasts and
        // stops load-more.
        if (page == 1) {
            groupPullAdapter.setNewData(null);
            setNo();
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            groupPullAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds any ButterKnife bindings held for this fragment when its view is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onSuccess(String s) {
        ToastUtils.showToast(BaseApplication.getInstance(), s);
        // The server message is shown as a toast and the dialog closes after the invitation.
        dismiss();
    }

    @Override
    public void onError(String s) {
        ToastUtils.showToast(BaseApplication.getInstance(), s);
        dismiss();
    }

    private void setNo() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_group);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onSuccessGroupRong(GroupListResult result) {
        // Each successful reply advances pages, and the latest result list is kept in dataRong.
        pages++;
        dataRong=result.getData();
        for (GroupListResult.DataBean d:data){

        }
    }

    @Override
    public void onNoDataRong() {
        // -1 marks that no further pages exist.
        pages = -1;
    }

    @Override
    public void onErrroGroupRong(String error) {
    }
}
