/*
 * Binds the detail activity's view fields to the views with matching ids in a source, and clears
 * them again. inject looks up each view through the given finder, casts it to the field's type and
 * assigns it. reset sets every field back to null. Nothing in the activity works until inject has
 * run, because onClick, initView and onCoorDetailSuc all dereference these fields.
 */
package cn.solnevan.airport.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class CoorDetailActivity$$ViewInjector {
    /**
     * findRequiredView fails when the id is missing from source, and the quoted text names the
     * field in the error. A layout without one of these ids therefore stops the binding.
     */
    public static void inject(ButterKnife.Finder finder, final CoorDetailActivity target, Object source) {
        // The right-hand title items, and imgCancel, are bound as TextView, not ImageView. The
        // activity draws their icons with DrawableUtil.toDrable on these text views.
        target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
        target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
        target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
        target.coorName = (TextView) finder.findRequiredView(source, R.id.coor_name, "field 'coorName'");
        target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.imgBudget = (ImageView) finder.findRequiredView(source, R.id.img_budget, "field 'imgBudget'");
        target.imgHead = (ImageView) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvChat = (TextView) finder.findRequiredView(source, R.id.tv_chat, "field 'tvChat'");
        target.tvJg = (TextView) finder.findRequiredView(source, R.id.tv_jg, "field 'tvJg'");
        target.imgSignUp = (ImageView) finder.findRequiredView(source, R.id.img_sign_up, "field 'imgSignUp'");
        // The two connector lines are assigned without a cast, since their fields are plain View.
        // The activity only changes their background colour.
        target.singUpSl = finder.findRequiredView(source, R.id.sing_up_sl, "field 'singUpSl'");
        target.imgScript = (ImageView) finder.findRequiredView(source, R.id.img_script, "field 'imgScript'");
        target.scriptSl = finder.findRequiredView(source, R.id.script_sl, "field 'scriptSl'");
        target.imgAward = (ImageView) finder.findRequiredView(source, R.id.img_award, "field 'imgAward'");
        target.tvSign = (TextView) finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
        target.tvSignTime = (TextView) finder.findRequiredView(source, R.id.tv_sign_time, "field 'tvSignTime'");
        target.signRecy = (RecyclerView) finder.findRequiredView(source, R.id.sign_recy, "field 'signRecy'");
        target.remaining = (TextView) finder.findRequiredView(source, R.id.remaining, "field 'remaining'");
        target.allPep = (TextView) finder.findRequiredView(source, R.id.all_pep, "field 'allPep'");
        target.tvBg = (TextView) finder.findRequiredView(source, R.id.tv_bg, "field 'tvBg'");
        target.tvScriptTime = (TextView) finder.findRequiredView(source, R.id.tv_script_time, "field 'tvScriptTime'");
        target.scripRecy = (RecyclerView) finder.findRequiredView(source, R.id.scrip_recy, "field 'scripRecy'");
        target.tvBdMoney = (TextView) finder.findRequiredView(source, R.id.tv_bd_money, "field 'tvBdMoney'");
        target.scriptPep = (TextView) finder.findRequiredView(source, R.id.script_pep, "field 'scriptPep'");
        target.tvHj = (TextView) finder.findRequiredView(source, R.id.tv_hj, "field 'tvHj'");
        target.tvAwardTime = (TextView) finder.findRequiredView(source, R.id.tv_award_time, "field 'tvAwardTime'");
        target.awardRecy = (RecyclerView) finder.findRequiredView(source, R.id.award_recy, "field 'awardRecy'");
        target.tvRemainingMoney = (TextView) finder.findRequiredView(source, R.id.tv_remaining_money, "field 'tvRemainingMoney'");
        target.awardPep = (TextView) finder.findRequiredView(source, R.id.award_pep, "field 'awardPep'");
        target.tvJs = (TextView) finder.findRequiredView(source, R.id.tv_js, "field 'tvJs'");
        target.tvJgJr = (TextView) finder.findRequiredView(source, R.id.tv_jg_jr, "field 'tvJgJr'");
        target.btBudgedMoney = (TextView) finder.findRequiredView(source, R.id.bt_budged_money, "field 'btBudgedMoney'");
        target.btModify = (TextView) finder.findRequiredView(source, R.id.bt_modify, "field 'btModify'");
        target.btTermination = (TextView) finder.findRequiredView(source, R.id.bt_termination, "field 'btTermination'");
        target.rlBottomBt = (RelativeLayout) finder.findRequiredView(source, R.id.rl_bottom_bt, "field 'rlBottomBt'");
        // The card is bound as CardView to match its field, and the activity listens for its
        // clicks to open the contents screen.
        target.cardJs = (CardView) finder.findRequiredView(source, R.id.card_js, "field 'cardJs'");
        target.tvBdContant = (TextView) finder.findRequiredView(source, R.id.tv_bd_contant, "field 'tvBdContant'");
        target.tvRemainingContant = (TextView) finder.findRequiredView(source, R.id.tv_remaining_contant, "field 'tvRemainingContant'");
    }

    /**
     * Sets every field bound in inject back to null, one for one. A field added to inject must be
     * added here too, or the activity keeps holding that view.
     */
    public static void reset(CoorDetailActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightThree = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.imgRightFore = null;
        target.vTitle = null;
        target.coorName = null;
        target.tvMoney = null;
        target.imgBudget = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvChat = null;
        target.tvJg = null;
        target.imgSignUp = null;
        target.singUpSl = null;
        target.imgScript = null;
        target.scriptSl = null;
        target.imgAward = null;
        target.tvSign = null;
        target.tvSignTime = null;
        target.signRecy = null;
        target.remaining = null;
        target.allPep = null;
        target.tvBg = null;
        target.tvScriptTime = null;
        target.scripRecy = null;
        target.tvBdMoney = null;
        target.scriptPep = null;
        target.tvHj = null;
        target.tvAwardTime = null;
        target.awardRecy = null;
        target.tvRemainingMoney = null;
        target.awardPep = null;
        target.tvJs = null;
        target.tvJgJr = null;
        target.btBudgedMoney = null;
        target.btModify = null;
        target.btTermination = null;
        target.rlBottomBt = null;
        target.cardJs = null;
        target.tvBdContant = null;
        target.tvRemainingContant = null;
    }
}
