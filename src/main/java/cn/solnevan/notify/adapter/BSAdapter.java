/*
 * Binds a sectioned list of BsResult items, each wrapping a record in its field t, to notification
 * rows: name, job, date, round avatar, match value, an unread dot and a look chosen by the status
 * codes. Section headers are left as inflated. Rows with status "0" get a live CountDownTimer. The
 * deadline for each item is kept in endTimes so that rebinding carries on the same countdown
 * instead of restarting it. Each timer is also stored as a tag on its row view, so the next bind
 * of a recycled row cancels it before the row is reused.
 */
package cn.solnevan.notify.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.notify.result.BsResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Section adapter from the quick-adapter library; it calls convertHead for header entries and
 * convert for item entries.
 */
public class BSAdapter extends BaseSectionQuickAdapter<BsResult, BaseViewHolder> {
    /**
     * Holds only the most recently created timer; every status "0" bind overwrites it, so
     * cancelling a row's own timer relies on the view tag instead.
     */
    private CountDownTimer downTimer;
    private String rsState;
    /**
     * Maps an item to its countdown deadline in SystemClock.elapsedRealtime milliseconds. Because
     * it is a WeakHashMap, an entry disappears once nothing else holds its key. Lookups use
     * BsResult's equals and hashCode.
     */
    private final Map<BsResult, Long> endTimes = new WeakHashMap<>();

