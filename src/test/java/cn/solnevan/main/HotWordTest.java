/*
 * Drives the discovery tab fragment inside a bare AppCompatActivity against the backend rule's
 * server. One test types into the search field and checks three things: the hot-word list drops
 * from two rows to one, the typed text went out as the name of the hot-word request, and the
 * remaining row shows the matching word. The other test taps search before any hot word could
 * arrive and checks which screen was started and the keywords extra it carries.
 */
package cn.solnevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.main.fragment.ModifyIdentFragment;
import cn.solnevan.search.activity.MainSearchActivity;

/** The discovery tab's search field: typing a word narrows the hot words to those that contain it. */
@RunWith(RobolectricTestRunner.class)
public class HotWordTest {
    /**
     * Every request the tab makes goes to this rule's server, which is what lastRequest reads back
     * in the assertions.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007005", "1");

    @Test
    public void typedWordNarrowsTheSuggestions() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ModifyIdentFragment tab = new ModifyIdentFragment();
        // commitNow runs the transaction synchronously on the already resumed host, so getView()
        // is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView words = tab.getView().findViewById(R.id.recy_hot_word);
        // Two rows is the unfiltered list from the first load; waiting for it first means the
        // later count of one can only come from the typed filter.
        JobsSupport.await(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 2);

        ((EditText) tab.getView().findViewById(R.id.all_edt)).setText("插");
        JobsSupport.await(() -> words.getAdapter().getItemCount() == 1);
        assertEquals("插", JobsSupport.lastRequest(backend.server(), "commonApi/index/get_hot_search_word").get("name"));
        assertTrue(JobsSupport.shows(JobsSupport.row(words, 0), "插画"));
    }

    @Test
    public void searchTappedBeforeTheHotWordCameUsesTheDefaultWord() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ModifyIdentFragment tab = new ModifyIdentFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The click comes right after commitNow with no wait, so the hot-word reply cannot have
        // been applied yet and the search must use the default word.
        tab.getView().findViewById(R.id.img_search).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(MainSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("时机", search.getStringExtra("keywords"));
    }
}
