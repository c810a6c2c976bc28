/*
 * Binds and clears the two injected views of CommentBottomSheetDialogFragment: inject finds
 * evalu_tv_num and rv in the inflated layout and fails if either is missing, while reset nulls
 * both fields.
 */
package cn.solnevan.airport.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CommentBottomSheetDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment target, Object source) {
    target.evaluTvNum = (TextView) finder.findRequiredView(source, R.id.evalu_tv_num, "field 'evaluTvNum'");
    target.rv = (RecyclerView) finder.findRequiredView(source, R.id.rv, "field 'rv'");
  }

  public static void reset(cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment target) {
    target.evaluTvNum = null;
    target.rv = null;
  }
}