    /**
     * layoutResId inflates item rows and sectionHeadResId inflates section headers; both go
     * straight to the library base class together with the data list.
     */
    public BSAdapter(int layoutResId, int sectionHeadResId, List<BsResult> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setRsState(String rsState) {
        this.rsState = rsState;
    }


    /**
     * Header rows bind no data, so they show only what their layout contains.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, BsResult item) {
    }

    /**
     * Runs for each item row as it is bound or rebound while scrolling. Every view it touches is
     * reset or set again, because the holder may still show a previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, final BsResult item) {
        ImageView iv_status = helper.getView(R.id.iv_status);

        // Names over five characters are cut to five plus "...": a seven-character name shows its
        // first five characters followed by "...". The name must not be null.
        if (item.t.getName().length() > 5) {
            helper.setText(R.id.tv_name, item.t.getName().substring(0, 5) + "...");
        } else {
            helper.setText(R.id.tv_name, item.t.getName());
        }
        helper.setText(R.id.tv_job, item.t.getJob_name());
        helper.setText(R.id.tv_day, item.t.getCreate_time());
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // Loads the head image into the cover view, with a radius argument of 100 and one_icon as
        // the fallback drawable.
        DrawableUtil.toRidius(100, item.t.getHead_img(), iv_cover, R.drawable.one_icon);

        helper.setText(R.id.tv_match, item.t.getProbability());

        // An unread item is marked by the string "0" in read_time; that value must not be null,
        // because equals is called on it.
        if (item.t.getRead_time().equals("0")) {
            helper.getView(R.id.red_dot).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.red_dot).setVisibility(View.GONE);
        }

        // The remaining time in seconds; it is multiplied by 1000 when the deadline is built
        // below.
        long rsTime = item.t.getSurplus_time();

        // A recycled row view may still carry a running timer from the item it showed before.
        // Without this cancel, that timer would keep writing its countdown into this item's views.
        Object oldTimer = helper.itemView.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }

        TextView tv_status = helper.getView(R.id.tv_status);
        // The countdown and interview-time views start hidden on every bind, and only the branches
        // below show them again. This keeps a recycled row from showing views left visible for an
        // earlier item.
        helper.getView(R.id.tv_time).setVisibility(View.GONE);
        helper.getView(R.id.tv_min).setVisibility(View.GONE);
        helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
        helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
        helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
        // A null or empty own-job name uses INVISIBLE rather than GONE, so the row keeps its
        // layout space.
        if (TextUtils.isEmpty(item.t.getMy_job_name())) {
            helper.getView(R.id.tv_msname).setVisibility(View.INVISIBLE);
            helper.getView(R.id.msgw).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_msname).setVisibility(View.VISIBLE);
            helper.getView(R.id.msgw).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_msname, item.t.getMy_job_name());
        }

        // The top-level status picks the icon, label, background and which views are visible; the
        // interview status is read only when the status is "1".
        switch (item.t.getStatus()) {
            case "0":
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_min).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_sencend).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.drawable.notify_waite_pg);
                helper.setText(R.id.tv_status, "等待");
                helper.itemView.setBackgroundResource(R.drawable.notify_waite);


                // Counts down the remaining reply time, shown as hours:minutes:seconds
                Long endTime = endTimes.get(item);
                // The deadline is fixed on the first bind of an item and reused afterwards. With a
                // surplus of 90 s the deadline is now plus 90000 ms; a rebind 30 s later starts
                // the timer at about 60000 ms, not at 90000 ms.
                if (endTime == null) {
                    endTime = SystemClock.elapsedRealtime() + rsTime * 1000;
                    endTimes.put(item, endTime);
                }
                // The duration is measured from the stored deadline. If that deadline has already
                // passed, the duration is zero or negative and the Android CountDownTimer calls
                // onFinish at once instead of ticking.
                downTimer = new CountDownTimer(endTime - SystemClock.elapsedRealtime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Once the screen is destroyed the timer stops, so it no longer keeps its rows.
                        if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
                            cancel();
                            return;
                        }

                        // Splits the remaining milliseconds into days, hours, minutes and seconds.
                        // For 90061000 ms: 1 day leaves 3661000, which gives 1 hour, leaving
                        // 61000, which gives 1 minute and 1 second.
                        long day = millisUntilFinished / 24 / 60 / 60 / 1000;
                        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / 60 / 60 / 1000;
                        long min = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / 60 / 1000;
                        long s = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
                        LogUtils.debug(day + "  天" + hour + " 时" + min + "分" + s + "秒");
                        // Days are folded into hours, because there is no day field: the example
                        // above shows "25:", "01", "01".
                        hour += day * 24;
                        String shi = "";
                        // Each part is padded to at least two digits; hours can grow past two
                        // digits once the days are folded in.
                        if (hour >= 10) {
                            shi = hour + "";
                        } else {
                            shi = "0" + hour;

                        }
                        String fen = "";
                        if (min >= 10) {
                            fen = min + "";
                        } else {
                            fen = "0" + min;
                        }
                        String miao = "";
                        if (s >= 10) {
                            miao = s + "";
                        } else {
                            miao = "0" + s;
                        }

                        // The anonymous timer keeps this holder, so it writes into whichever item
                        // the row currently shows. That is why binding cancels the timer found in
                        // the tag first.
                        helper.setText(R.id.tv_time, shi + ":");
                        helper.setText(R.id.tv_min, fen);
                        helper.setText(R.id.tv_sencend, miao);
                        LogUtils.debug(shi + "shi " + fen + " fen" + miao);

                    }

                    @Override
                    public void onFinish() {
                        // At the end the digits are blanked, but the views stay visible and the
                        // status label still reads the waiting text.
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                    }
                };

                downTimer.start();
                // Stored under the tv_time id, which is the same key read at the top of convert on
                // the next bind of this view.
                helper.itemView.setTag(R.id.tv_time, downTimer);

                break;
            case "1":
                // Values outside "0" to "7" set no icon, label or background in this branch.
                switch (item.t.getInterview_status()) {
                    case "0"://等待面试
                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "等待面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);

                        // The countdown views are already hidden for these rows; clearing their
                        // text as well leaves nothing stale if they are shown later.
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        break;
                    case "1"://已如约面试
                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "已如约面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);

                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);

                        break;
                    case "2"://未如约面试
                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "未如约面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    // Cancelled ("3") and timed-out ("4") interviews use the fail background and
                    // hide the interview time range.
                    case "3"://面试已取消
                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "面试已取消");
                        helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                        break;
                    case "4"://超时

                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "超时");
                        helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                        break;
                    // Codes "5", "6" and "7" look the same as "1"; their labels differ only by
                    // added spaces.
                    case "5"://如约面试
                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "已如约面试 ");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    case "6":
                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, " 已如约面试");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                    case "7":
                        iv_status.setImageResource(R.drawable.notify_select_pg);
                        helper.setText(R.id.tv_status, "已如约面试  ");
                        helper.itemView.setBackgroundResource(R.drawable.notify_select);
                        helper.setText(R.id.tv_time, "");
                        helper.setText(R.id.tv_sencend, "");
                        helper.setText(R.id.tv_min, "");
                        helper.getView(R.id.tv_ms_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_ms_num).setVisibility(View.VISIBLE);
                        break;
                }


                break;
            // Both "2" and "3" use the fail icon and background and hide the interview time range.
            case "2"://未回复
                iv_status.setImageResource(R.drawable.notify_fail_pg);
                helper.setText(R.id.tv_status, "未回复");
                helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                helper.setText(R.id.tv_time, "");
                helper.setText(R.id.tv_sencend, "");
                helper.setText(R.id.tv_min, "");
                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                break;
            case "3"://已拒绝
                iv_status.setImageResource(R.drawable.notify_fail_pg);
                helper.setText(R.id.tv_status, "已拒绝");
                helper.itemView.setBackgroundResource(R.drawable.notify_fail);
                helper.setText(R.id.tv_time, "");
                helper.setText(R.id.tv_sencend, "");
                helper.setText(R.id.tv_min, "");
                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                break;
            // Unknown status codes hide the same views as the reset above and leave the icon,
            // label and background untouched.
            default:
                helper.getView(R.id.tv_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_min).setVisibility(View.GONE);
                helper.getView(R.id.tv_sencend).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_time).setVisibility(View.GONE);
                helper.getView(R.id.tv_ms_num).setVisibility(View.GONE);
                break;
        }

        // Clicks on rl_all are routed to the adapter's child-click listener, not handled here.
        helper.addOnClickListener(R.id.rl_all);
        // Sets the label for the interview-time line; any other interview_type leaves whatever
        // text the row view already had.
        switch (item.t.getInterview_type()) {
            case "1"://到场面试
                helper.setText(R.id.tv_ms_time, "到场面试时间：");
                break;
            case "2"://线上面试
                helper.setText(R.id.tv_ms_time, "线上面试时间：");
                break;
            case "3":
                helper.setText(R.id.tv_ms_time, "面试时间：");
                break;
        }

        // The start and end times are joined with " - ". This text is always set, even for rows
        // whose views were hidden above.
        helper.setText(R.id.tv_ms_num, item.t.getI_start_time() + " - " + item.t.getI_end_time());
    }

    /**
     * The seconds part within a minute: 125000 ms gives 125 s, and 125 % 60 leaves 5.
     */
    private int caclTimeSec(long millionSeconds) {
        int second = (int) (millionSeconds / 1000) % 60;

        return second;
    }

    /**
     * The minutes part within an hour: 3725000 ms gives 62 min, and 62 % 60 leaves 2.
     */
    private int caclTimeSecM(long millionSeconds) {
        long temp = millionSeconds / 1000 / 60;
        return (int) (temp % 60);
    }

    /**
     * The hours part within a day: 90000000 ms gives 25 h, and 25 % 24 leaves 1.
     */
    private int caclTimeSecH(long millionSeconds) {
        long temp = millionSeconds / 1000 / 60 / 60;
        return (int) (temp % 24);
    }


}
