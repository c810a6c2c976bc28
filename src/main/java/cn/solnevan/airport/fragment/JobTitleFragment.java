/*
 * Shows a bottom sheet, half the screen tall, for picking up to three job categories. The host
 * activity receives the picks through JobTitleFgClick. Once the view exists, the fragment asks
 * AirportModel for the category list, and the model reports back through onAirJobsucc or onError.
 * Each tap toggles an item's select flag, and selectdata is rebuilt from those flags. Confirm
 * joins the picks into comma-separated name and id strings. While the sheet is open the activity
 * window is dimmed to alpha 0.5, and cancel, confirm and onDestroyView set it back to 1.
 */
package cn.solnevan.airport.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.JobTitleMultiAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirGetJobResult;
import cn.solnevan.airport.view.AirJobTitleView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JobTitleFragment extends BottomSheetDialogFragment implements View.OnClickListener, AirJobTitleView {
    private JobTitleFgClick jobTitleFgClick;
    private String cate_id = "", cate_name;
    /**
     * Category list from the last successful load; each item's select flag is the source of truth
     * for what is picked.
     */
    private List<AirGetJobResult.DataBean> Jobdata;
    private RecyclerView recyclerView;
    private TextView tvCancel, tvConfirm;
    private JobTitleMultiAdapter jobTitleMultiAdapter;
    /**
     * Flagged items in Jobdata order, rebuilt on every tap and kept at three or fewer.
     */
    private List<AirGetJobResult.DataBean> selectdata = new ArrayList<>();
    private AirportModel airportModel;

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements JobTitleFgClick.
        jobTitleFgClick = (JobTitleFragment.JobTitleFgClick) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Dims the host activity's window; getActivity() must be non-null here or requireNonNull
        // throws.
        backgroundAlpha(0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.job_title_fragment, container, false);
        // Fixes the sheet's height to half the display height, e.g. 1920 px gives 960 px.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1 * getScreenHeight(getActivity()) / 2));
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.works_recy_match);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        airportModel = new AirportModel();
        //职位类别
        airportModel.getAirJobtitle("132", this);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet closes it, and SOFT_INPUT_ADJUST_NOTHING keeps the keyboard
        // from resizing it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        return height;
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.tv_confirm:
                // With nothing picked, only a toast is shown and the sheet stays open.
                if (selectdata.size() != 0) {
                    // Both loops walk selectdata in the same order, so the nth id matches the nth
                    // name. For example, picks (id 5, "A") and (id 9, "B") give "A,B", "5,9" and a
                    // count of 2.
                    StringBuilder idsBuilder = new StringBuilder();
                    for (int i = 0; i < selectdata.size(); i++) {
                        idsBuilder.append(selectdata.get(i).getCate_id());
                        if (i < selectdata.size() - 1) {
                            idsBuilder.append(",");
                        }
                    }
                    StringBuilder namesBuilder = new StringBuilder();
                    for (int i = 0; i < selectdata.size(); i++) {
                        namesBuilder.append(selectdata.get(i).getName());
                        if (i < selectdata.size() - 1) {
                            namesBuilder.append(",");
                        }
                    }
                    // The names string comes first and the ids second, matching the parameter
                    // order of jobtitlePro.
                    jobTitleFgClick.jobtitlePro(namesBuilder.toString(), idsBuilder.toString(),selectdata.size());
                    dismiss();
                    backgroundAlpha(1f);
                } else {
                    ToastUtils.showToast(getContext(), "您好，你还没有选择分类");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the activity reference, so any confirm after this point would throw a
        // NullPointerException.
        jobTitleFgClick = null;
        backgroundAlpha(1f);
    }


    public interface JobTitleFgClick {
        void jobtitlePro(String cate_name, String cate_id,int count);
    }

    @Override
    public void onAirJobsucc(AirGetJobResult result) {
        Jobdata = result.getData();
        jobTitleMultiAdapter = new JobTitleMultiAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(jobTitleMultiAdapter);
        jobTitleMultiAdapter.setDataBeanList(Jobdata);
        jobTitleMultiAdapter.setOnItemClickListener(new JobTitleMultiAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int model_type, View view, int type) {
                // Only item events with model_type 11 change the selection; type is used as the
                // index into Jobdata.
                if (model_type == 11) {
                    if (Jobdata.get(type).isSelect()) {
                        Jobdata.get(type).setSelect(false);
                    } else {
                        Jobdata.get(type).setSelect(true);
                    }

                    // Rebuilds the selection from scratch rather than adding or removing only the
                    // tapped item. Example: items 0, 2 and 5 are flagged and item 7 is tapped. The
                    // scan adds 0, 2, 5 and 7, reaches size 4, unflags item 7, removes it again
                    // and shows the limit toast.
                    selectdata.clear();
                    for (int ii = 0; ii < Jobdata.size(); ii++) {
                        if (Jobdata.get(ii).isSelect()) {
                            selectdata.add(Jobdata.get(ii));
                            // A fourth flagged item: the tapped one is unflagged and dropped again.
                            if (selectdata.size() > 3) {
                                Jobdata.get(type).setSelect(false);
                                selectdata.remove(Jobdata.get(type));
                                ToastUtils.showToast(getContext(), "最多只能选三项");
                                break;
                            }
                        }

                    }
                    // Redraws every row so the flag changes, including a reverted fourth pick,
                    // show up on screen.
                    jobTitleMultiAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onError(String errmsg) {
        // The server's message is ignored and a fixed "no data" toast is shown instead.
        ToastUtils.showToast(getContext(), "暂无数据");
    }
}
