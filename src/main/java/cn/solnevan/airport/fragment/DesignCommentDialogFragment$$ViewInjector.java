/*
 * Binds views for DesignCommentDialogFragment in the ButterKnife style. inject looks up four views
 * by id in source and assigns them directly to the fragment's package-private fields. reset sets
 * them back to null.
 */
package cn.solnevan.airport.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class   DesignCommentDialogFragment$$ViewInjector {
  /**
   * findRequiredView throws if an id is missing, naming the field in its message.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.DesignCommentDialogFragment target, Object source) {
    target.evaluTvNum = (TextView) finder.findRequiredView(source, R.id.evalu_tv_num, "field 'evaluTvNum'");
    target.rv = (RecyclerView) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.tvComment = (TextView) finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.commentLl = (LinearLayout) finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Called through ButterKnife.reset in onDestroyView so the fragment drops its view references.
   */
  public static void reset(cn.solnevan.airport.fragment.DesignCommentDialogFragment target) {
    target.evaluTvNum = null;
    target.rv = null;
    target.tvComment = null;
    target.commentLl = null;
  }
}
