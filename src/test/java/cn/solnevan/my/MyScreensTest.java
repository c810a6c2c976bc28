/*
 * Covers four screens under the my tab, each test building its own activity against the backend
 * rule's server. Push alias removal is counted from JPushInterface log lines starting with
 * deleteAlias, checked before and after the log-out dialog is confirmed. Readability is checked
 * with contrast, which compares relative luminances, requiring at least 3 between text and the
 * solid colour of its gradient background. firstText walks a row depth-first to find its first
 * text view without knowing the row's ids.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;
import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.my.activity.MyAttenFanActivity;
import cn.solnevan.my.activity.MyinvitationcodeActivity;
import cn.solnevan.my.activity.SettingActivity;
import cn.solnevan.my.activity.TimingRecActivity;

/**
 * Screens of the my tab: log-out drops the push alias only once confirmed; the invite code page
 * shows its empty state under the code; the recharge packages read on their tiles with the default
 * pay method marked; a follow row opens the person from its head and name and reads 已关注.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {
    /**
     * Application context used to build the follow list's intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void pushAliasIsDeletedOnlyWhenLogOutIsConfirmed() throws Exception {
        // Debug mode makes JPush log its calls, which aliasDeletions counts; without these logs
        // the count stays 0 and the final check fails.
        JPushInterface.setDebugMode(true);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_logout).performClick();
        // Tapping log-out only opens the dialog, so no alias has been deleted yet.
        assertEquals(0, aliasDeletions());
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出").performClick();
        // Exactly one deletion; a repeated call would also fail this check.
        assertEquals(1, aliasDeletions());
    }

    @Test
    public void inviteCodePageShowsItsEmptyStateUnderTheCode() throws Exception {
        MyinvitationcodeActivity screen = Robolectric.buildActivity(MyinvitationcodeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_invite);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "SJ8K2Q"));
        // Two items: the header holding the code, and one empty-state row because this member has
        // invited nobody.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView placeholder = firstText(JobsSupport.row(list, 1));
        // Index 1 of getCompoundDrawables is the top drawable, so the empty state shows an image
        // above its text.
        assertTrue(placeholder.getCompoundDrawables()[1] != null);
    }

    @Test
    public void rechargePackagesReadAndBalanceIsMarked() throws Exception {
        TimingRecActivity screen = Robolectric.buildActivity(TimingRecActivity.class).setup().get();
        // The balance option is marked by default, checked through the resource its image was
        // created from.
        assertEquals(R.drawable.xingbie_sel, shadowOf(((ImageView) screen.findViewById(R.id.img_yue)).getDrawable()).getCreatedFromResId());
        RecyclerView packages = screen.findViewById(R.id.recharge_recy);
        // The adapter is checked for null first, since the list may have none when polling starts.
        JobsSupport.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        View tile = JobsSupport.row(packages, 0);
        // The tile's ll background must be a GradientDrawable; the default colour of its colour
        // list is the solid fill compared against.
        int ground = ((GradientDrawable) tile.findViewById(R.id.ll).getBackground()).getColor().getDefaultColor();
        assertTrue(contrast(((TextView) tile.findViewById(R.id.tv_timing)).getCurrentTextColor(), ground) >= 3);
        assertTrue(contrast(((TextView) tile.findViewById(R.id.tv_money)).getCurrentTextColor(), ground) >= 3);
    }

    @Test
    public void followRowOpensThePersonAndReads() throws Exception {
        Intent intent = new Intent(app, MyAttenFanActivity.class).putExtra("type", "2");
        MyAttenFanActivity screen = Robolectric.buildActivity(MyAttenFanActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.fan_atten);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        // ll_all_user is the block with the head and name; tapping it must open the person's page.
        View person = JobsSupport.first(list).findViewById(R.id.ll_all_user);
        // A height above 0 shows the block was laid out rather than collapsed.
        assertTrue(person.getHeight() > 0);
        assertTrue(person.findViewById(R.id.user_name) != null);
        person.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherNewUserActivity.class.getName(), page.getComponent().getClassName());

        // The row is looked up again with first on every read instead of being kept, so a rebound
        // row view is still found.
        JobsSupport.first(list).findViewById(R.id.bt_follow).performClick();
        JobsSupport.await(() -> "已关注".contentEquals(((TextView) JobsSupport.first(list).findViewById(R.id.bt_follow)).getText()));
        TextView follow = JobsSupport.first(list).findViewById(R.id.bt_follow);
        int ground = ((GradientDrawable) follow.getBackground()).getColor().getDefaultColor();
        // The followed state must still read at a contrast of 3 or more on its own background.
        assertTrue(contrast(follow.getCurrentTextColor(), ground) >= 3);
    }

    private static long aliasDeletions() {
        // Counts log entries under the JPushInterface tag whose message starts with deleteAlias.
        return ShadowLog.getLogsForTag("JPushInterface").stream().filter(l -> l.msg.startsWith("deleteAlias")).count();
    }

    /** Contrast ratio of two colours (1 to 21), as WCAG counts it. */
    private static double contrast(int a, int b) {
        // Adding 0.05 to each luminance bounds the ratio: white on black gives 1.05 / 0.05 = 21,
        // and equal colours give 1.
        double la = Color.luminance(a) + 0.05;
        double lb = Color.luminance(b) + 0.05;
        // The larger value is divided by the smaller, so the order of the arguments does not
        // matter.
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /**
     * Returns v itself if it is a TextView; otherwise it returns the first TextView among its
     * descendants, searching depth-first and first child first, or null if there is none.
     */
    private static TextView firstText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        // The instanceof check ends the loop at once for views that are not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
