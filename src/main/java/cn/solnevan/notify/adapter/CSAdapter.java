/*
 * Binds a sectioned list of interview-invitation records, each row reading its fields from the
 * wrapped record `t`. For every row, convert fills in the company, job, date, logo, match value,
 * unread dot and interviewer line. It then styles the row by status, and by interview status
 * within the successful case. A row in status "0" gets a live per-second countdown. Its deadline
 * is kept per item in endTimes, so rebinding resumes the countdown instead of restarting it. The
 * running timer is stored as a tag on tv_time, so the next bind of that view cancels it before
 * starting another.
 */
package cn.solnevan.notify.adapter;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.notify.result.CsResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CSAdapter extends BaseSectionQuickAdapter<CsResult, BaseViewHolder> {
    /**
     * Holds the timer most recently started by any row; each row's own timer is kept in the
     * tv_time view tag, which is what gets cancelled on rebind.
     */
    private CountDownTimer downTimer;
    private String rsState;
    /**
     * Deadline per item, in SystemClock.elapsedRealtime milliseconds, set on the item's first bind
     * while waiting; as a WeakHashMap, an entry can go away once nothing else holds the item.
     */
    private final Map<CsResult, Long> endTimes = new WeakHashMap<>();

    public CSAdapter(int layoutResId, int sectionHeadResId, List<CsResult> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setRsState(String rsState) {
        this.rsState = rsState;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CsResult item) {
        ImageView icon = helper.getView(R.id.iv_status);
        //公司名称显示
        if (item.t.getCompany_name().length() > 5) {
            helper.setText(R.id.tv_name, item.t.getCompany_name().substring(0, 5) + "...");
        } else {
            helper.setText(R.id.tv_name, item.t.getCompany_name());
        }
        helper.setText(R.id.tv_job, item.t.getJob_name())
                .setText(R.id.tv_day, item.t.getCreate_time());

        ImageView cover = helper.getView(R.id.iv_cover);
        DrawableUtil.toRidius(100, item.t.getLogo(), cover, R.drawable.one_icon);
        helper.setText(R.id.tv_match, item.t.getProbability());

        //设置推送状态（根据read_time字段，若为0，则设置为未读，显示小红点；反之，设置为已读，不设置小红点）
        if (item.t.getRead_time().equals("0")) {
            helper.getView(R.id.red_dot).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.red_dot).setVisibility(View.GONE);
        }
        //面试师显示判断数据返回显示  没有面试师隐藏
        if (TextUtils.isEmpty(item.t.getMy_job_name())) {
            helper.getView(R.id.tv_msname).setVisibility(View.INVISIBLE);
            helper.getView(R.id.msgw).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_msname).setVisibility(View.VISIBLE);
            helper.getView(R.id.msgw).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_msname, item.t.getMy_job_name());
        }
        // Remaining wait in seconds; it is scaled by 1000 below when the deadline is first
        // computed.
        long timeSec = item.t.getSurplus_time();
        // All five time views are reset to GONE because holders are reused, so a row that showed a
        // countdown doesn't carry it into another status; only status "0" and the success branch
        // show them again.
        helper.getView(R.id.tv_time).setVisibility(View.GONE);
        helper.getView(R.id.tv_min).setVisibility(View.GONE);
        helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
        helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
        helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);

        // Stops the countdown left on this reused view by an earlier bind; without this the old
        // timer keeps ticking and writes another item's time into this row.
        Object oldTimer = helper.getView(R.id.tv_time).getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        TextView status = helper.getView(R.id.tv_status);
        switch (item.t.getStatus()) {
            //等待选择
            case "0":
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_min).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_sencend).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.notify_fail_pg);
                helper.setText(R.id.tv_status, "等待");
                helper.itemView.setBackgroundResource(R.drawable.notify_waite);
                //等待时间倒计时  剩余时间*1000  每1s刷新一次
                Long endTime = endTimes.get(item);
                if (endTime == null) {
                    endTime = SystemClock.elapsedRealtime() + timeSec * 1000L;
                    endTimes.put(item, endTime);
                }
                // Duration is what is left until the stored deadline; once it has passed, the
                // value is zero or negative and CountDownTimer calls onFinish right away instead
                // of ticking.
                downTimer = new CountDownTimer(endTime - SystemClock.elapsedRealtime(), 1000L) {
                    public void onTick(long millisUntilFinished) {
                        long totalTsec = millisUntilFinished / 1000L;//秒
                        // Splits the remaining milliseconds into days, hours, minutes and seconds.
                        // For example, 93,784,000 ms gives 1 day, then 7,384,000 left, so 2 hours,
                        // then 184,000 left, so 3 minutes and 4 seconds.
                        long day = millisUntilFinished / (24 * 3600000L);
                        long allhour = millisUntilFinished - day * (24 * 3600000L);
                        long hour = allhour / 3600000L;
                        long allMin = allhour - hour * 3600000L;
                        long min = allMin / 60000L;
                        long sencend = (allMin - min * 60000L) / 1000L;
                        int dayt = (int) day;//天
                        int hourt = (int) hour;//时
                        int mint = (int) min;//分
                        int sent = (int) sencend;//秒
                        LogUtils.debug(dayt + "  天" + hourt + " 时" + mint + "分" + sent + "秒");
                        // Days are folded back into hours, so the display never shows a day count;
                        // the example above becomes 26 hours and reads "26:", "03", "04".
                        int hours = hourt + dayt * 24;
                        // Each part is padded to at least two digits; hour counts of 100 or more
                        // print with all their digits.
                        String houtS = hours >= 10 ? hours + "" : "0" + hours;
                        String mintS = mint >= 10 ? mint + "" : "0" + mint;
                        String sentS = sent >= 10 ? "" + sent : "0" + sent;
                        // Only the hour text carries a separator colon; minutes and seconds are
                        // set as bare numbers.
                        helper.setText(R.id.tv_time, houtS + ":");
                        helper.setText(R.id.tv_sencend, sentS);
                        helper.setText(R.id.tv_min, mintS);
                    }

                    public void onFinish() {
                        calcHours(0);
                        // When the countdown ends, the three time fields are blanked, while the
                        // status label and background stay as set for status "0" until the row is
                        // bound again.
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                    }
                }.start();
                // Keeps this timer on the view so the next bind of the same holder can cancel it.
                helper.getView(R.id.tv_time).setTag(R.id.tv_time, downTimer);
                break;

            //成功
            case "1":
                // These outer settings are the success defaults; the inner switch overrides the
                // label, icon and background, and any interview status outside "0" to "7" keeps
                // them.
                icon.setImageResource(R.drawable.notify_select_pg);
                helper.setText(R.id.tv_status, "成功");
                helper.itemView.setBackgroundResource(R.drawable.notify_select);
                helper.setText(R.id.tv_time, "");
                helper.setText(R.id.tv_sencend, "");
                helper.setText(R.id.tv_min, "");
                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                switch (item.t.getInterview_status()) {
                    // Statuses "0", "1", "2", "5", "6" and "7" keep the success styling and show
                    // the interview time; only "3" and "4" switch to the fail styling and hide it.
                    case "0":
                        icon.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "等待面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        icon.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "已如约面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        icon.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "未如约面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        icon.setImageResource(R.drawable.notify_fail_pg);
                        helper.setText(R.id.tv_status, "面试已取消");
                        helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                        break;
                    case "4":
                        icon.setImageResource(R.drawable.notify_fail_pg);
                        helper.setText(R.id.tv_status, "超时");
                        helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                        break;
                    case "5":
                        icon.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "已如约面试 ");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    case "6":
                        icon.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, " 已如约面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    case "7":
                        icon.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "已如约面试  ");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            //未回复
            case "2":
                // Statuses "2" and "3" share the fail styling, empty time fields and hidden
                // interview time, differing only in their label.
                icon.setImageResource(R.drawable.notify_fail_pg);
                helper.setText(R.id.tv_status, "未回复");
                helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                helper.setText(R.id.tv_time, "");
                helper.setText(R.id.tv_sencend, "");
                helper.setText(R.id.tv_min, "");
                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                break;
            //已拒绝
            case "3":
                icon.setImageResource(R.drawable.notify_fail_pg);
                helper.setText(R.id.tv_status, "已拒绝");
                helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                helper.setText(R.id.tv_time, "");
                helper.setText(R.id.tv_sencend, "");
                helper.setText(R.id.tv_min, "");
                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                break;
            default:
                // Unknown statuses only re-hide the time views; nothing in this branch sets the
                // icon, label or background.
                helper.getView(R.id.tv_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_min).setVisibility(View.GONE);
                helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                break;
        }
        // Registers rl_all so taps reach the adapter's child-click listener, not just the item
        // click.
        helper.addOnClickListener(R.id.rl_all);

        // Interview type picks the prefix for tv_ms_time; an empty, null or unknown type leaves
        // that text unchanged.
        if(!TextUtils.isEmpty(item.t.getInterview_type())){
            switch (item.t.getInterview_type()) {
                case "1":
                    helper.setText(R.id.tv_ms_time, "到场面试时间：");
                    break;
                case "2":
                    helper.setText(R.id.tv_ms_time, "线上面试时间：");
                    break;
                case "3":
                    helper.setText(R.id.tv_ms_time, "面试时间：");
                    break;
                default:
                    break;
            }
        }

        //面试起止时间
        helper.setText(R.id.tv_ms_num, item.t.getI_start_time() + " - " + item.t.getI_end_time());
    }

    /**
     * Section headers bind nothing, so the header layout shows as inflated.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, CsResult item) {
    }

    /**
     * 时
     */
    private int calcHours(int sec) {
        // Takes the remainder modulo 216,000 seconds, then the whole hours; for example, 7,384
        // seconds gives 2.
        return sec % (60 * 60 * 60) / (60 * 60);
    }

    /**
     * 分
     */
    private int calcMinutes(int sec) {
        // Takes the seconds left within the hour, then the whole minutes; for example, 3,784 gives
        // 184, which gives 3.
        return sec % (60 * 60) / 60;
    }

    /**
     * 计算时间  s
     */
    private int calcSeconds(int sec) {
        // Seconds left within the minute; for example, 184 gives 4.
        return sec % 60;
    }
}
