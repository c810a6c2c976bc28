/*
 * Shows a half-screen bottom sheet that lists a meeting's files page by page and, when isShow is
 * 1, offers an upload action that passes meetId to UpThemeMeetActivity and closes the sheet.
 * onViewCreated reads the arguments, binds views, builds the adapter and sends the first request
 * through CloudMeetModel. Pull-to-refresh, load-more and onResume send further requests, and the
 * three GetMeetFileView callbacks below consume the results. The page field is shared by all of
 * these: requests send it, callbacks read it to choose between replacing and appending, and errors
 * roll it back. The host activity window is dimmed from onCreate until onDestroyView.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.meet.activity.UpThemeMeetActivity;
import cn.solnevan.meet.adapter.BoardFileAp;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.GetMeetingFileResult;
import cn.solnevan.meet.view.GetMeetFileView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class ThemeLoadBottomFg extends BottomSheetDialogFragment implements SwipeRefreshLayout.OnRefreshListener, GetMeetFileView {
    RecyclerView ry;
    SwipeRefreshLayout swp;
    TextView tv_up_img;
    RelativeLayout rltt;
    private BoardFileAp boardFileAp;
    private CloudMeetModel cloudMeetModel;
    /**
     * Page number sent with every request, starting at 1; load-more increments it, refresh resets
     * it to 1, and a failed load-more steps it back.
     */
    private int page = 1;
    private String meetId;
    private TextView textView;
    List<GetMeetingFileResult.DataBean> data;
    /**
     * A value of 1 makes the upload row visible; any other value hides it, including the 0 left
     * when no arguments are given.
     */
    private int isShow = 0;

    /**
     * Sets the host activity window's alpha: onCreate passes 0.5 and onDestroyView passes 1.0, so
     * the two calls must stay paired or the activity remains half transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();//创建当前界面的一个参数对象
        lp.alpha = bgAlpha;   //alpha:0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        backgroundAlpha(0.5f);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_uplod_meet_img, container, false);
        // Fixes the sheet height to half the display height with integer arithmetic, e.g. 1921 px
        // gives 960 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 1 / 2));

        // ButterKnife.inject is paired with ButterKnife.reset in onDestroyView; the views used
        // here are still looked up with findViewById in onViewCreated.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, meetId stays null and isShow stays 0, and that null meetId is still
        // sent in requests and in the upload intent.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            meetId = bundle.getString("meetId");
            isShow = bundle.getInt("isShow");
        }

        ry = view.findViewById(R.id.ry);
        swp = view.findViewById(R.id.swp);
        swp.setOnRefreshListener(this);
        tv_up_img = view.findViewById(R.id.tv_up_img);
        rltt = view.findViewById(R.id.rltt);

        initAdapter();
        if (isShow == 1) {
            rltt.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            rltt.setVisibility(View.INVISIBLE);
        }

        // Created after initAdapter installs the load-more listener that calls it, and before
        // onResume's refresh, which also uses it.
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.getMeetfile(page, meetId, this);

        tv_up_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UpThemeMeetActivity.class);
                intent.putExtra("meeting_id", meetId);
                startActivity(intent);
                // Dismissing right after starting the activity leads to onDestroyView, which
                // restores the window alpha.
                dismiss();
            }
        });

    }


    /**
     * Builds a white, centred TextView inside a full-size RelativeLayout and sets it as the
     * adapter's empty view; setNoComment later puts an image on that TextView. The load-more
     * listener increments page and requests that page, and the result arrives in sucGetMeetFile.
     */
    private void initAdapter() {
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(relLayoutParams);
        textView.setGravity(Gravity.CENTER);


        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams relParams = new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relParams);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);


        ry.setLayoutManager(new LinearLayoutManager(getContext()));
        boardFileAp = new BoardFileAp(0);
        boardFileAp.setEmptyView(relativeLayout);
        boardFileAp.setEnableLoadMore(true);
        ry.setAdapter(boardFileAp);
        boardFileAp.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                page++;

                cloudMeetModel.getMeetfile(page, meetId, ThemeLoadBottomFg.this);

            }
        });

    }

    /**
     * Returns the default display's height in pixels through WindowManager.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside dismisses the sheet; ADJUST_NOTHING stops the soft keyboard from
        // resizing or panning it, and the animation style applies to the sheet's window.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        backgroundAlpha(1.0f);
    }

    /**
     * While a load-more is pending, this only stops the spinner and returns. Resetting page to 1
     * at that point would make the pending load-more response be handled as a first page, which
     * would replace the list.
     */
    @Override
    public void onRefresh() {
        if (boardFileAp.isLoading()) {
            swp.setRefreshing(false);
            return;
        }
        page = 1;
        cloudMeetModel.getMeetfile(page, meetId, this);
    }

    private void setNoComment() {
        Drawable drawable = textView.getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    /**
     * Every resume reloads page 1, including the first resume after onViewCreated's request; it
     * depends on the adapter and model built in onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void sucGetMeetFile(GetMeetingFileResult getMeetingFileResult) {
        if (swp != null)
            swp.setRefreshing(false);
        data = getMeetingFileResult.getData();


        // Page 1 replaces the list, and fewer than 10 items ends load-more: 7 items disables it,
        // while exactly 10 leaves it on.
        if (page == 1) {
            boardFileAp.setNewData(data);
            if (data != null && data.size() < 10) {
                boardFileAp.loadMoreEnd();
            }
        } else {
            // Later pages are appended, and load-more is re-armed.
            boardFileAp.addData(data);
            boardFileAp.loadMoreComplete();
        }


    }

    @Override
    public void errorGetMeetFile(String message) {
        if (swp != null)
            swp.setRefreshing(false);
        // Only a failed load-more is undone. If page 3 fails, page drops back to 2, so the next
        // load-more asks for 3 again; a failure on page 1 just stops the spinner.
        if (page > 1) {
            page -= 1;
            boardFileAp.loadMoreFail();
        }
    }

    @Override
    public void noGetMeetFile() {
        if (swp != null)
            swp.setRefreshing(false);
        // An empty first page shows the empty view with its image and clears the list; an empty
        // later page ends load-more.
        if (page == 1) {
            setNoComment();
            boardFileAp.setNewData(null);
        } else {
            boardFileAp.loadMoreEnd();
        }
    }
}
