/*
 * Butter Knife binder. inject finds the view with id my_money_recy in source through
 * findRequiredView, casts it to RecyclerView and stores it in target.myMoneyRecy. reset clears
 * that field to null.
 */
package cn.solnevan.pay.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

// Generated code from Butter Knife. Do not modify!
public class MoneyListsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.pay.fragment.MoneyListsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_money_recy, "field 'myMoneyRecy'");
    target.myMoneyRecy = (RecyclerView) view;
  }

  public static void reset(cn.solnevan.pay.fragment.MoneyListsFragment target) {
    target.myMoneyRecy = null;
  }
}
