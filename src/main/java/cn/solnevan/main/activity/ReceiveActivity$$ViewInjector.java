/*
 * ButterKnife view binding for ReceiveActivity. inject fills the five package-private view fields
 * from required views found by id in the source. reset nulls them again. The title views must be
 * bound before initView runs, because initView uses them straight away.
 */
package cn.solnevan.main.activity;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ReceiveActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReceiveActivity target, Object source) {
    target.tvLeft = (TextView) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.receiveFrag = (FrameLayout) finder.findRequiredView(source, R.id.receive_frag, "field 'receiveFrag'");
  }

  public static void reset(ReceiveActivity target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.vTitle = null;
    target.receiveFrag = null;
  }
}
