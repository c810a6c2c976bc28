/*
 * Bottom-sheet dialog that rates a finished interview. It takes a 1–5 star score with a label and
 * lets the user toggle tags loaded from InterViewTagPresenter. On confirm it gathers the selected
 * tags' values and posts the apply_id, rating and comma-joined tags through PushInteviewScoreCB.
 * The saved "type" preference chooses the title, the tag kind requested and the submit call. The
 * host activity's window is dimmed in onCreate and restored in onDestroyView.
 */
package cn.solnevan.notify.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.R;
import cn.solnevan.notify.adapter.INterViewTagAdapter;
import cn.solnevan.notify.presenter.InterViewTagPresenter;
import cn.solnevan.notify.presenter.PushInteviewScoreCB;
import cn.solnevan.notify.result.CBinteResult;
import cn.solnevan.notify.result.InterviewResult;
import cn.solnevan.notify.view.CBinteviewScoreView;
import cn.solnevan.notify.view.InterviewTagView;
import cn.solnevan.utils.RatingBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DescriptionFragment extends BottomSheetDialogFragment implements InterviewTagView, CBinteviewScoreView {
    private List<InterviewResult.DataBean> data;
    private INterViewTagAdapter iNterViewTagAdapter;
    /**
     * Rebuilt from scratch on every confirm tap from the is_select flags in data.
     */
    private List<InterviewResult.DataBean> selectedTags = new ArrayList<>();
    private InterViewTagPresenter interViewTagPresenter;
    private PushInteviewScoreCB pushInteviewScoreCB;
    /**
     * Defaults to 5, so confirming without touching the stars submits 5.
     */
    private float rtbar = 5;
    private String apply_id;


    public DescriptionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Dims the whole host window to half opacity; requires an attached activity because
        // backgroundAlpha calls requireNonNull.
        backgroundAlpha(0.5f);
    }

    /**
     * Returns the default display's height in pixels.
     */
    public static int getScreenHeight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ratingbar_layput, container, false);
        // Fixes the sheet at half the screen height using integer math, e.g. 1920 * 1 / 2 = 960
        // pixels.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (getScreenHeight(getActivity()) * 1 / 2)));
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // apply_id stays null when there are no arguments or no such key, and is then sent as
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            apply_id = bundle.getString("apply_id");
        }
        pushInteviewScoreCB = new PushInteviewScoreCB();
        RecyclerView recyclerView = view.findViewById(R.id.description_recy);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView rating_tv = view.findViewById(R.id.rating_tv);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The switch uses the truncated value but stores the raw one. For example, 3.5
                // shows "中规中矩" and stores 3.5 in rtbar. A value below 1, such as 0.5, matches no
                // case and leaves rtbar and the label unchanged.
                switch ((int) ratingCount) {
                    case 1:
                        rtbar = ratingCount;
                        rating_tv.setText("不是很满意");
                        break;
                    case 2:
                        rtbar = ratingCount;
                        rating_tv.setText("比较一般");
                        break;
                    case 3:
                        rtbar = ratingCount;
                        rating_tv.setText("中规中矩");
                        break;
                    case 4:
                        rtbar = ratingCount;
                        rating_tv.setText("还不错哦");
                        break;
                    case 5:
                        rtbar = ratingCount;
                        rating_tv.setText("非常满意 ");
                        break;
                }

            }
        });
        // Starts empty; successInter fills it once the tags arrive.
        iNterViewTagAdapter = new INterViewTagAdapter(0);
        interViewTagPresenter = new InterViewTagPresenter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(iNterViewTagAdapter);

        // Type "1" shows the company question and loads tag kind "2"; any other value shows the
        // candidate question and loads kind "1".
        if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
            tv_title.setText("面试结束了，感觉这家企业如何？");
            interViewTagPresenter.getInterviewTag("2", this);
        } else {
            tv_title.setText("面试结束了，这位面试者给你的印象如何呢？");
            interViewTagPresenter.getInterviewTag("1", this);
        }
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.determine).setOnClickListener(v -> {
            // Cleared first so repeated taps don't collect the same tag twice.
            selectedTags.clear();
            // tags may not have been loaded yet
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isIs_select()) {
                        selectedTags.add(data.get(i));
                    }
                }
            }
            // Joins values with commas, no trailing one: "a","b","c" gives "a,b,c", and no
            // selection gives "".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedTags.size(); i++) {
                sb.append(selectedTags.get(i).getData_value());
                if (i < selectedTags.size() - 1) {
                    sb.append(",");
                }
            }
            // Same type check as the title: "1" submits through postCInteViewScore, anything else
            // through postBInteViewScore.
            if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
                pushInteviewScoreCB.postCInteViewScore(apply_id, rtbar, sb.toString(), this);
            } else {
                pushInteviewScoreCB.postBInteViewScore(apply_id, rtbar, sb.toString(), this);
            }

        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside the sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true);


        Window window = dialog.getWindow();
        window.getAttributes();
        // Stops the window from resizing when the soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores full opacity to undo the dimming from onCreate.
        backgroundAlpha(1f);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's entire window, from 0.0 to 1.0; callers pass
        // 0.5 and 1.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void successInter(InterviewResult interviewResult) {
        data = interviewResult.getData();
        iNterViewTagAdapter.setNewData(data);
        // The listener is set on each successful load. Tapping a tag flips is_select on that bean;
        // the confirm handler later reads these flags from data.
        iNterViewTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InterviewResult.DataBean dataBean = iNterViewTagAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_description:
                    if (dataBean.isIs_select()) {
                        dataBean.setIs_select(false);
                    } else {
                        dataBean.setIs_select(true);
                    }

                    // Redraws only the tapped tag so its selected state updates.
                    iNterViewTagAdapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    @Override
    public void errorInter(String info) {
        ToastUtils.showToast(getContext(), info);
    }

    @Override
    public void onSuccessCBinte(CBinteResult cBinteResult) {
        ToastUtils.showToast(getContext(), "评价成功");
        // The sheet closes only on success; on error it stays open, showing the message, so the
        // user can submit again.
        dismiss();
    }

    @Override
    public void onErrorCBinte(String info) {
        ToastUtils.showToast(getContext(), info);
    }
}
