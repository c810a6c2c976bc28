/*
 * Signs in as a person or as a company, hosts the matching list fragment, and checks the cards,
 * the request that loaded them, the reload a filter screen causes, and the card screen a row
 * opens. show adds the fragment and waits until the adapter holds the expected number of cards and
 * the header row's specials list holds one item; adapter casts the list's adapter to the card
 * type. A card published through the backend before the list opens shows beside the seeded ones,
 * so the expected count goes up by one. The filter screens are separate activities, and their
 * accept button makes the hosted list send another load.
 */
package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.activity.FilterActivity;
import cn.solnevan.airport.activity.FilterOneActivity;
import cn.solnevan.airport.fragment.GhostlistFragment;
import cn.solnevan.airport.fragment.JobListFragment;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.base.BaseFragment;

/**
 * The job list a person sees (company cards) and the talent list a company sees (resume cards):
 * each shows only its kind of card with the specials above it, the filter screen reloads it, a row
 * opens the card, and asking for urgency is refused while points can't be bought.
 */
@RunWith(RobolectricTestRunner.class)
public class JobTalentListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each test has its own backend and cards
     * published in one test never reach another test's counts.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend();

    @Test
    public void personSeesJobsFiltersAndIsRefusedUrgency() throws Exception {
        // A company publishes a job card: the list holds it beside the seeded one.
        String company = JobsSupport.signIn(backend.server(), app, "13800009304", "2");
        JobsSupport.post(backend.server(), "bApi/company/addFileCover", company, "zid", "135", "introduce", "做移动端界面",
                "recruit_num", "1", "encourage_point", "0", "assure_point", "0");
        JobsSupport.signIn(backend.server(), app, "13800009011", "1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Two cards: the seeded job and the one just published.
        RecyclerView list = show(host, new JobListFragment(), 2);
        BaseQuickAdapter<MatchResult.DataBean, ?> adapter = adapter(list);
        // getItem indexes the adapter's data and not its positions, so header rows are not counted
        // here.
        assertEquals("平面设计师", adapter.getItem(0).getJob_name());
        assertEquals(true, JobsSupport.shows(list, "界面设计"));
        // The row's buttons ask for urgency and the top place; they are no state of the card.
        assertEquals("申请加急", ((TextView) JobsSupport.first(list).findViewById(R.id.tv_ex)).getText().toString());
        assertEquals(false, JobsSupport.shows(JobsSupport.first(list), "急聘") || JobsSupport.shows(JobsSupport.first(list), "加急")
                || JobsSupport.shows(JobsSupport.first(list), "置顶"));
        // The person's list asks for type 2 and sends no uid parameter.
        assertEquals("2", JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("type"));
        assertNull(JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("uid"));

        Robolectric.buildActivity(FilterActivity.class).setup().get().findViewById(R.id.tv_accept).performClick();
        // At least two loads are needed: the first one and the reload caused by the accept button.
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/matchRank/index") >= 2);
        // Accepting with nothing picked asks for every category.
        assertEquals("all", JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("cate_id"));

        // The click goes to the row's body area, which opens the card screen, and not to its
        // urgency button.
        JobsSupport.first(list).findViewById(R.id.item_rl_job).performClick();
        // getNextStartedActivity returns the intent the click started and removes it from
        // Robolectric's queue.
        Intent card = shadowOf(host).getNextStartedActivity();
        assertEquals(BAirActivity.class.getName(), card.getComponent().getClassName());
        // The id extra names the card that was opened.
        assertEquals("701", card.getStringExtra("id"));

        JobsSupport.first(list).findViewById(R.id.tv_ex).performClick();
        // Asking for urgency first shows a confirm dialog, and the latest dialog is that one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        JobsSupport.withText(confirm.getWindow().getDecorView(), "确定").performClick();
        // The refusal comes back as a toast, so the wait ends when that text shows.
        JobsSupport.await(() -> "时机点不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request still names the card it was for.
        assertEquals("701", JobsSupport.lastRequest(backend.server(), "airport/matchRank/match_urgent").get("match_id"));
    }

    @Test
    public void companySeesTalentAndFilters() throws Exception {
        // A person publishes a résumé: the list holds it beside the seeded ones.
        String person = JobsSupport.signIn(backend.server(), app, "13800009306", "1");
        JobsSupport.post(backend.server(), "cApi/index/matching_post", person, "zid", "5", "introduce", "擅长品牌视觉");
        JobsSupport.signIn(backend.server(), app, "13800009012", "2");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The talent list holds the résumés people posted too.
        RecyclerView list = show(host, new GhostlistFragment(), 4);
        BaseQuickAdapter<MatchResult.DataBean, ?> adapter = adapter(list);
        assertEquals("设计师乙", adapter.getItem(0).getName());
        assertEquals(true, JobsSupport.shows(list, "林小溪"));
        // The posted résumé is found by its owner's user name in the adapter's data, wherever it
        // sorts.
        assertEquals(true, adapter.getData().stream().anyMatch(card -> "user9306".equals(card.getName())));

        Robolectric.buildActivity(FilterOneActivity.class).setup().get().findViewById(R.id.tv_accept).performClick();
        JobsSupport.await(() -> {
            // The list is read while holding its monitor, since requests may come in on the
            // server's thread while it is being streamed.
            synchronized (backend.server().received) {
                return backend.server().received.stream()
                        .filter(r -> "airport/matchRank/index".equals(r.get("_path")) && "1".equals(r.get("type"))).count() >= 2;
            }
        });

        JobsSupport.first(list).findViewById(R.id.item_rl_job).performClick();
        Intent card = shadowOf(host).getNextStartedActivity();
        assertEquals(CAirActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("702", card.getStringExtra("id"));
    }

    @Test
    public void aReopenedFilterKeepsTheAreaItShows() throws Exception {
        JobsSupport.signIn(backend.server(), app, "13800009012", "2");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With no posted résumé the talent list holds the three seeded cards.
        show(host, new GhostlistFragment(), 3);
        FilterOneActivity filter = Robolectric.buildActivity(FilterOneActivity.class).setup().get();
        // The area list is read from assets on a thread of its own; wait until it is in.
        JobsSupport.awaitFilled(filter, "areaBeans");
        filter.findViewById(R.id.rl_filter_area_province).performClick();
        // The province choice opens in a popup, and its list is laid out so that its rows exist to
        // be clicked.
        RecyclerView provinces = JobsSupport.popup().findViewById(R.id.rv_area);
        JobsSupport.layout(provinces);
        // Row 2 is the province whose code the wait below expects.
        JobsSupport.row(provinces, 2).performClick();
        filter.findViewById(R.id.tv_accept).performClick();
        JobsSupport.await(() -> "330000".equals(JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("province")));

        // Opened again it shows 浙江省 杭州市; accepted as it is, it keeps that area.
        long before = JobsSupport.count(backend.server(), "airport/matchRank/index");
        FilterOneActivity again = Robolectric.buildActivity(FilterOneActivity.class).setup().get();
        // The reopened screen already shows the kept area before anything is touched.
        assertEquals(true, JobsSupport.shows(again.getWindow().getDecorView(), "浙江省"));
        again.findViewById(R.id.tv_accept).performClick();
        JobsSupport.await(() -> JobsSupport.count(backend.server(), "airport/matchRank/index") > before);
        assertEquals("330000", JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("province"));
        // A city code is sent as well, though only a province row was tapped.
        assertEquals("330100", JobsSupport.lastRequest(backend.server(), "airport/matchRank/index").get("city"));
    }

    /** Adds the list fragment and waits until its list holds the cards of its kind and its specials. */
    private static RecyclerView show(AppCompatActivity host, BaseFragment fragment, int cards) throws Exception {
        // commitNow attaches the fragment at once, so mRootView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.mRootView.findViewById(R.id.air_job_work_recy);
        JobsSupport.await(() -> {
            // Measuring and laying out on every check binds rows again each time, so a header that
            // arrives with a later load is still found.
            list.measure(0, 0);
            // A 1080 by 1920 pixel area is large enough to bind the header row and the first
            // cards.
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder head = list.findViewHolderForAdapterPosition(0);
            // Position 0 is the header row that holds the specials list; it is null until it is
            // bound.
            RecyclerView specials = head == null ? null : head.itemView.findViewById(R.id.excellent_recy);
            // Both the card count and exactly one special must be in before the list is returned,
            // so callers can read rows straight away.
            return adapter(list).getData().size() == cards
                    && specials != null && specials.getAdapter() != null && specials.getAdapter().getItemCount() == 1;
        });
        return list;
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MatchResult.DataBean, ?> adapter(RecyclerView list) {
        // The cast is unchecked: an adapter that is not a BaseQuickAdapter fails here with
        // ClassCastException, while a wrong item type fails only when an item is read.
        return (BaseQuickAdapter<MatchResult.DataBean, ?>) list.getAdapter();
    }
}
