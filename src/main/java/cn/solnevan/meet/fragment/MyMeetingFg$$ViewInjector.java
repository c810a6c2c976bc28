/*
 * Binds three MyMeetingFg view fields by id from the given source, and reset sets them back to
 * null. The fragment's code must not touch those views before inject or after reset.
 */
package cn.solnevan.meet.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class MyMeetingFg$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyMeetingFg target, Object source) {
    target.tvLookTuji = (TextView) finder.findRequiredView(source, R.id.tv_look_tuji, "field 'tvLookTuji'");
    target.myMeetRy = (RecyclerView) finder.findRequiredView(source, R.id.my_meet_ry, "field 'myMeetRy'");
    target.myMeetSwp = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.my_meet_swp, "field 'myMeetSwp'");
  }

  public static void reset(MyMeetingFg target) {
    target.tvLookTuji = null;
    target.myMeetRy = null;
    target.myMeetSwp = null;
  }
}
