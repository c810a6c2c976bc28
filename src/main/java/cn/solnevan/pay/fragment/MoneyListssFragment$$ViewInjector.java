/*
 * Butter Knife binder. inject resolves the view with id my_money_recy from source through
 * findRequiredView and assigns it to target.myMoneyRecy as a RecyclerView. reset sets the field
 * back to null.
 */
package cn.solnevan.pay.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class MoneyListssFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.fragment.MoneyListssFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_money_recy, "field 'myMoneyRecy'");
    target.myMoneyRecy = (RecyclerView) view;
  }

  public static void reset(cn.solnevan.pay.fragment.MoneyListssFragment target) {
    target.myMoneyRecy = null;
  }
}
