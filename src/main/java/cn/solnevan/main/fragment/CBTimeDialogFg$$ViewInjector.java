/*
 * Binds CBTimeDialogFg's fourteen view fields to views in a layout and clears them again. inject
 * looks up each id through ButterKnife's Finder in source, casts the view to the field's type and
 * assigns it. reset sets the same fourteen fields back to null. CBTimeDialogFg reaches these
 * through ButterKnife.inject in onCreateView and ButterKnife.reset in onDestroyView, so the fields
 * are usable only between those two calls.
 */
package cn.solnevan.main.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CBTimeDialogFg$$ViewInjector
{
	/**
	 * findRequiredView throws an exception naming the quoted field when its id is absent, and a
	 * view of another class fails the cast. The layout must therefore hold all fourteen ids with
	 * matching view types.
	 */
	public static void inject(ButterKnife.Finder finder,final CBTimeDialogFg target,Object source)
	{
		target.tvStartYear=(TextView) finder.findRequiredView(source,R.id.tv_start_year,"field 'tvStartYear'");
		target.tvStartMonth=(TextView) finder.findRequiredView(source,R.id.tv_start_month,"field 'tvStartMonth'");
		target.tvStartDay=(TextView) finder.findRequiredView(source,R.id.tv_start_day,"field 'tvStartDay'");
		target.startLl=(LinearLayout) finder.findRequiredView(source,R.id.start_ll,"field 'startLl'");
		target.tvEndYear=(TextView) finder.findRequiredView(source,R.id.tv_end_year,"field 'tvEndYear'");
		target.tvEndMonth=(TextView) finder.findRequiredView(source,R.id.tv_end_month,"field 'tvEndMonth'");
		target.tvEndDay=(TextView) finder.findRequiredView(source,R.id.tv_end_day,"field 'tvEndDay'");
		target.endLl=(LinearLayout) finder.findRequiredView(source,R.id.end_ll,"field 'endLl'");
		target.tvTrueUp=(TextView) finder.findRequiredView(source,R.id.tv_true_up,"field 'tvTrueUp'");
		target.tvOnLine=(TextView) finder.findRequiredView(source,R.id.tv_on_line,"field 'tvOnLine'");
		target.tvTwo=(TextView) finder.findRequiredView(source,R.id.tv_two,"field 'tvTwo'");
		target.tvCancel=(TextView) finder.findRequiredView(source,R.id.tv_cancel,"field 'tvCancel'");
		target.tvApply=(TextView) finder.findRequiredView(source,R.id.tv_apply,"field 'tvApply'");
		target.tvMoney=(TextView) finder.findRequiredView(source,R.id.tv_money,"field 'tvMoney'");
	}

	public static void reset(CBTimeDialogFg target)
	{
		target.tvStartYear=null;
		target.tvStartMonth=null;
		target.tvStartDay=null;
		target.startLl=null;
		target.tvEndYear=null;
		target.tvEndMonth=null;
		target.tvEndDay=null;
		target.endLl=null;
		target.tvTrueUp=null;
		target.tvOnLine=null;
		target.tvTwo=null;
		target.tvCancel=null;
		target.tvApply=null;
		target.tvMoney=null;
	}
}
