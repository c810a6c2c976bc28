/*
 * Drives the group screens under Robolectric against the rule's backend, and checks each step by
 * what a screen shows and by the parameters of the last request sent to a path. The member test
 * starts the admin list from an intent, narrows it by search, kicks the one row left, then follows
 * the add button into the invite screen. Every step works on the same group, so each later step
 * sees what the earlier ones changed on the backend. The chat test hosts the fragment in a bare
 * activity and uses one comment dialog to write a message and then a reply, then deletes the
 * message. The ranking test first creates a new group, so the founder is its only member.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.ContributionActivity;
import cn.solnevan.airport.activity.GroupAllHeadActivity;
import cn.solnevan.airport.activity.InviteGroupActivity;
import cn.solnevan.airport.fragment.LittleWinFragment;

/**
 * A group's members: the admin's member list shows the group's members and finds one by name, a
 * member is removed, and a mutual follower is invited; in the group's chat tab its messages and hot
 * messages show, and a member's new message (under the member's name) and a reply are sent, and the message deleted.
 * A new group's contribution ranking shows its founder alone.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance of the test class for each test, so each test gets its own
     * backend; token() is the session of the member the rule is built with, used below for direct
     * checks that skip the screens.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008121", "1");

    @Test
    public void membersAreFoundRemovedAndInvited() throws Exception {
        // A member of 301 who also keeps a group of their own.
        String other = JobsSupport.session(backend.server(), "13800008132").get("token").getAsString();
        // createGroup returns the new group's id, which the kick step uses at the end to show the
        // kick left this other group as it was.
        String own = JobsSupport.createGroup(backend.server(), other, "海报小组", "海报", "133");
        JobsSupport.post(backend.server(), "commonApi/group/join_group", other, "group_id", "301", "source", "1");
        // The keys must match the ones the screen reads, spelling included; with is_admin set to
        // true the rows carry the kick control clicked below.
        Intent intent = new Intent(app, GroupAllHeadActivity.class).putExtra("gourpId", "301")
                .putExtra("is_admin", true).putExtra("usernum", "12");
        GroupAllHeadActivity members = Robolectric.buildActivity(GroupAllHeadActivity.class, intent).setup().get();
        RecyclerView list = members.findViewById(R.id.all_head_recy);
        // A RecyclerView binds no rows until it has a size, so it is laid out before its rows are
        // searched for names.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "设计师乙") && JobsSupport.shows(list, "设计师丙"));
        // This proves the list was loaded for the group id in the intent and not for some other
        // group.
        assertEquals("301", JobsSupport.lastRequest(backend.server(), "commonApi/group/get_group_users").get("group_id"));

        EditText search = members.findViewById(R.id.et_input);
        search.setText("8132");
        // The query is fired as the keyboard's search action, the way the search key would send
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for a known member to disappear shows that the filtered result has arrived; the
        // member found by number shows as user8132.
        JobsSupport.await(() -> JobsSupport.layout(list) && !JobsSupport.shows(list, "设计师乙"));
        assertTrue(JobsSupport.shows(list, "user8132"));

        // After the search position 0 is the only row left, so this kicks the member that was
        // searched for.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_kick).performClick();
        // The kick waits for a confirm dialog, and its button is found by its text in the dialog's
        // window.
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/out_group") != null);
        Map<String, String> kick = JobsSupport.lastRequest(backend.server(), "commonApi/group/out_group");
        assertEquals("301", kick.get("group_id"));
        // The members are read straight from the backend, so the count is the server's state and
        // not what the screen shows.
        JsonObject left = JobsSupport.post(backend.server(), "commonApi/group/get_group_users", backend.token(), "group_id", "301");
        assertEquals(3, left.getAsJsonArray("data").size());
        assertFalse(left.toString().contains("user8132"));
        // Still in the group of their own.
        assertTrue(JobsSupport.post(backend.server(), "commonApi/group/get_group_users", other, "group_id", own).toString().contains("user8132"));

        members.findViewById(R.id.add_iv).performClick();
        // The invite screen is built from the intent the add button started, so it gets the same
        // extras the app would pass.
        Intent next = JobsSupport.awaitStarted(members);
        assertEquals(InviteGroupActivity.class.getName(), next.getComponent().getClassName());
        InviteGroupActivity invite = Robolectric.buildActivity(InviteGroupActivity.class, next).setup().get();
        RecyclerView people = invite.findViewById(R.id.recy_invite);
        JobsSupport.await(() -> JobsSupport.layout(people) && JobsSupport.shows(people, "设计师乙"));
        // Row 0 is the first mutual follower, and its follow control sends the invite once the
        // dialog is confirmed.
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/add_group_invite") != null);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "commonApi/group/add_group_invite");
        assertEquals("301", sent.get("group_id"));
        // The uid sent is the invited user's id.
        assertEquals("9003", sent.get("uid"));
        // The invitation is kept for the invited user; the inviter goes under inviter_uid.
        assertTrue(JobsSupport.post(backend.server(), "commonApi/group/get_group_invite", backend.token()).toString().contains("\"uid\":\"9003\""));

        // Clearing the search lists every member again.
        members.findViewById(R.id.ib_clear).performClick();
        // A member who was filtered out showing again proves the full list was reloaded.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "设计师乙"));
    }

    @Test
    public void aNewGroupsRankingShowsItsFounderAlone() throws Exception {
        String group = JobsSupport.createGroup(backend.server(), backend.token(), "新海报小组", "海报", "133");
        Intent intent = new Intent(app, ContributionActivity.class).putExtra("group_id", group);
        ContributionActivity ranking = Robolectric.buildActivity(ContributionActivity.class, intent).setup().get();
        // The founder shows in the own-place name field, which lies outside the ranking list.
        JobsSupport.await(() -> JobsSupport.shows(ranking.findViewById(R.id.tv_me_name), "user8121"));
        // getTextOfLatestToast returns null when no toast was shown, so loading the ranking raised
        // no message.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The ranking list is empty, because the founder is shown only in the own-place row above
        // it.
        assertEquals(0, ((RecyclerView) ranking.findViewById(R.id.recy_rank)).getAdapter().getItemCount());
    }

    @Test
    public void messagesAreSentAndDeleted() throws Exception {
        // A bare AppCompatActivity hosts the fragment, so no app screen is needed around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LittleWinFragment chat = new LittleWinFragment();
        Bundle args = new Bundle();
        args.putString("group_id", "301");
        // The fragment reads the group from its arguments, so they are set before the transaction
        // adds it.
        chat.setArguments(args);
        // commitNow adds the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        RecyclerView messages = chat.getView().findViewById(R.id.recy);
        RecyclerView hot = chat.getView().findViewById(R.id.recy_hot);
        // The hot list may have no adapter until its data is in, so that is checked before the
        // list is laid out and searched.
        JobsSupport.await(() -> JobsSupport.layout(messages) && JobsSupport.shows(messages, "交作业啦")
                && hot.getAdapter() != null && JobsSupport.layout(hot) && JobsSupport.shows(hot, "本周练习主题：城市街景"));
        assertEquals("301", JobsSupport.lastRequest(backend.server(), "commonApi/group/get_group_hot_msg").get("group_id"));

        chat.getView().findViewById(R.id.comment_ll).performClick();
        // Pending main-looper work is run first, so the comment dialog is attached before it is
        // looked up.
        JobsSupport.idle();
        // The dialog is a framework DialogFragment, so it is found through getFragmentManager and
        // not through the support manager that holds the chat.
        android.app.DialogFragment write = (android.app.DialogFragment) host.getFragmentManager().findFragmentByTag("CommentDialogFragment");
        ((EditText) write.getDialog().findViewById(R.id.tv_comment)).setText("我的新作业");
        write.getDialog().findViewById(R.id.img_comment).performClick();
        // The new message must show in the list, not only be sent.
        JobsSupport.await(() -> JobsSupport.layout(messages) && JobsSupport.shows(messages, "我的新作业"));
        assertEquals("301", JobsSupport.lastRequest(backend.server(), "commonApi/group/add_group_msg").get("group_id"));
        // The author is the member, and only the member's own message offers 删除 (in words).
        View mine = JobsSupport.rowShowing(messages, "我的新作业");
        assertEquals("user8121", ((TextView) mine.findViewById(R.id.evalu_tv_name)).getText().toString());
        TextView delete = mine.findViewById(R.id.evalu_tv_delete);
        assertEquals("删除", delete.getText().toString());
        assertEquals(View.VISIBLE, delete.getVisibility());
        // A message from another member keeps its delete control gone.
        assertEquals(View.GONE, JobsSupport.rowShowing(messages, "交作业啦").findViewById(R.id.evalu_tv_delete).getVisibility());
        assertEquals(false, JobsSupport.shows(mine, "进入群组"));
        // Another member's plain message: its time comes right under its bubble.
        View theirs = JobsSupport.rowShowing(messages, "交作业啦");
        // Equal values mean there is no gap and no overlap between the bubble and the time.
        assertEquals(theirs.findViewById(R.id.evalu_tv_content).getBottom(), theirs.findViewById(R.id.evalu_tv_time).getTop());

        // A reply to another member's message names that member.
        JobsSupport.rowShowing(messages, "交作业啦").findViewById(R.id.evalu_tv_content).performClick();
        JobsSupport.idle();
        android.app.DialogFragment reply = (android.app.DialogFragment) host.getFragmentManager().findFragmentByTag("CommentDialogFragment");
        ((EditText) reply.getDialog().findViewById(R.id.tv_comment)).setText("收到");
        reply.getDialog().findViewById(R.id.img_comment).performClick();
        // The reply shows with the replied member's name in front, as 回复@name:text.
        JobsSupport.await(() -> JobsSupport.layout(messages) && JobsSupport.shows(messages, "回复@设计师丙:收到"));
        // p_id carries the id of the message being replied to, as the backend seeds it.
        assertEquals("332", JobsSupport.lastRequest(backend.server(), "commonApi/group/add_group_msg").get("p_id"));

        JobsSupport.rowShowing(messages, "我的新作业").findViewById(R.id.evalu_tv_delete).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/group/del_group_msg") != null);
        // Reading from the backend shows the deletion reached the server; three messages remain
        // for the group.
        JsonObject left = JobsSupport.post(backend.server(), "commonApi/group/get_group_msg", backend.token(), "group_id", "301");
        assertEquals(3, left.getAsJsonArray("data").size());
    }
}
