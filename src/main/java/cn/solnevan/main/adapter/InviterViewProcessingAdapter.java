/*
 * Binds interview-progress records to rows of a RecyclerView list. It uses BaseQuickAdapter, so
 * each row inflates item_remind and convert fills it from one DataBean. For every row the stored
 * preference "type" is read: the value "1" selects one rendering path, and every other value,
 * including the "" fallback, selects the other. Both paths fill name, job, creation time, avatar,
 * match text and an unread dot. They then switch on the record's status and, for status "1", on
 * its interview status to choose a status icon, label, row background, and whether the interview
 * time and interview code rows appear. Because row views are reused, each path resets visibilities
 * before switching, and a value that no case matches keeps whatever the earlier steps left.
 */
package cn.solnevan.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.main.result.GetInteviewProcessingResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Keeps no fields of its own. Each row is rendered only from its DataBean and the "type"
 * preference, so rendering one row never depends on another row.
 */
public class InviterViewProcessingAdapter extends BaseQuickAdapter<GetInteviewProcessingResult.DataBean, BaseViewHolder> {
    /**
     * Every row uses the item_remind layout. Each id looked up in convert must exist in that
     * layout, because getView results are used without null checks.
     */
    public InviterViewProcessingAdapter(int type) {
        super(R.layout.item_remind);
    }

    /**
     * Called for each bound row, and the whole body runs again on every bind, so nothing is
     * carried between rows. The name, read time, interview type and status must be non-null, and
     * so must the interview status when status is "1": calling length() or equals() on null, or
     * switching on a null String, throws NullPointerException.
     */
    @Override
    protected void convert(final BaseViewHolder helper, GetInteviewProcessingResult.DataBean item) {
        // Read on every bind rather than once, so a change to the stored role shows up as rows are
        // rebound. Only the exact string "1" picks the first branch.
        String role = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        // Fetched once here because both branches, and every case that styles the row, set the
        // status icon on this view.
        ImageView iv_status = helper.getView(R.id.iv_status);
        if (role.equals("1")) {
            // Names longer than five characters are cut and given an ellipsis: "ABCDEFG" becomes
            // "ABCDE...", while "ABCDE" is shown whole.
            if (item.getName().length() > 5) {
                helper.setText(R.id.tv_name, item.getName().substring(0, 5) + "...");
            } else {
                helper.setText(R.id.tv_name, item.getName());
            }
            helper.setText(R.id.tv_job, item.getJob_name());
            helper.setText(R.id.tv_day, item.getCreate_time());

            // Both branches load the avatar the same way, passing head_img, iv_cover and the
            // one_icon drawable to DrawableUtil.toRidius.
            ImageView head = helper.getView(R.id.iv_cover);
            DrawableUtil.toRidius(100, item.getHead_img(), head, R.drawable.one_icon);
            // This branch always hides msgw. The else branch shows it only when a job name is
            // present and hides it otherwise.
            helper.getView(R.id.msgw).setVisibility(View.GONE);
            helper.setText(R.id.tv_match, item.getProbability());
            // Only the exact string "0" marks the record unread and shows red_dot. Any other value
            // hides it, so a reused row never keeps a stale dot.
            if (item.getRead_time().equals("0")) {
                helper.getView(R.id.red_dot).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.red_dot).setVisibility(View.GONE);
            }
            // tv_time, tv_min and tv_sencend are hidden here, and no later step in this method
            // makes them visible again. The cases below only clear their text.
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_min).setVisibility(View.GONE);
            helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
            TextView tv_status = helper.getView(R.id.tv_status);

            helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

