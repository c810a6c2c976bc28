/*
 * Presents a bottom sheet one third of the screen tall for auto-delivery settings: a seek bar sets
 * a count and three image toggles pick a mode. The toggles act like a radio group that can also be
 * emptied, keeping type at "1", "2", "3" or "0" with matching yellow and gray icons. Confirm posts
 * a SuitabilityEvent on the default EventBus carrying the count label text, type and seek
 * progress, then dismisses; cancel only dismisses. The host activity's window is dimmed to half
 * alpha in onCreate and set back to full in onDestroyView.
 */
package cn.solnevan.main.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.main.event.SuitabilityEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
* 自动投递设置的底部弹窗
*/
public class SuitabilityFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.inject in onCreateView.
     */
    TextView cancel;
    TextView determine;
    TextView subNum;
    SeekBar seekbar;
    /**
     * Mode sent on confirm: "0" with no toggle selected, otherwise the selected toggle's code.
     */
    private String type = "0";
    ImageView imgAuto;
    /**
     * Selection flags for the three toggles; every branch in onClick keeps at most one of them
     * true.
     */
    boolean imgautobl = false, imgautoRebl = false, imgautoallbl = false;
    ImageView imgAutoReview;
    ImageView imgAutoAll;

    /*
     * 底部弹出dialog
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog builds the dialog for the frameless style and theme to
        // apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Dims the activity behind the sheet; needs an attached activity, since requireNonNull
        // throws otherwise.
        backgroundAlpha(0.5f);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Height in pixels of the default display.
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * Last seek-bar progress, 0 until the bar moves; sent with the event.
     */
    int seekProgress;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.suitability_fragment, container, false);
        /*
         * 设置dialog弹窗的宽高
         */
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getScreenHeight(getActivity()) * 1) / 3));
        // Injection follows inflation so the fields exist before onViewCreated attaches listeners.
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * 设置背景的透明度，范围0-1，1为不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // setAttributes is what applies the changed alpha to the window.
        getActivity().getWindow().setAttributes(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside the sheet closes it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // The keyboard neither resizes nor pans the window, and the sheet opens and closes with
        // the bottom animation style.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgAuto.setOnClickListener(this);
        imgAutoReview.setOnClickListener(this);
        imgAutoAll.setOnClickListener(this);
        cancel.setOnClickListener(this);
        determine.setOnClickListener(this);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Label and seekProgress both follow the bar, whether the user or code moves it.
                subNum.setText(progress + "");
                seekProgress = progress;

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the dimming from onCreate once the sheet's view is gone.
        backgroundAlpha(1);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the selected toggle clears the choice to "0" with all icons gray; otherwise
            // it selects mode "1" and clears the other two flags, e.g. a tap here while mode "2"
            // is selected gives "1" and sets imgautoRebl false.
            case R.id.img_auto:
                /*
                 *自动投递职位精准匹配
                 */
                if (imgautobl) {
                    type = "0";
                    imgAutoAll.setImageResource(R.drawable.auto_all_gray);
                    imgAuto.setImageResource(R.drawable.auto_gray);
                    imgAutoReview.setImageResource(R.drawable.auto_review_gray);
                    imgautobl = false;
                } else {
                    type = "1";
                    imgAutoAll.setImageResource(R.drawable.auto_all_gray);
                    imgAuto.setImageResource(R.drawable.auto_yello);
                    imgAutoReview.setImageResource(R.drawable.auto_review_gray);
                    imgautobl = true;
                    imgautoRebl = false;
                    imgautoallbl = false;
                }
                break;
            // Same toggling for mode "2", which lights only the review icon.
            case R.id.img_auto_review:
                /*
                 *自动投递职位不符合审核
                 */
                if (imgautoRebl) {
                    type = "0";
                    imgAutoAll.setImageResource(R.drawable.auto_all_gray);
                    imgAuto.setImageResource(R.drawable.auto_gray);
                    imgAutoReview.setImageResource(R.drawable.auto_review_gray);
                    imgautoRebl = false;
                } else {
                    type = "2";
                    imgAutoAll.setImageResource(R.drawable.auto_all_gray);
                    imgAuto.setImageResource(R.drawable.auto_gray);
                    imgAutoReview.setImageResource(R.drawable.auto_review_yello);
                    imgautoRebl = true;
                    imgautobl = false;
                    imgautoallbl = false;
                }
                break;
            case R.id.img_auto_all:
                // Same toggling for mode "3", which lights only the all icon.
                if (imgautoallbl) {
                    type = "0";
                    imgAutoAll.setImageResource(R.drawable.auto_all_gray);
                    imgAuto.setImageResource(R.drawable.auto_gray);
                    imgAutoReview.setImageResource(R.drawable.auto_review_gray);
                    imgautoallbl = false;
                } else {
                    type = "3";
                    imgAutoAll.setImageResource(R.drawable.auto_all_yello);
                    imgAuto.setImageResource(R.drawable.auto_gray);
                    imgAutoReview.setImageResource(R.drawable.auto_review_gray);
                    imgautoallbl = true;
                    imgautobl = false;
                    imgautoRebl = false;
                }
                break;
            // Closes without posting, so no setting is sent.
            case R.id.cancel:
                /*
                 *自动投递取消
                 */
                dismiss();

                break;
            case R.id.determine:
                /*
                 *自动投递确定
                 */
                EventBus.getDefault().post(new SuitabilityEvent(subNum.getText().toString().trim(), type,seekProgress));
                dismiss();
                break;
        }
    }
}
