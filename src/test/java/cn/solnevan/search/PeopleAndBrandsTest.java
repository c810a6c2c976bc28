/*
 * Checks the people and brand search screens and the airport works search, all through the rule's
 * server. The people and brand screens share one endpoint and differ by "type". Each test waits
 * for a known name, then inspects the recorded request parameters. The brand tests also read the
 * adapter's data rows directly, since the adapter item count also includes the load-more row. The
 * two works tests share a helper that adds nine copies of a seeded work to the backend's live seed
 * list, so the keyword fills one full page plus one work on page 2.
 */
package cn.solnevan.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.search.activity.BrandSearchActivity;
import cn.solnevan.search.activity.NetWorkSearchActivity;
import cn.solnevan.search.result.CompanyBandResult;

/**
 * People and brands: each screen asks search_user for its own kind ("1" people, "2" brands) and
 * shows only those; a person's row opens that person's page. A blank brand search keeps the last
 * keyword for the next page. The airport works search brings its next page when scrolled to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleAndBrandsTest {
    /**
     * Used by both the people ("1") and brand ("2") screens, so the "type" parameter is what tells
     * their requests apart.
     */
    private static final String SEARCH_USER = "commonApi/index/search_user";
    private static final String WORKS = "airport/works/index";
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016012");

    @Test
    public void peopleShowAndOpenTheirPage() throws Exception {
        // The keyword arrives through the "sw" extra and is searched on launch without typing.
        Intent intent = new Intent(app, NetWorkSearchActivity.class).putExtra("sw", "插画");
        NetWorkSearchActivity screen = Robolectric.buildActivity(NetWorkSearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "插画师小林"));
        assertEquals("1", JobsSupport.lastRequest(backend.server(), SEARCH_USER).get("type"));
        assertEquals("插画", JobsSupport.lastRequest(backend.server(), SEARCH_USER).get("keyword"));
        // The brand also matches nothing shown here: a people search must not list it even though
        // the backend holds it.
        assertFalse(JobsSupport.shows(root, "木作工坊"));

        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        // ll is the row's clickable container; tapping it starts the person's page with their uid.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll).performClick();
        Intent next = JobsSupport.awaitStarted(screen);
        assertEquals(OtherNewUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9101", next.getStringExtra("uid"));
    }

    @Test
    public void brandsShowOnlyBrands() throws Exception {
        Intent intent = new Intent(app, BrandSearchActivity.class).putExtra("sw", "木作");
        BrandSearchActivity screen = Robolectric.buildActivity(BrandSearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "木作工坊"));
        assertEquals("2", JobsSupport.lastRequest(backend.server(), SEARCH_USER).get("type"));
        assertFalse(JobsSupport.shows(root, "插画师小林"));

        // Each new keyword is searched from page 1 and replaces the rows, also after one with no hits.
        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        // getData returns only the data rows, without the load-more row, so its size counts hits
        // exactly.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // A no-hit word first, then the same word twice, so the test also covers repeating a
        // keyword, which must still restart at page 1.
        for (String word : new String[] {"无此品牌", "木作", "木作"}) {
            // The count before this search serves twice: the wait below uses it to see the new
            // request, and skip uses it to find that request.
            long sent = JobsSupport.count(backend.server(), SEARCH_USER);
            EditText input = screen.findViewById(R.id.et_input);
            input.setText(word);
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            JobsSupport.await(() -> JobsSupport.count(backend.server(), SEARCH_USER) > sent);
            // "木作" matches one brand and the other word none, so the rows must become 1 or 0 and
            // not keep earlier results.
            JobsSupport.await(() -> rows.getData().size() == (word.equals("木作") ? 1 : 0));
            Map<String, String> asked;
            // Locked on the received list because the server may append while the stream walks it.
            synchronized (backend.server().received) {
                // Skipping the requests counted before this search makes findFirst return this
                // search's own request; with 3 earlier search_user requests, skip(3) lands on the
                // fourth.
                asked = backend.server().received.stream().filter(r -> SEARCH_USER.equals(r.get("_path"))).skip(sent).findFirst().get();
            }
            assertEquals(word, asked.get("keyword"));
            assertEquals("1", asked.get("page"));
        }
    }

    @Test
    public void aBlankBrandSearchKeepsTheLastKeywordForTheNextPage() throws Exception {
        // An empty "sw" makes the first load unfiltered, which fills a whole page of ten brands.
        Intent intent = new Intent(app, BrandSearchActivity.class).putExtra("sw", "");
        BrandSearchActivity screen = Robolectric.buildActivity(BrandSearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<CompanyBandResult.DataBean, ?> rows = (BaseQuickAdapter<CompanyBandResult.DataBean, ?>) list.getAdapter();
        JobsSupport.await(() -> rows.getData().size() == 10);
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("青柠");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first row changing to this brand shows the keyword search has replaced the
        // unfiltered page.
        JobsSupport.await(() -> "青柠视觉01".equals(rows.getItem(0).getShort_name()));
        // The blank search is refused; the next page is 青柠's (none left), not other brands.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Counted after the blank search, so the wait below is satisfied only by the request the
        // scroll triggers.
        long sent = JobsSupport.count(backend.server(), SEARCH_USER);
        list.scrollToPosition(rows.getItemCount() - 1);
        // The forced layout lets the adapter see the load-more row come into view and ask for the
        // next page.
        JobsSupport.layout(list);
        JobsSupport.await(() -> JobsSupport.count(backend.server(), SEARCH_USER) > sent);
        assertEquals("青柠", JobsSupport.lastRequest(backend.server(), SEARCH_USER).get("keyword"));
        assertEquals("2", JobsSupport.lastRequest(backend.server(), SEARCH_USER).get("page"));
        // The keyword matches exactly ten brands, a full page, so page 2 comes back empty and the
        // list shows its end text.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.shows(list, "没有更多了"));
        // Still ten rows: the empty page 2 added nothing and brought in no other brands.
        assertEquals(10, rows.getData().size());
    }

    @Test
    public void airportWorksSearchBringsTheNextPage() throws Exception {
        RecyclerView list = searchElevenWorks();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        list.scrollToPosition(rows.getItemCount() - 1);
        // Eleven works fill page 1 with ten; the scroll must bring the eleventh from page 2.
        JobsSupport.await(() -> JobsSupport.layout(list) && rows.getData().size() == 11);
        assertEquals("2", JobsSupport.lastRequest(backend.server(), WORKS).get("page"));
        assertEquals("海报", JobsSupport.lastRequest(backend.server(), WORKS).get("keyword"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedNextPageOfAirportWorksStopsLoading() throws Exception {
        RecyclerView list = searchElevenWorks();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The second page's one work comes malformed, so that page fails.
        List<Map<String, Object>> works = (List<Map<String, Object>>) JobsSupport.seed(backend.server()).get("works");
        // The eleventh work is the last in the seed list and the only one on page 2, so changing
        // it affects only that page.
        works.get(works.size() - 1).put("imgs", 7);
        list.scrollToPosition(rows.getItemCount() - 1);
        // Two works requests mean the first page plus the page 2 attempt.
        JobsSupport.await(() -> JobsSupport.layout(list) && JobsSupport.count(backend.server(), WORKS) == 2);
        // The adapter must leave its loading state after the failure rather than stay stuck
        // waiting for that page.
        JobsSupport.await(() -> !rows.isLoading());
        // The failed page adds no rows, so the first page's ten remain.
        assertEquals(10, rows.getData().size());
    }

    /** The airport works search for 海报, with nine more such works seeded (eleven), showing its first page. */
    @SuppressWarnings("unchecked")
    private RecyclerView searchElevenWorks() throws Exception {
        // The seed map's list is changed in place, and the server serves the added works from it.
        List<Map<String, Object>> works = (List<Map<String, Object>>) JobsSupport.seed(backend.server()).get("works");
        for (int i = 1; i <= 9; i++) {
            // Each copy starts from the first work so every other field matches it; only the id
            // and title change.
            Map<String, Object> work = new LinkedHashMap<>(works.get(0));
            // Ids 691 to 699, so the nine copies are distinct works.
            work.put("works_id", String.valueOf(690 + i));
            work.put("title", "海报" + i);
            works.add(work);
        }
        // This is the airport package's works search, a different class from the search package's
        // WorkSearchActivity.
        cn.solnevan.airport.activity.WorkSearchActivity screen = Robolectric.buildActivity(cn.solnevan.airport.activity.WorkSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_jobtitles);
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("海报");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The helper returns only once the first page of ten is in the adapter, so callers can
        // scroll straight to its end.
        JobsSupport.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        return list;
    }
}
