/*
 * Drives the question search end to end. It opens the hot-search screen and waits for the known
 * title to render. It then taps the first hot row and builds the search-results screen from the
 * intent that tap started. Finally it taps the first hit and checks the detail intent. Both
 * screens call the same list endpoint and are told apart only by the "type" parameter ("5" for the
 * hot list, "0" for a keyword search). So each request is read from the rule's server right after
 * its screen shows data.
 */
package cn.solnevan.qa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.qa.activity.QaDetailActivity;
import cn.solnevan.qa.activity.QaSearchHotActivity;
import cn.solnevan.qa.activity.QrSearchreActivity;

/**
 * Search questions: the hot list shows the questions, a hot question searches its title, and a
 * hit opens the question's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class QaSearchTest {
    /**
     * Shared by both screens, so a lastRequest on this path returns whichever screen asked last;
     * read it before the next screen loads.
     */
    private static final String LIST = "commonApi/question/question_list";
    private static final String TITLE = "作品集应该放多少件作品？";
    /**
     * The rule's server records every request the screens send, and lastRequest and the other
     * helpers read from it.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800016023");

    @Test
    public void hotQuestionSearchesAndOpensDetail() throws Exception {
        QaSearchHotActivity hot = Robolectric.buildActivity(QaSearchHotActivity.class).setup().get();
        JobsSupport.await(() -> JobsSupport.shows(hot.getWindow().getDecorView(), TITLE));
        // Checked only after the title shows, by which point the hot list request that produced it
        // has been recorded.
        assertEquals("5", JobsSupport.lastRequest(backend.server(), LIST).get("type"));
        RecyclerView hotList = hot.findViewById(R.id.recy_hot_search);
        // findViewByPosition returns a view only for laid-out rows; the wait above ensures row 0
        // exists before its click target is looked up.
        hotList.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_all_qa).performClick();
        Intent search = JobsSupport.awaitStarted(hot);
        assertEquals(QrSearchreActivity.class.getName(), search.getComponent().getClassName());

        // Building the results screen from the started intent gives it exactly the extras the hot
        // row put in, including the title used as keyword below.
        QrSearchreActivity results = Robolectric.buildActivity(QrSearchreActivity.class, search).setup().get();
        View root = results.getWindow().getDecorView();
        JobsSupport.await(() -> JobsSupport.shows(root, "1条回答"));
        Map<String, String> asked = JobsSupport.lastRequest(backend.server(), LIST);
        assertEquals("0", asked.get("type"));
        assertEquals(TITLE, asked.get("keyword"));
        RecyclerView list = results.findViewById(R.id.recy);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_qa).performClick();
        Intent detail = JobsSupport.awaitStarted(results);
        assertEquals(QaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // "9301" is the id of the single hit the backend returns for this title; the row must pass
        // it through as "quest_id".
        assertEquals("9301", detail.getStringExtra("quest_id"));
    }
}
