package cn.solnevan.airport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.result.TopiceNameResult;

/**
 * Topics: the topic list shows the topics the stand-in keeps; a topic opens its page, which shows
 * its name and how many posts it has.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800008103", "1");

    @Test
    public void topicsAreListedAndOpen() throws Exception {
        Intent intent = new Intent(app, HuaTiActivity.class).putExtra("type", "1");
        HuaTiActivity list = Robolectric.buildActivity(HuaTiActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recy_huati);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TopiceNameResult.DataBean, ?> topics = (BaseQuickAdapter<TopiceNameResult.DataBean, ?>) rv.getAdapter();
        JobsSupport.await(() -> topics.getData().size() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(topics.getHeaderLayoutCount());
        assertEquals("海报设计", ((TextView) row.itemView.findViewById(R.id.tv_topic_name)).getText().toString());
        row.itemView.findViewById(R.id.ll_topic).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TopicHNActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getStringExtra("topic_id"));

        TopicHNActivity topic = Robolectric.buildActivity(TopicHNActivity.class, opened).setup().get();
        TextView posts = topic.findViewById(R.id.tv_dynamic);
        JobsSupport.await(() -> "8条动态".contentEquals(posts.getText()));
        assertEquals("海报设计", ((TextView) topic.findViewById(R.id.tv_topic)).getText().toString());
        assertEquals("1", JobsSupport.lastRequest(backend.server(), "airport/topic/get_topic_num").get("type"));
    }
}
