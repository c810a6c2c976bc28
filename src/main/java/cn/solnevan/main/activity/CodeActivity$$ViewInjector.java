/*
 * Assigns each injected field of CodeActivity from the source by resource id, and reset sets them
 * all back to null.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CodeActivity$$ViewInjector {
	/**
	 * findRequiredView fails when an id is absent from the source, and the quoted field name
	 * identifies which binding broke. Every id here must therefore exist in code_activity.
	 */
	public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.CodeActivity target, Object source) {
		target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
		target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
		target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
		target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
		target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
		target.imgHead = (ImageView) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
		target.name = (AppCompatTextView) finder.findRequiredView(source, R.id.name, "field 'name'");
		target.ivCode = (ImageView) finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
		target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
		target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
		target.tvCodeDesc = (TextView) finder.findRequiredView(source, R.id.tv_code_desc, "field 'tvCodeDesc'");
		target.tvCodeTips = (TextView) finder.findRequiredView(source, R.id.tv_code_tips, "field 'tvCodeTips'");
	}

	/**
	 * After reset the activity holds no view references; any later use of these thirteen fields
	 * sees null.
	 */
	public static void reset(cn.solnevan.main.activity.CodeActivity target) {
		target.imgCancel = null;
		target.tvTitle = null;
		target.imgRightThree = null;
		target.imgRightOne = null;
		target.imgRightTwo = null;
		target.vTitle = null;
		target.imgHead = null;
		target.name = null;
		target.ivCode = null;
		target.rl = null;
		target.imgRightFore = null;
		target.tvCodeDesc = null;
		target.tvCodeTips = null;
	}
}
