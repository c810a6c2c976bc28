/*
 * Shows a bottom sheet listing the answer comments passed in under the "item" argument, sized to
 * two thirds of the screen height. While the sheet exists, the host activity's window is dimmed to
 * half opacity: it is dimmed in onCreate and restored in onDestroyView. Tapping an avatar opens
 * that user's profile. Tapping the heart sends a collect request through QaModel, then flips the
 * item's like flag and count in place and redraws just that row. Request results come back through
 * the QaCollectView callbacks.
 */
package cn.solnevan.qa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.qa.adapter.BarrageCommentAdapter;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.QaCollectResult;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.qa.view.QaCollectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *回答弹幕的内容
 */

public class BarrageFragment extends BottomSheetDialogFragment implements QaCollectView {

    private RecyclerView mRv;
    private LinearLayout mCommentLl;
    private TextView mTvComment;
    private TextView tv_nodata;
    /**
     * The same bean objects the adapter displays; the heart handler edits them directly, so
     * changes show after a row refresh without copying the list.
     */
    private List<QaHomeResult.DataBean.QuestionBean.EvalusBean> itemComment;
    private QaModel qaModel;
    /**
     * Parsed like count of the most recently tapped item; 999 marks a count that is not plain
     * digits and must not be changed.
     */
    private int collectnum;
    private TextView mEvaluTvNum;
    private BarrageCommentAdapter barrageCommentAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style, so the look comes from CustomBottomSheetDialogTheme and the inflated
        // layout.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // Runs in onCreate, when the fragment is already attached; requireNonNull inside
        // backgroundAlpha throws if there is no activity.
        backgroundAlpha(0.5f);//0.0-1.0
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_barrage_item, container, false);
        int height = getScreenHeight(getActivity());
        // Fixes the root height rather than wrapping content; for example, a 1920 px screen gives
        // 1920 * 2 / 3 = 1280 px.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * 2 / 3));
        return contentView;
    }

    /**
     * Whole-string match of one or more ASCII digits: "12" is true, while "12a", "-3" and "" are
     * false.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        qaModel = new QaModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            itemComment = (List<QaHomeResult.DataBean.QuestionBean.EvalusBean>) arguments.getSerializable("item");
        }
        mEvaluTvNum = view.findViewById(R.id.evalu_tv_num);
        mRv = view.findViewById(R.id.rv);
        mCommentLl = view.findViewById(R.id.comment_ll);
        mTvComment = view.findViewById(R.id.tv_comment);
        tv_nodata = view.findViewById(R.id.tv_nodata);
        tv_nodata.setVisibility(View.GONE);
        // An empty list shows only the "no data" text and installs no adapter or click handling.
        if (itemComment.size() != 0) {
            tv_nodata.setVisibility(View.GONE);
            //评价
            barrageCommentAdapter = new BarrageCommentAdapter(0);
            mRv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
            mRv.setAdapter(barrageCommentAdapter);
            barrageCommentAdapter.setNewData(itemComment);
            barrageCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    QaHomeResult.DataBean.QuestionBean.EvalusBean item = barrageCommentAdapter.getItem(position);
                    String collect_num = item.getCollect_num();
                    // Example: "12" parses to 12, while "" or "1k" fall to the 999 sentinel.
                    boolean numeric = !collect_num.isEmpty() && isNumeric(collect_num);
                    if (numeric) {
                        collectnum = Integer.parseInt(collect_num);
                    } else {
                        collectnum = 999;
                    }
                    switch (view.getId()) {
                        case R.id.iv_head:
                            // The profile opens only when getAnonymous() is exactly "0"; any other
                            // value leaves the tap without effect.
                            if (item.getAnonymous().equals("0")) {
                                Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                                intent.putExtra("uid", item.getUid());
                                intent.putExtra("type", item.getUser_type());
                                startActivity(intent);
                            }
                            break;
                        case R.id.tv_heart://点赞
                            // The request is sent before the local toggle, and nothing waits on
                            // its result, so the row changes at once whatever the server answers.
                            qaModel.qaCollect(item.getEvalu_id(), BarrageFragment.this);
                            if (item.isIs_collect()) {
                                item.setIs_collect(false);
                                ToastUtils.showToast(BaseApplication.getInstance(), "取消收藏");
                                // Counts below 999 move by one, e.g. "12" becomes "11" here or
                                // "13" when liking. Sentinel or larger counts are written back
                                // unchanged.
                                if (collectnum < 999) {
                                    item.setCollect_num(collectnum - 1 + "");
                                } else {
                                    item.setCollect_num(collect_num);
                                }
                            } else {
                                item.setIs_collect(true);
                                ToastUtils.showToast(BaseApplication.getInstance(), "点赞成功");
                                if (collectnum < 999) {
                                    item.setCollect_num(collectnum + 1 + "");
                                } else {
                                    item.setCollect_num(collect_num);
                                }
                            }
                            // Passes the heart view id as a payload so the adapter can do a
                            // partial rebind of that row instead of a full one.
                            barrageCommentAdapter.notifyItemChanged(position, R.id.tv_heart);
                            break;
                    }
                }
            });
        } else {
            tv_nodata.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Empty, so a server result neither confirms nor reverts the like state already set by the
     * click handler.
     */
    @Override
    public void onsucCollect(QaCollectResult result) {

    }

    /**
     * Empty as well; a failed request only logs nothing and shows nothing.
     */
    @Override
    public void onErrorCollect(String msg) {

    }


    /**
     * 改变窗口透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the activity's own window attributes, not the sheet's, so the whole screen
        // behind the sheet fades.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores full opacity; without this the activity would stay dimmed after the sheet
        // closes.
        backgroundAlpha(1.0f);
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns the display height in pixels as reported by the default display.
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        return screenHeight;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置可以触摸外面关闭
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stops the window from resizing or panning when a keyboard opens, keeping the sheet
        // height fixed.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }
}
