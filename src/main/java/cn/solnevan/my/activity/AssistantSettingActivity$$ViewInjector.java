/*
 * Binds the settings screen's views to the fields of an AssistantSettingActivity and wires their
 * clicks, and later drops those references again. inject looks up each view by resource id in the
 * given source, casts it to the field's declared widget type and stores it on the target. For each
 * view that takes clicks, it adds a listener that passes the clicked view to target.onViewClicked,
 * which branches on the view's id. reset nulls the same fields, so it belongs after inject; after
 * it, the activity can no longer reach any bound view.
 */
package cn.solnevan.my.activity;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Holds no state of its own: both methods are static and work only on the target passed in, so one
 * injector serves any number of activity instances.
 */
public class AssistantSettingActivity$$ViewInjector {
  /**
   * Must run once the activity's layout exists, because every lookup is required. finder resolves
   * each id against source, and a missing id stops injection with an error quoting the description
   * string, leaving the later fields unset. target is final so the anonymous listeners below can
   * capture it.
   */
  public static void inject(ButterKnife.Finder finder, final AssistantSettingActivity target, Object source) {
    // The description names both the field and the handler, so an error for a missing tv_left says
    // what depended on it. The cast throws ClassCastException if the layout puts a different
    // widget type under this id.
    target.tvLeft = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // Each listener keeps a reference to the activity through target, so these views keep the
    // activity reachable for as long as they live.
    target.tvLeft.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          // Passes the clicked view rather than a fixed id, so the single onViewClicked can tell
          // the sources apart by view.getId(). The same forwarding repeats for every clickable
          // field below.
          target.onViewClicked(view);
        }
      }
    );
    // The title also forwards its clicks, although the activity's switch accepts tv_title in a
    // branch that does nothing.
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // Display-only views get no listener, so their description mentions only the field.
    target.ivCover = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.tvTxt = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_txt, "field 'tvTxt'");
    target.tvTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    // Bound with a listener like the others, so a tap reaches onViewClicked even though that
    // method has no branch for this id. The activity's switch then lands in its default case.
    target.tvMakeMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_make_money, "field 'tvMakeMoney' and method 'onViewClicked'");
    target.tvMakeMoney.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvShareJob = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_share_job, "field 'tvShareJob' and method 'onViewClicked'");
    target.tvShareJob.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvShareApp = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_share_app, "field 'tvShareApp' and method 'onViewClicked'");
    target.tvShareApp.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // Containers are cast to the exact class declared in the activity (LinearLayout here), so the
    // element under ll_make_type must be that class or a subclass.
    target.llMakeType = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_make_type, "field 'llMakeType'");
    target.tvWallet = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet'");
    target.tvMyCount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_count, "field 'tvMyCount'");
    target.rlWallet = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_wallet, "field 'rlWallet' and method 'onViewClicked'");
    target.rlWallet.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // The offer toggle's click reaches setRemideStatus through onViewClicked; its selected state
    // is set only when the server settings are repainted.
    target.tvOfferRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_offer_remind, "field 'tvOfferRemind' and method 'onViewClicked'");
    target.tvOfferRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvNewjobRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_newjob_remind, "field 'tvNewjobRemind' and method 'onViewClicked'");
    target.tvNewjobRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvEverydayRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_everyday_remind, "field 'tvEverydayRemind' and method 'onViewClicked'");
    target.tvEverydayRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvOperationRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_operation_remind, "field 'tvOperationRemind' and method 'onViewClicked'");
    target.tvOperationRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvPayRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_pay_remind, "field 'tvPayRemind' and method 'onViewClicked'");
    target.tvPayRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvRemindTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_remind_time, "field 'tvRemindTime'");
    // The whole row under ll_remind_time takes the click, while tv_remind_time above is only
    // written to, so a tap anywhere in the row opens the time picker.
    target.llRemindTime = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_remind_time, "field 'llRemindTime' and method 'onViewClicked'");
    target.llRemindTime.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvDetialRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_detial_remind, "field 'tvDetialRemind' and method 'onViewClicked'");
    target.tvDetialRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvVoiceRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_voice_remind, "field 'tvVoiceRemind' and method 'onViewClicked'");
    target.tvVoiceRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvShakeRemind = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_shake_remind, "field 'tvShakeRemind' and method 'onViewClicked'");
    target.tvShakeRemind.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // vLine is bound as a plain View because the activity only changes its visibility.
    target.vLine = (android.view.View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.allLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.vTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.tvTxtWallet = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_txt_wallet, "field 'tvTxtWallet'");
    target.tvSetLang = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_set_lang, "field 'tvSetLang' and method 'onViewClicked'");
    target.tvSetLang.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // tv_clear gets no listener. The clear-cache click is taken by its parent row ll_clear further
    // down, and this field only shows the measured cache size.
    target.tvClear = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
    target.tvHelpMore = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_help_more, "field 'tvHelpMore' and method 'onViewClicked'");
    target.tvHelpMore.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvFeedback = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvApplyJob = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_apply_job, "field 'tvApplyJob' and method 'onViewClicked'");
    target.tvApplyJob.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvAudit = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvGetOut = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_get_out, "field 'tvGetOut' and method 'onViewClicked'");
    target.tvGetOut.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvResume = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
    target.tvResume.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvOther = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // ll_help_more is shown and hidden by the tv_help_more branch and is also clickable itself,
    // with its clicks forwarded to the same handler.
    target.llHelpMore = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_help_more, "field 'llHelpMore' and method 'onViewClicked'");
    target.llHelpMore.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvAboutUs = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // The R.id references are checked at compile time, so renaming one of these ids in the layout
    // without changing it here fails the build rather than the lookup.
    target.assTvLogout = (android.widget.TextView) finder.findRequiredView(source, R.id.ass_tv_logout, "field 'assTvLogout' and method 'onViewClicked'");
    target.assTvLogout.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // Sign-out and account deletion (assTvLogout above) are separate entries that lead to
    // different confirmation dialogs in the activity.
    target.assTvQuit = (android.widget.TextView) finder.findRequiredView(source, R.id.ass_tv_quit, "field 'assTvQuit' and method 'onViewClicked'");
    target.assTvQuit.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    // This row owns the clear-cache click; the text inside it is tvClear, bound earlier without a
    // listener.
    target.llClear = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
    target.tvConcealUs = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_conceal_us, "field 'tvConcealUs' and method 'onViewClicked'");
    target.tvConcealUs.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view
        ) {
          target.onViewClicked(view);
        }
      }
    );
  }

  /**
   * Nulls every field that inject assigned, in the same order. The click listeners stay attached
   * to the view objects; only the activity's references are dropped.
   */
  public static void reset(AssistantSettingActivity target) {
    // Any activity code that reads these fields after reset gets null, because nothing looks the
    // views up again.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivCover = null;
    target.tvTxt = null;
    target.tvTime = null;
    target.tvMakeMoney = null;
    target.tvShareJob = null;
    target.tvShareApp = null;
    target.llMakeType = null;
    target.tvWallet = null;
    target.tvMyCount = null;
    target.rlWallet = null;
    target.tvOfferRemind = null;
    target.tvNewjobRemind = null;
    target.tvEverydayRemind = null;
    target.tvOperationRemind = null;
    target.tvPayRemind = null;
    target.tvRemindTime = null;
    target.llRemindTime = null;
    target.tvDetialRemind = null;
    target.tvVoiceRemind = null;
    target.tvShakeRemind = null;
    target.vLine = null;
    target.allLayout = null;
    target.vTitle = null;
    target.tvTxtWallet = null;
    target.tvSetLang = null;
    target.tvClear = null;
    target.tvHelpMore = null;
    target.tvFeedback = null;
    target.tvApplyJob = null;
    target.tvAudit = null;
    target.tvGetOut = null;
    target.tvResume = null;
    target.tvOther = null;
    target.llHelpMore = null;
    target.tvAboutUs = null;
    target.assTvLogout = null;
    target.assTvQuit = null;
    target.llClear = null;
    target.tvConcealUs = null;
  }
}
