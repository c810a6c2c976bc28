/*
 * Binds the four title-bar and container views of CardDetailActivity onto its fields and sends the
 * left text's clicks to onViewClicked; reset clears those fields. Each lookup is required, so a
 * layout missing one of these ids makes inject fail, and the error names the field.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CardDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CardDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = (TextView) view;
    // The listener captures target, so a tap reaches the same activity instance that was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.rlFragment = (FrameLayout) finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
  }

  public static void reset(CardDetailActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlFragment = null;
  }
}