            // These presets for icon, label and background survive only when status matches no
            // case, or when status is "1" and no inner case matches. For example, status "9" keeps
            // notify_select_pg, "成功" and notify_select, because the default case changes only
            // visibilities and the code text.
            iv_status.setImageResource(R.drawable.notify_select_pg);
            helper.setText(R.id.tv_status, "成功");
            helper.itemView.setBackgroundResource(R.drawable.notify_select);
            helper.setText(R.id.tv_time, "");
            helper.setText(R.id.tv_sencend, "");
            helper.setText(R.id.tv_min, "");
            helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
            helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);

            // Sets only the label of the time row: "1" gives the on-site label, "2" the online
            // label and "3" a generic one. Any other type leaves the text of tv_ms_time as it was.
            // Whether the row is visible is decided later, by status.
            switch (item.getInterview_type()) {    //面试方式
                case "1":
                    helper.setText(R.id.tv_ms_time, "到场面试时间：");
                    break;

                case "2":
                    helper.setText(R.id.tv_ms_time, "线上面试时间：");

                    break;
                case "3":
                    helper.setText(R.id.tv_ms_time, "面试时间：");

                    break;


            }
            // The time text is set for every record. tv_ms_time and tv_ms_num still stay hidden
            // unless a case below makes them visible.
            helper.setText(R.id.tv_ms_num, item.getBe_interview_time());
            // Status "1" defers to the interview status. "2" and "3" render fixed failure styles,
            // and any other value falls to default.
            switch (item.getStatus()) {
                case "1":
                    switch (item.getInterview_status()) {  //0:待面试;1:已如约面试;2:未如约面试;3:取消;4:未如约面试
                        // Waiting record: orange background, with the time rows shown only when an
                        // interview time exists.
                        case "0":
                            iv_status.setImageResource(R.drawable.notify_waite_pg);
                            helper.setText(R.id.tv_status, "等待面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_orange);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");

                            // TextUtils.isEmpty is true for both null and "", so a missing
                            // interview time hides the label and the value together. These two
                            // views are always toggled as a pair.
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }
                            // For this role the code row shows a fixed prompt rather than the
                            // record's interview code. Every other case in this branch leaves the
                            // row's text blank.
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "填写对方时机码完成面试");

                            break;
                        // Cases "1", "5", "6" and "7" render the same attended style:
                        // notify_select_pg, notify_select, a blank code row, and the time rows
                        // when a time exists. Their label strings differ only in surrounding
                        // spaces.
                        case "1":
                            iv_status.setImageResource(R.drawable.notify_select_pg);
                            helper.setText(R.id.tv_status, "已如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "");
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            break;
                        // Missed interview: failure icon and background, with the time rows still
                        // shown when an interview time exists.
                        case "2":
                            iv_status.setImageResource(R.drawable.notify_fail_pg);
                            helper.setText(R.id.tv_status, "未如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "");
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            break;
                        // Cases "3" (cancelled) and "4" hide both time rows whatever the interview
                        // time holds, unlike the waiting, attended and missed cases in this
                        // branch.
                        case "3":
                            iv_status.setImageResource(R.drawable.notify_fail_pg);
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "");
                            helper.setText(R.id.tv_status, "面试已取消");
                            helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                            helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            break;
                        case "4":
                            iv_status.setImageResource(R.drawable.notify_fail_pg);
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "");

                            helper.setText(R.id.tv_status, "未如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                            helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            break;
                        case "5":
                            iv_status.setImageResource(R.drawable.notify_select_pg);
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "");

                            helper.setText(R.id.tv_status, "已如约面试 ");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            break;
                        case "6":
                            iv_status.setImageResource(R.drawable.notify_select_pg);
                            helper.setText(R.id.tv_status, " 已如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "");

                            break;
                        case "7":
                            iv_status.setImageResource(R.drawable.notify_select_pg);
                            helper.setText(R.id.tv_status, "已如约面试  ");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            helper.setText(R.id.interview_code, "");

                            break;

                    }
                    break;
                // Status "2" uses the rejected label, clears the time texts and hides both time
                // rows.
                case "2":
                    iv_status.setImageResource(R.drawable.notify_fail_pg);
                    helper.setText(R.id.tv_status, "已拒绝");
                    helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                    helper.setText(R.id.tv_time, "");
                    helper.setText(R.id.tv_sencend, "");
                    helper.setText(R.id.tv_min, "");
                    helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                    helper.setText(R.id.interview_code, "");
                    break;

                // Status "3" uses the same failure icon and background with the no-reply label.
                // The code row is made visible but left empty.
                case "3":
                    iv_status.setImageResource(R.drawable.notify_fail_pg);
                    helper.setText(R.id.tv_status, "未回复");
                    helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                    helper.setText(R.id.tv_time, "");
                    helper.setText(R.id.tv_sencend, "");
                    helper.setText(R.id.tv_min, "");
                    helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                    helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                    helper.setText(R.id.interview_code, "");
                    break;

                // An unmatched status changes only visibilities and the code text, so the icon,
                // label and background preset above stay in place.
                default:
                    helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                    helper.setText(R.id.interview_code, "");
                    helper.getView(R.id.tv_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_min).setVisibility(View.GONE);
                    helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                    break;
            }

        } else {
            // Hidden up front for this role. Under status "1", only the interview statuses "0",
            // "1", "5", "6" and "7" turn it back on.
            helper.getView(R.id.interview_code).setVisibility(View.GONE);
            if (item.getName().length() > 5) {
                helper.setText(R.id.tv_name, item.getName().substring(0, 5) + "...");
            } else {
                helper.setText(R.id.tv_name, item.getName());

            }
            helper.setText(R.id.tv_job, item.getJob_name());
            helper.setText(R.id.tv_day, item.getCreate_time());

            ImageView head = helper.getView(R.id.iv_cover);
            DrawableUtil.toRidius(100, item.getHead_img(), head, R.drawable.one_icon);
            helper.setText(R.id.tv_match, item.getProbability());
            // msgw is shown only when my_job_name is non-empty, and hidden otherwise.
            if (!TextUtils.isEmpty(item.getMy_job_name())) {
                helper.getView(R.id.msgw).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_msname, item.getMy_job_name());

            } else {
                helper.getView(R.id.msgw).setVisibility(View.GONE);
            }
            // Same unread rule as the other branch: only "0" shows red_dot.
            if (item.getRead_time().equals("0")) {
                helper.getView(R.id.red_dot).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.red_dot).setVisibility(View.GONE);
            }
            // Unlike the other branch, no icon, label or background is preset here. A status or
            // interview status that no case matches leaves those as the reused row last had them.
            // All time views start hidden below.
            TextView tv_status = helper.getView(R.id.tv_status);
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_min).setVisibility(View.GONE);
            helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
            helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

            // Same label mapping as the other branch. An unmatched type again leaves the label
            // unchanged.
            switch (item.getInterview_type()) {    //面试方式
                case "1":
                    helper.setText(R.id.tv_ms_time, "到场面试时间：");
                    break;

                case "2":
                    helper.setText(R.id.tv_ms_time, "线上面试时间：");

                    break;
                case "3":
                    helper.setText(R.id.tv_ms_time, "面试时间：");

                    break;


            }
            helper.setText(R.id.tv_ms_num, item.getBe_interview_time());
            switch (item.getStatus()) {
                case "1":
                    switch (item.getInterview_status()) {  //0:待面试;1:已如约面试;2:未如约面试;3:取消;4:未如约面试
                        // Waiting record for this role: the code row is shown and filled from the
                        // record's own code instead of a prompt.
                        case "0":
                            iv_status.setImageResource(R.drawable.notify_waite_pg);
                            helper.setText(R.id.tv_status, "等待面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_orange);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            // A code is shown only when it is non-null, non-empty and not "0". A
                            // code of "4821" renders as "赴约面试码： 4821", while null, "" or "0" leave
                            // the row visible but blank. The null check comes first, so the
                            // length() and equals() calls never see null.
                            if (item.getInterview_code() != null && item.getInterview_code().length() != 0 && !item.getInterview_code().equals("0")) {
                                helper.setText(R.id.interview_code, "赴约面试码： " + item.getInterview_code());
                            } else {
                                helper.setText(R.id.interview_code, "");

                            }
                            break;
                        case "1":
                            iv_status.setImageResource(R.drawable.notify_select_pg);

                            helper.setText(R.id.tv_status, "已如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);
                            // As in the other cases, a code of "0" is treated as "no code".
                            if (item.getInterview_code() != null && item.getInterview_code().length() != 0 && !item.getInterview_code().equals("0")) {
                                helper.setText(R.id.interview_code, "赴约面试码： " + item.getInterview_code());
                            } else {
                                helper.setText(R.id.interview_code, "");
                            }

                            break;
                        // Missed and cancelled records hide the code row, but they still show the
                        // time rows when an interview time exists.
                        case "2":
                            helper.getView(R.id.interview_code).setVisibility(View.GONE);

                            iv_status.setImageResource(R.drawable.notify_fail_pg);
                            helper.setText(R.id.tv_status, "未如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            break;
                        case "3":
                            helper.getView(R.id.interview_code).setVisibility(View.GONE);

                            iv_status.setImageResource(R.drawable.notify_fail_pg);
                            helper.setText(R.id.tv_status, "面试已取消");
                            helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            break;
                        // Case "4" hides the code row and both time rows whatever the interview
                        // time holds.
                        case "4":
                            iv_status.setImageResource(R.drawable.notify_fail_pg);
                            helper.getView(R.id.interview_code).setVisibility(View.GONE);

                            helper.setText(R.id.tv_status, "未如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                            helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            break;
                        // Cases "5", "6" and "7" follow case "1". Each uses the attended style,
                        // shows the time rows when a time exists, and shows the code when it
                        // passes the same non-null, non-empty, not-"0" test.
                        case "5":
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);

                            iv_status.setImageResource(R.drawable.notify_select_pg);
                            helper.setText(R.id.tv_status, "已如约面试 ");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            if (item.getInterview_code() != null && item.getInterview_code().length() != 0 && !item.getInterview_code().equals("0")) {
                                helper.setText(R.id.interview_code, "赴约面试码： " + item.getInterview_code());
                            } else {
                                helper.setText(R.id.interview_code, "");

                            }

                            break;
                        case "6":
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);

                            iv_status.setImageResource(R.drawable.notify_select_pg);
                            helper.setText(R.id.tv_status, " 已如约面试");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            if (item.getInterview_code() != null && item.getInterview_code().length() != 0 && !item.getInterview_code().equals("0")) {
                                helper.setText(R.id.interview_code, "赴约面试码： " + item.getInterview_code());
                            } else {
                                helper.setText(R.id.interview_code, "");

                            }

                            break;
                        case "7":
                            helper.getView(R.id.interview_code).setVisibility(View.VISIBLE);

                            iv_status.setImageResource(R.drawable.notify_select_pg);
                            helper.setText(R.id.tv_status, "已如约面试  ");
                            helper.itemView.setBackgroundResource(R.drawable.notify_select);
                            helper.setText(R.id.tv_time, "");
                            helper.setText(R.id.tv_sencend, "");
                            helper.setText(R.id.tv_min, "");
                            if (!TextUtils.isEmpty(item.getBe_interview_time())) {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                            } else {
                                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                            }

                            if (item.getInterview_code() != null && item.getInterview_code().length() != 0 && !item.getInterview_code().equals("0")) {
                                helper.setText(R.id.interview_code, "赴约面试码： " + item.getInterview_code());
                            } else {
                                helper.setText(R.id.interview_code, "");

                            }

                            break;

                    }
                    break;
                // The rejected and no-reply statuses hide the code row and both time rows. They
                // share the failure icon and background and differ only in the label.
                case "2":
                    helper.getView(R.id.interview_code).setVisibility(View.GONE);

                    iv_status.setImageResource(R.drawable.notify_fail_pg);
                    helper.setText(R.id.tv_status, "已拒绝");
                    helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                    helper.setText(R.id.tv_time, "");
                    helper.setText(R.id.tv_sencend, "");
                    helper.setText(R.id.tv_min, "");
                    helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

                    break;

                case "3":
                    helper.getView(R.id.interview_code).setVisibility(View.GONE);

                    iv_status.setImageResource(R.drawable.notify_fail_pg);
                    helper.setText(R.id.tv_status, "未回复");
                    helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                    helper.setText(R.id.tv_time, "");
                    helper.setText(R.id.tv_sencend, "");
                    helper.setText(R.id.tv_min, "");
                    helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                    break;

                // An unmatched status only hides views. The icon, label, background and code text
                // keep whatever the reused row held.
                default:
                    helper.getView(R.id.interview_code).setVisibility(View.GONE);
                    helper.getView(R.id.tv_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_min).setVisibility(View.GONE);
                    helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                    helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                    break;
            }

        }
        // Registered on every bind, after either branch, so taps on rl_all reach the adapter's
        // item-child click listener together with this row's position.
        helper.addOnClickListener(R.id.rl_all);
    }
}
