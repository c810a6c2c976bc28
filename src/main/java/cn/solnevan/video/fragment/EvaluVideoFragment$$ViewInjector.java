/*
 * Binds the comment sheet's header count, comment list, comment label and comment-input row from
 * the inflated view into the fragment's fields by id, and clears them again on reset.
 */
package cn.solnevan.video.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class EvaluVideoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EvaluVideoFragment target, Object source) {
    // Each lookup passes a field description that findRequiredView can use in its error if the id
    // is missing from the layout.
    target.evaluTvNum = (TextView) finder.findRequiredView(source, R.id.evalu_tv_num, "field 'evaluTvNum'");
    target.rv = (RecyclerView) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.tvComment = (TextView) finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.commentLl = (LinearLayout) finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Called through ButterKnife.reset from onDestroyView, so the fragment holds no views after its
   * view is torn down.
   */
  public static void reset(EvaluVideoFragment target) {
    target.evaluTvNum = null;
    target.rv = null;
    target.tvComment = null;
    target.commentLl = null;
  }
}
