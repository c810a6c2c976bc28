/*
 * Binds every IncomeActivity widget by resource id into the activity's package-visible fields, and
 * clears those fields again. inject looks each view up in source through the ButterKnife Finder
 * and casts it to the field's type. reset sets the same fields back to null. Both lists must stay
 * in step with the activity's fields and with the activity_income layout, or a field is left null
 * and IncomeActivity fails when it uses it.
 */
package cn.solnevan.my.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.solrevel.zmpandroidchartlib.ZRingChart;

import cn.solnevan.R;

public class IncomeActivity$$ViewInjector {
  /**
   * findRequiredView fails, naming the quoted field, when the id is missing from source. Each cast
   * must match the widget in the layout. For example, img_right_fore is cast to ImageView here,
   * while JieTuActivity casts the same id to TextView, because each activity inflates its own
   * layout.
   */
  public static void inject(ButterKnife.Finder finder, final IncomeActivity target, Object source) {
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (ImageView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    // Must be the ZRingChart widget: sucIncome calls setPieData and the centre-text setters on it.
    target.zPieChart = (ZRingChart) finder.findRequiredView(source, R.id.z_pie_chart, "field 'zPieChart'");
    target.tvVideo = (TextView) finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo'");
    // Each category has a label and a percentage view, such as video_num and ms_num, which
    // sucIncome fills with ratio times 100.
    target.videoNum = (TextView) finder.findRequiredView(source, R.id.video_num, "field 'videoNum'");
    target.ms = (TextView) finder.findRequiredView(source, R.id.ms, "field 'ms'");
    target.msNum = (TextView) finder.findRequiredView(source, R.id.ms_num, "field 'msNum'");
    target.tvDream = (TextView) finder.findRequiredView(source, R.id.tv_dream, "field 'tvDream'");
    target.dreamNum = (TextView) finder.findRequiredView(source, R.id.dream_num, "field 'dreamNum'");
    target.fq = (TextView) finder.findRequiredView(source, R.id.fq, "field 'fq'");
    target.fqNum = (TextView) finder.findRequiredView(source, R.id.fq_num, "field 'fqNum'");
    target.dy = (TextView) finder.findRequiredView(source, R.id.dy, "field 'dy'");
    target.dyNum = (TextView) finder.findRequiredView(source, R.id.dy_num, "field 'dyNum'");
    target.tvToday = (TextView) finder.findRequiredView(source, R.id.tv_today, "field 'tvToday'");
    // Per category, the ids follow one pattern: iv_x for the icon, tv_x_all_day for the total and
    // tv_x_in_day for today's amount. sucIncome writes the last two.
    target.ivVideo = (ImageView) finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'");
    target.tvVideoAllDay = (TextView) finder.findRequiredView(source, R.id.tv_video_all_day, "field 'tvVideoAllDay'");
    target.tvVideoInDay = (TextView) finder.findRequiredView(source, R.id.tv_video_in_day, "field 'tvVideoInDay'");
    target.ivMianshi = (ImageView) finder.findRequiredView(source, R.id.iv_mianshi, "field 'ivMianshi'");
    target.tvMianshiAllDay = (TextView) finder.findRequiredView(source, R.id.tv_mianshi_all_day, "field 'tvMianshiAllDay'");
    target.tvMianshiInDay = (TextView) finder.findRequiredView(source, R.id.tv_mianshi_in_day, "field 'tvMianshiInDay'");
    target.ivDream = (ImageView) finder.findRequiredView(source, R.id.iv_dream, "field 'ivDream'");
    target.tvDreamAllDay = (TextView) finder.findRequiredView(source, R.id.tv_dream_all_day, "field 'tvDreamAllDay'");
    target.tvDreamInDay = (TextView) finder.findRequiredView(source, R.id.tv_dream_in_day, "field 'tvDreamInDay'");
    target.ivFaqi = (ImageView) finder.findRequiredView(source, R.id.iv_faqi, "field 'ivFaqi'");
    target.tvFaqiAllDay = (TextView) finder.findRequiredView(source, R.id.tv_faqi_all_day, "field 'tvFaqiAllDay'");
    target.tvFaqiInDay = (TextView) finder.findRequiredView(source, R.id.tv_faqi_in_day, "field 'tvFaqiInDay'");
    target.ivSub = (ImageView) finder.findRequiredView(source, R.id.iv_sub, "field 'ivSub'");
    target.tvSubAllDay = (TextView) finder.findRequiredView(source, R.id.tv_sub_all_day, "field 'tvSubAllDay'");
    target.tvSubInDay = (TextView) finder.findRequiredView(source, R.id.tv_sub_in_day, "field 'tvSubInDay'");
  }

  /**
   * Clears every bound reference so the activity stops holding its views. After this, sucIncome
   * must not run, because every setText and chart call would hit a null field.
   */
  public static void reset(IncomeActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.zPieChart=null;
    target.tvVideo = null;
    target.videoNum = null;
    target.ms = null;
    target.msNum = null;
    target.tvDream = null;
    target.dreamNum = null;
    target.fq = null;
    target.fqNum = null;
    target.dy = null;
    target.dyNum = null;
    target.tvToday = null;
    target.ivVideo = null;
    target.tvVideoAllDay = null;
    target.tvVideoInDay = null;
    target.ivMianshi = null;
    target.tvMianshiAllDay = null;
    target.tvMianshiInDay = null;
    target.ivDream = null;
    target.tvDreamAllDay = null;
    target.tvDreamInDay = null;
    target.ivFaqi = null;
    target.tvFaqiAllDay = null;
    target.tvFaqiInDay = null;
    target.ivSub = null;
    target.tvSubAllDay = null;
    target.tvSubInDay = null;
  }
}
