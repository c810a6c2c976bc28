/*
 * Lists a meeting's participants in a bottom sheet two thirds of the screen high over a dimmed
 * activity. It shows either the current online list or, when the invite argument is 2, a list for
 * inviting someone to the mic. Pages come from CloudMeetModel.meetUserList through the
 * MeetUserView callbacks. The page counter decides between replacing and appending, and it is
 * stepped back after a failed load-more. Tapping an avatar opens that user's profile; tapping
 * invite posts an InviteUserEvent with the uid on the default EventBus and closes the sheet.
 */
package cn.solnevan.meet.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.meet.InviteUserEvent;
import cn.solnevan.meet.adapter.MeetUserAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.MeetUserResult;
import cn.solnevan.meet.view.MeetUserView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetUserFg extends BottomSheetDialogFragment implements MeetUserView {

    private MeetUserAdapter meetUserAdapter;
    private int page = 1;
    private CloudMeetModel cloudMeetModel;
    /**
     * Meeting id from the "meetId" argument; it stays empty when no arguments were given.
     */
    private String meetId = "";
    private List<MeetUserResult.DataBean> data;
    private TextView textView;
    /**
     * Copied from the "invite" argument. Both the title and the adapter's invite mode follow it,
     * and 2 selects the invite list.
     */
    private int invite = 0;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public MeetUserFg() {

    }

    public void backgroundAlpha(float bgAlpha) {
        /* 获取WindowManager.LayoutParams 对象  */
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Sets the host activity window's alpha, which dims or restores the screen behind the
        // sheet.
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Dims the activity when the fragment is created; onDestroyView sets the alpha back to 1.
        backgroundAlpha(0.5f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            meetId = arguments.getString("meetId");
            // getInt returns 0 when "invite" is absent, which selects the online-list mode.
            invite = arguments.getInt("invite");//是否为邀请连麦 0，非邀请，2，邀请
        }
        cloudMeetModel = new CloudMeetModel();
        // Requests page 1 with the id read just above.
        cloudMeetModel.meetUserList(meetId, page, this);
        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvNum = view.findViewById(R.id.evalu_tv_num);
        if (invite == 2) {
            tvNum.setText(getString(R.string.meet_invite_mic));
        } else {
            tvNum.setText(getString(R.string.meet_current_online));
        }

        // Builds the empty view: a white, full-size RelativeLayout containing this centred
        // TextView. The TextView is kept in a field so setNoComment can add an icon to it later.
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

        meetUserAdapter = new MeetUserAdapter(0);
        meetUserAdapter.setEnableLoadMore(true);
        meetUserAdapter.setInvite(invite);
        rv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        meetUserAdapter.setEmptyView(relativeLayout);
        rv.setAdapter(meetUserAdapter);
        // Raises page before asking for it; onErrorMeetUser steps it back if the request fails.
        meetUserAdapter.setOnLoadMoreListener(() -> {
            page++;
            cloudMeetModel.meetUserList(meetId, page, this);
        });
        meetUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MeetUserResult.DataBean dataBean = meetUserAdapter.getItem(position);
                switch (view.getId()) {
                    // The profile opens with a fixed type "1" and with the meet and meetTj extras
                    // set to 1 and 2. The sheet stays open.
                    case R.id.iv_head:
                        //跳转用户页面
                        Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                        intent.putExtra("uid", dataBean.getUid());
                        intent.putExtra("type", "1");
                        intent.putExtra("meet", 1);
                        intent.putExtra("meetTj", 2);
                        startActivity(intent);
                        break;
                    case R.id.tv_invite:
                        //邀请连麦
                        EventBus.getDefault().post(new InviteUserEvent(dataBean.getUid()));
                        dismiss();
                        break;

                }

            }
        });

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches close the sheet, and ADJUST_NOTHING stops the soft keyboard from
        // resizing its window.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // 设置软键盘弹出的模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meet_cate_fg, container, false);
        // Height is two thirds of the display height in pixels, e.g. 2400 gives 1600.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 2 / 3));
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onSucMeetUser(MeetUserResult result) {
        data = result.getData();
        // The first page replaces the list, and fewer than 10 items ends load-more at once. Later
        // pages are appended and the footer is reset for the next request.
        if (page == 1) {
            meetUserAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                meetUserAdapter.loadMoreEnd();
            }
        } else {
            meetUserAdapter.addData(data);
            meetUserAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorMeetUser(String error) {
        // Sets the empty-view icon, which shows only if the list is empty. A failed later page is
        // rolled back (e.g. 2 to 1), so the next scroll retries it.
        setNoComment();
        if (page > 1) {
            page--;
            meetUserAdapter.loadMoreFail();
        }
        ToastUtils.showToast(BaseApplication.getInstance(), error);
    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onNo() {
        // An empty first page clears the list so the empty view shows. An empty later page shows
        // the more_hundred message and ends load-more.
        if (page == 1) {
            meetUserAdapter.setNewData(null);
            setNoComment();
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.more_hundred));
            meetUserAdapter.loadMoreEnd();
        }
    }

    /**
     * Puts the no_datas_pg drawable above empty text in the empty view.
     */
    private void setNoComment() {
        Drawable drawable = textView.getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife's view references and undoes the dimming set in onCreate.
        ButterKnife.reset(this);
        backgroundAlpha(1f);
    }
}
