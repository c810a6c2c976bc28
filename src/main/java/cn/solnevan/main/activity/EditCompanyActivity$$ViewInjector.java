/*
 * Wires EditCompanyActivity's layout views into its fields. inject looks up each id on the source
 * through ButterKnife.Finder, casts the view to the field's type and stores it. For the eleven
 * clickable rows it also attaches a listener that forwards the tap to the activity's single
 * onViewClicked(View). reset later nulls the same 28 fields. Both methods write the activity's
 * fields directly, so those fields must stay non-private and in this package.
 */
package cn.solnevan.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class EditCompanyActivity$$ViewInjector {
	/**
	 * Each findRequiredView call throws, with its description string in the message, when the id
	 * is absent from source, so every id here must exist in the layout. The casts also assume each
	 * id is declared with the matching widget type; otherwise a ClassCastException stops injection
	 * part-way.
	 */
	public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.EditCompanyActivity target, Object source) {
		// Holds the raw view between lookup and cast, so the same object both fills the field and
		// receives the click listener.
		View view;
		view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
		target.tvLeft = (TextView) view;
		// The anonymous listener keeps target, which is why target is final, and passes the
		// clicked view on. onViewClicked tells rows apart by view.getId(), so one handler serves
		// every clickable row.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		// Display-only views are bound with no listener; their text is set later by the activity.
		target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
		target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
		target.ivCover = (ImageView) finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
		// Same pattern for the logo row: a tap reaches onViewClicked with id cl_logo, which opens
		// the image picker.
		view = finder.findRequiredView(source, R.id.cl_logo, "field 'clLogo' and method 'onViewClicked'");
		target.clLogo = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		// Bound and clickable even though the activity hides this row in initView.
		view = finder.findRequiredView(source, R.id.cl_resume_bg, "field 'clResumeBg' and method 'onViewClicked'");
		target.clResumeBg = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		target.tvAbbreviationName = (TextView) finder.findRequiredView(source, R.id.tv_abbreviation_name, "field 'tvAbbreviationName'");
		view = finder.findRequiredView(source, R.id.cl_edit_abbreviation, "field 'clEditAbbreviation' and method 'onViewClicked'");
		target.clEditAbbreviation = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.cl_name, "field 'clName' and method 'onViewClicked'");
		target.clName = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		target.tvIdentifyMan = (TextView) finder.findRequiredView(source, R.id.tv_identify_man, "field 'tvIdentifyMan'");
		view = finder.findRequiredView(source, R.id.cl_identify_man, "field 'clIdentifyMan' and method 'onViewClicked'");
		target.clIdentifyMan = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		target.tvIdentifyCompany = (TextView) finder.findRequiredView(source, R.id.tv_identify_company, "field 'tvIdentifyCompany'");
		view = finder.findRequiredView(source, R.id.cl_identify_company, "field 'clIdentifyCompany' and method 'onViewClicked'");
		target.clIdentifyCompany = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		target.tvCompanyTime = (TextView) finder.findRequiredView(source, R.id.tv_company_time, "field 'tvCompanyTime'");
		view = finder.findRequiredView(source, R.id.cl_company_time, "field 'clCompanyTime' and method 'onViewClicked'");
		target.clCompanyTime = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		target.tvArea = (TextView) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
		view = finder.findRequiredView(source, R.id.cl_area, "field 'clArea' and method 'onViewClicked'");
		target.clArea = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		target.tvCompanyDes = (TextView) finder.findRequiredView(source, R.id.tv_company_des, "field 'tvCompanyDes'");
		view = finder.findRequiredView(source, R.id.cl_company_des, "field 'clCompanyDes' and method 'onViewClicked'");
		target.clCompanyDes = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		// Container and decoration views; none of these gets a handler here.
		target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
		target.allLayout = (RelativeLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
		target.ivBgimg = (ImageView) finder.findRequiredView(source, R.id.iv_bgimg, "field 'ivBgimg'");
		target.tishi = (AppCompatTextView) finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
		target.editTvHobbyPro = (TextView) finder.findRequiredView(source, R.id.edit_tv_hobby_pro, "field 'editTvHobbyPro'");
		// Last clickable row; in onViewClicked its tap opens InterestActivity.
		view = finder.findRequiredView(source, R.id.edit_cl_hobby_pro, "field 'editClHobbyPro' and method 'onViewClicked'");
		target.editClHobbyPro = (ConstraintLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View v
				) {
					target.onViewClicked(v);
				}
			});
		// Final lookup. A missing id above would already have thrown, leaving this and the later
		// fields unassigned.
		target.tvTisitwo = (TextView) finder.findRequiredView(source, R.id.tv_tisitwo, "field 'tvTisitwo'");
	}

	/**
	 * Drops the activity's references to the bound views by nulling every field that inject
	 * assigned, in the same order. The click listeners set by inject stay on the views and still
	 * reference target.
	 */
	public static void reset(cn.solnevan.main.activity.EditCompanyActivity target) {
		target.tvLeft = null;
		target.tvTitle = null;
		target.tvRight = null;
		target.vTitle = null;
		target.ivCover = null;
		target.clLogo = null;
		target.clResumeBg = null;
		target.tvAbbreviationName = null;
		target.clEditAbbreviation = null;
		target.tvName = null;
		target.clName = null;
		target.tvIdentifyMan = null;
		target.clIdentifyMan = null;
		target.tvIdentifyCompany = null;
		target.clIdentifyCompany = null;
		target.tvCompanyTime = null;
		target.clCompanyTime = null;
		target.tvArea = null;
		target.clArea = null;
		target.tvCompanyDes = null;
		target.clCompanyDes = null;
		target.scrollView = null;
		target.allLayout = null;
		target.ivBgimg = null;
		target.tishi = null;
		target.editTvHobbyPro = null;
		target.editClHobbyPro = null;
		target.tvTisitwo = null;
	}
}
