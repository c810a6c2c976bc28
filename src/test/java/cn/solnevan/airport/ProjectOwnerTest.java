/*
 * Robolectric tests of the project owner's screens for project 801. Each test acts on a screen,
 * checks the request the JobsSupport.Backend server recorded, and posts to the server directly to
 * see that the change was kept. open builds AllCoorUserActivity for the two participant tests. The
 * edit, stop and delete tests build their screens from Intents or fragment arguments.
 * Confirmations go through the "确定" button of the latest dialog, and outcomes are read from
 * toasts, started activities or isFinishing.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import cn.solnevan.airport.activity.AllCoorUserActivity;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.CoorSuccessActivity;
import cn.solnevan.airport.activity.RichtextEdModifysActivity;
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.my.activity.MyCommFragment;

/**
 * The project owner's side: list the participants and remove one, split the reward among them,
 * edit the project's text, stop it and delete it; the stand-in receives and keeps each change.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectOwnerTest {
    /**
     * Application context used only to build the launch Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test gets its own Backend; server() is read for recorded requests, and token() is used
     * for direct posts.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009105", "1");

    @Test
    public void participantIsRemoved() throws Exception {
        AllCoorUserActivity screen = open("1");
        RecyclerView list = screen.findViewById(R.id.user_coor_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "设计师丁"));
        // The participant request must echo the work_id extra that open sets.
        assertEquals("801", JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/get_team_work_users").get("work_id"));

        // The first row is participant 851. After confirmation and the "移除用户成功" toast, a direct
        // fetch of the participants must return one entry.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ti_zou).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> "移除用户成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("851", JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/remove_team_work_users").get("work_users_id"));
        JsonObject left = JobsSupport.post(backend.server(), "commonApi/teamWork/get_team_work_users", backend.token(), "work_id", "801");
        assertEquals(1, left.getAsJsonArray("data").size());
    }

    @Test
    public void rewardIsSplitAndSet() throws Exception {
        AllCoorUserActivity screen = open("2");
        RecyclerView list = screen.findViewById(R.id.user_coor_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "设计师丁"));

        // Tapping the right icon and running idle() must show "¥1500.0". This matches money 3000
        // over the two participants checked below: 3000 / 2 = 1500.
        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.idle();
        assertTrue(JobsSupport.layout(list) && JobsSupport.shows(list, "¥1500.0"));
        screen.findViewById(R.id.confirm_allocation).performClick();
        JobsSupport.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // work_users_datas arrives as a JSON string, so Gson parses it into an array. Its second
        // entry must be 852 with 1500.0, compared within 0.001, and the screen must finish.
        JsonArray shares = JsonParser.parseString(JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/set_reward_amount")
                .get("work_users_datas")).getAsJsonArray();
        assertEquals(2, shares.size());
        assertEquals("852", shares.get(1).getAsJsonObject().get("work_users_id").getAsString());
        assertEquals(1500.0, shares.get(1).getAsJsonObject().get("money").getAsDouble(), 0.001);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void projectTextIsEdited() throws Exception {
        // The item carries the work_id and the content, while the other fields travel as separate
        // extras.
        CoorDetailResult.DataBean item = new CoorDetailResult.DataBean();
        item.setWork_id("801");
        item.setContent("<p>为新品牌做一套视觉识别</p>");
        Intent intent = new Intent(app, RichtextEdModifysActivity.class).putExtra("odtype", "3")
                .putExtra("coor_name", "品牌焕新外协二期").putExtra("pep_num", "3").putExtra("sing_time", "7")
                .putExtra("pro_time", "2030-01-01-12").putExtra("budget_money", "3000")
                .putExtra("email", "team@app.example").putExtra("item", item);
        RichtextEdModifysActivity screen = Robolectric.buildActivity(RichtextEdModifysActivity.class, intent).setup().get();
        // idle() runs the work that setup posted before the tap.
        JobsSupport.idle();

        screen.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // awaitStarted returns the Intent of the screen started after the confirmation.
        Intent done = JobsSupport.awaitStarted(screen);
        assertEquals(CoorSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("<p>为新品牌做一套视觉识别</p>",
                JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/update_team_work").get("content"));
        // The kept name equals the coor_name extra, so the update carried the extras' fields along
        // with the item's content.
        JsonObject kept = JobsSupport.post(backend.server(), "commonApi/teamWork/team_work_detail", backend.token(), "work_id", "801");
        assertEquals("品牌焕新外协二期", kept.getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void projectIsStoppedAndDeleted() throws Exception {
        Intent intent = new Intent(app, CoorDetailActivity.class).putExtra("work_id", "801");
        CoorDetailActivity detail = Robolectric.buildActivity(CoorDetailActivity.class, intent).setup().get();
        // The test waits for the detail request and then runs idle(), so the reply is applied
        // before the stop button is tapped.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/team_work_detail") != null);
        JobsSupport.idle();
        detail.findViewById(R.id.bt_termination).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(detail::isFinishing);
        assertEquals("801", JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/stop_team_work").get("work_id"));
        // A new detail screen built from the same Intent must show "项目已失效" in tv_jg, so the
        // stopped state comes back from the server.
        CoorDetailActivity again = Robolectric.buildActivity(CoorDetailActivity.class, intent).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(again.findViewById(R.id.tv_jg), "项目已失效"));

        // The owner's own list (their home page) deletes it: the stand-in lists it no more.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyCommFragment mine = new MyCommFragment();
        Bundle args = new Bundle();
        args.putString("uid", "9003");
        args.putString("user_type", "1");
        args.putString("other", "2");
        // These arguments show user 9003's list of type "1" with "other" set to "2", as the
        // owner's home page.
        mine.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView list = mine.getView().findViewById(R.id.my_comm_recy);
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "品牌焕新外协"));
        // The first row is project 801. After confirmation and the "删除成功" toast, get_team_works
        // must list one project.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        JobsSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        JobsSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("801", JobsSupport.lastRequest(backend.server(), "commonApi/teamWork/del_team_work").get("work_id"));
        assertEquals(1, JobsSupport.post(backend.server(), "commonApi/teamWork/get_team_works", backend.token()).getAsJsonArray("data").size());
    }

    /**
     * Builds AllCoorUserActivity for project 801 with money "3000", ismy true and ppstatu "1".
     * Only status changes between callers.
     */
    private AllCoorUserActivity open(String status) {
        Intent intent = new Intent(app, AllCoorUserActivity.class).putExtra("work_id", "801").putExtra("status", status)
                .putExtra("money", "3000").putExtra("ismy", true).putExtra("ppstatu", "1");
        return Robolectric.buildActivity(AllCoorUserActivity.class, intent).setup().get();
    }
}
