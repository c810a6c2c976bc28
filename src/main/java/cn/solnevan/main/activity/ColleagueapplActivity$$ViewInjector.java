/*
 * Assigns each injected field of ColleagueapplActivity from the source by resource id, and reset
 * sets them all back to null. original_position is absent here because the activity looks that
 * view up itself in initView.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ColleagueapplActivity$$ViewInjector {
	/**
	 * findRequiredView fails when an id is missing from the source, naming the quoted field in its
	 * message. Every id listed, including confirm and refuse, must therefore exist in
	 * activity_colleagueappl. The casts must match the declared field types, or the assignment
	 * throws ClassCastException.
	 */
	public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.ColleagueapplActivity target, Object source) {
		target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
		target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
		target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
		target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
		target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
		target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
		target.tvPlace = (TextView) finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
		target.reImgHead = (ImageView) finder.findRequiredView(source, R.id.re_img_head, "field 'reImgHead'");
		target.rlHead = (RelativeLayout) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
		target.reTvName = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_name, "field 'reTvName'");
		target.reTvTimeEdu = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_time_edu, "field 'reTvTimeEdu'");
		target.reTvAddress = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_address, "field 'reTvAddress'");
		target.reTvIntroduceMyself = (AppCompatTextView) finder.findRequiredView(source, R.id.re_tv_introduce_myself, "field 'reTvIntroduceMyself'");
		target.confirm = (TextView) finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
		target.refuse = (TextView) finder.findRequiredView(source, R.id.refuse, "field 'refuse'");
	}

	/**
	 * Clears all sixteen view fields so the activity keeps no view references. Code running after
	 * reset, such as a late onUserContant callback, would see these fields as null.
	 */
	public static void reset(cn.solnevan.main.activity.ColleagueapplActivity target) {
		target.imgCancel = null;
		target.tvTitle = null;
		target.imgRightThree = null;
		target.imgRightOne = null;
		target.imgRightTwo = null;
		target.imgRightFore = null;
		target.vTitle = null;
		target.tvPlace = null;
		target.reImgHead = null;
		target.rlHead = null;
		target.reTvName = null;
		target.reTvTimeEdu = null;
		target.reTvAddress = null;
		target.reTvIntroduceMyself = null;
		target.confirm = null;
		target.refuse = null;
	}
}
