/*
 * Binds the activity's view fields to views looked up by resource id in a source object, and
 * clears those same fields again. inject must run before the activity touches any of these fields.
 * reset sets every one of them back to null, so afterwards the activity holds no reference to
 * those views.
 */
package cn.solnevan.main.activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class ConfirmApplicationActivity$$ViewInjector
{

	/**
	 * Each lookup passes the source to search and a description used in the failure message.
	 * ButterKnife's findRequiredView fails instead of returning null when the id is missing, so a
	 * layout lacking any of these ids stops injection at that line. A view of a different type
	 * fails at its cast.
	 */
	public static void inject(ButterKnife.Finder finder, final ConfirmApplicationActivity target, Object source)
	{
		target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
		target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
		target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
		target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
		target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
		target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
		target.recyConfirm = (RecyclerView) finder.findRequiredView(source, R.id.recy_confirm, "field 'recyConfirm'");
		target.tvNumCom = (TextView) finder.findRequiredView(source, R.id.tv_num_com, "field 'tvNumCom'");
		target.tvCom = (TextView) finder.findRequiredView(source, R.id.tv_com, "field 'tvCom'");
		target.imgShijidianRed = (TextView) finder.findRequiredView(source, R.id.img_shijidian_red, "field 'imgShijidianRed'");
		target.shijidian = (TextView) finder.findRequiredView(source, R.id.shijidian, "field 'shijidian'");
		target.btConfirm = (TextView) finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm'");
		target.progressbar = (ProgressBar) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
		target.tvFuyue = (TextView) finder.findRequiredView(source, R.id.tv_fuyue, "field 'tvFuyue'");
		target.zs = (ImageView) finder.findRequiredView(source, R.id.zs, "field 'zs'");
		target.imgVipDetail = (ImageView) finder.findRequiredView(source, R.id.img_vip_detail, "field 'imgVipDetail'");
		// The id here differs from the field name; the description string names the field, not the
		// id.
		target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl_, "field 'rl'");
	}

	/**
	 * Clears exactly the fields inject assigns, so a field added to inject needs a matching line
	 * here.
	 */
	public static void reset(ConfirmApplicationActivity target)
	{
		target.imgCancel = null;
		target.tvTitle = null;
		target.imgRightThree = null;
		target.imgRightOne = null;
		target.imgRightTwo = null;
		target.imgRightFore = null;
		target.vTitle = null;
		target.recyConfirm = null;
		target.tvNumCom = null;
		target.tvCom = null;
		target.imgShijidianRed = null;
		target.shijidian = null;
		target.btConfirm = null;
		target.progressbar = null;
		target.tvFuyue = null;
		target.zs = null;
		target.imgVipDetail = null;
		target.rl = null;
	}
}
