/*
 * Binds WelcomeActivity's ivImg and tvTime from the layout and sends taps on tvTime to
 * WelcomeActivity.onClick, which lets a tap skip the countdown. inject must run before those
 * fields are read; reset sets them back to null.
 */
package cn.solnevan.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WelcomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.login.activity.WelcomeActivity target, Object source) {
    // findRequiredView fails if the id is absent; the string only names the field for that error
    // message.
    target.ivImg = (ImageView)  finder.findRequiredView(source, cn.solnevan.R.id.iv_img, "field 'ivImg'");
    View view;
    view = finder.findRequiredView(source, cn.solnevan.R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
     android.view.View clicked
) {
          target.onClick();
        }
      });
  }

  public static void reset(cn.solnevan.login.activity.WelcomeActivity target) {
    target.ivImg = null;
    target.tvTime = null;
  }
}
