/*
 * Binds TopicMeetFg's fgRecy and swp to the views with ids fg_recy and swp in the given source;
 * reset clears both fields so the fragment holds no views after teardown.
 */
package cn.solnevan.meet.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class TopicMeetFg$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.meet.fragment.TopicMeetFg target, Object source) {
    View view;
    // The quoted text names the field in the message used when the view is missing.
    view = finder.findRequiredView(source, R.id.fg_recy, "field 'fgRecy'");
    target.fgRecy = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swp, "field 'swp'");
    target.swp = (SwipeRefreshLayout) view;
  }

  public static void reset(cn.solnevan.meet.fragment.TopicMeetFg target) {
    target.fgRecy = null;
    target.swp = null;
  }
}
