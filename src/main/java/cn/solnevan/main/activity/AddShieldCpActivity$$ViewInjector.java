/*
 * Binds the views of AddShieldCpActivity by resource ID and releases them again. inject() looks up
 * each ID in source through the ButterKnife finder, casts the view to the field's type and stores
 * it on the target. The quoted field name is the description ButterKnife uses when a required view
 * is missing. reset() sets the same nine fields back to null, so the activity no longer holds the
 * views.
 */
package cn.solnevan.main.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class AddShieldCpActivity$$ViewInjector {

    /**
     * If a view's class differs from its cast type, the lookup fails with a ClassCastException, so
     * layout changes must keep these types, such as RecyclerView for recy_add_company.
     */
    public static void inject(ButterKnife.Finder finder, final cn.solnevan.main.activity.AddShieldCpActivity target, Object source) {
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.edtCompanyName = (EditText) finder.findRequiredView(source, R.id.edt_company_name, "field 'edtCompanyName'");
        target.recyAddCompany = (RecyclerView) finder.findRequiredView(source, R.id.recy_add_company, "field 'recyAddCompany'");
    }

    public static void reset(cn.solnevan.main.activity.AddShieldCpActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.edtCompanyName = null;
        target.recyAddCompany = null;
    }

}
