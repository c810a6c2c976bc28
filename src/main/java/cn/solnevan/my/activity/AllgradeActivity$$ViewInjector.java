/*
 * Binds the views of AllgradeActivity's layout to that activity's view fields, and clears them
 * again. inject looks up each id in source through ButterKnife's Finder, casts the view to the
 * field's declared type and stores it on target. reset sets every one of those same fields back to
 * null. The class keeps no state of its own: all state lives in the target's package-private
 * fields. So inject has to run before any activity code reads those fields, and reset only after
 * that code is done with them.
 */
package cn.solnevan.my.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * ButterKnife finds this class from the target's class name plus the $$ViewInjector suffix, so the
 * name and package must keep matching AllgradeActivity's.
 */
public class AllgradeActivity$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when an id is missing from source, and its
   * third argument describes the field in that failure. For example, a layout without R.id.tv_o
   * stops injection at the tvO binding, and no field after it gets set. Each cast must match the
   * layout's widget class: if the view at R.id.img_cancel is not a TextView, a ClassCastException
   * is thrown here.
   */
  public static void inject(final ButterKnife.Finder finder, final cn.solnevan.my.activity.AllgradeActivity target, Object source) {
    // initView in AllgradeActivity dereferences imgCancel, tvTitle and ivDy without checks, so
    // these bindings must have succeeded before it runs.
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    // vTitle is the only binding cast to RelativeLayout, so R.id.v_title must be a RelativeLayout
    // or a subclass of it.
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.taskLabel = (ImageView) finder.findRequiredView(source, R.id.task_label, "field 'taskLabel'");
    // The fields onSucGrad fills from entry 0 of the grade list start here: tvTaskLabel,
    // tvTaskLabelCom, tvO, pepO and dyo.
    target.tvTaskLabel = (TextView) finder.findRequiredView(source, R.id.tv_task_label, "field 'tvTaskLabel'");
    target.tvTaskLabelCom = (TextView) finder.findRequiredView(source, R.id.tv_task_label_com, "field 'tvTaskLabelCom'");
    target.tvO = (TextView) finder.findRequiredView(source, R.id.tv_o, "field 'tvO'");
    target.pepO = (TextView) finder.findRequiredView(source, R.id.pep_o, "field 'pepO'");
    target.dyo = (TextView) finder.findRequiredView(source, R.id.dyo, "field 'dyo'");
    target.taskTwo = (ImageView) finder.findRequiredView(source, R.id.task_two, "field 'taskTwo'");
    // tvTaskTwo, tvTaskTwoCom, tvTaskVideoTw, tvTaskOpen, tvTaskXz and tvTaskGroup receive entry
    // 1's texts in onSucGrad.
    target.tvTaskTwo = (TextView) finder.findRequiredView(source, R.id.tv_task_two, "field 'tvTaskTwo'");
    target.tvTaskTwoCom = (TextView) finder.findRequiredView(source, R.id.tv_task_two_com, "field 'tvTaskTwoCom'");
    target.taskVideoTw = (ImageView) finder.findRequiredView(source, R.id.task_video_tw, "field 'taskVideoTw'");
    target.tvTaskVideoTw = (TextView) finder.findRequiredView(source, R.id.tv_task_video_tw, "field 'tvTaskVideoTw'");
    target.tvTaskVideoComTw = (TextView) finder.findRequiredView(source, R.id.tv_task_video_com_tw, "field 'tvTaskVideoComTw'");
    target.taskOpen = (ImageView) finder.findRequiredView(source, R.id.task_open, "field 'taskOpen'");
    target.tvTaskOpen = (TextView) finder.findRequiredView(source, R.id.tv_task_open, "field 'tvTaskOpen'");
    target.tvTaskOpenCom = (TextView) finder.findRequiredView(source, R.id.tv_task_open_com, "field 'tvTaskOpenCom'");
    target.taskXz = (ImageView) finder.findRequiredView(source, R.id.task_xz, "field 'taskXz'");
    target.tvTaskXz = (TextView) finder.findRequiredView(source, R.id.tv_task_xz, "field 'tvTaskXz'");
    target.tvTaskXzCom = (TextView) finder.findRequiredView(source, R.id.tv_task_xz_com, "field 'tvTaskXzCom'");
    target.tvT = (TextView) finder.findRequiredView(source, R.id.tv_t, "field 'tvT'");
    target.taskGroup = (ImageView) finder.findRequiredView(source, R.id.task_group, "field 'taskGroup'");
    target.tvTaskGroup = (TextView) finder.findRequiredView(source, R.id.tv_task_group, "field 'tvTaskGroup'");
    target.tvTaskGroupCom = (TextView) finder.findRequiredView(source, R.id.tv_task_group_com, "field 'tvTaskGroupCom'");
    target.tvTt = (TextView) finder.findRequiredView(source, R.id.tv_tt, "field 'tvTt'");
    target.tvTaskTt = (TextView) finder.findRequiredView(source, R.id.tv_task_tt, "field 'tvTaskTt'");
    target.taskTr = (ImageView) finder.findRequiredView(source, R.id.task_tr, "field 'taskTr'");
    // tvTaskTr, tvTaskTrCom, tvTaskBigGroup, tvTaskTrgroup, tvTaskMs and tvTaskTg receive entry
    // 2's texts in onSucGrad.
    target.tvTaskTr = (TextView) finder.findRequiredView(source, R.id.tv_task_tr, "field 'tvTaskTr'");
    target.tvTaskTrCom = (TextView) finder.findRequiredView(source, R.id.tv_task_tr_com, "field 'tvTaskTrCom'");
    target.taskBigGroup = (ImageView) finder.findRequiredView(source, R.id.task_big_group, "field 'taskBigGroup'");
    target.tvTaskBigGroup = (TextView) finder.findRequiredView(source, R.id.tv_task_big_group, "field 'tvTaskBigGroup'");
    target.tvTaskBiggroupCom = (TextView) finder.findRequiredView(source, R.id.tv_task_biggroup_com, "field 'tvTaskBiggroupCom'");
    target.taskTrGroup = (ImageView) finder.findRequiredView(source, R.id.task_tr_group, "field 'taskTrGroup'");
    target.tvTaskTrgroup = (TextView) finder.findRequiredView(source, R.id.tv_task_trgroup, "field 'tvTaskTrgroup'");
    target.tvTaskTrgroupCom = (TextView) finder.findRequiredView(source, R.id.tv_task_trgroup_com, "field 'tvTaskTrgroupCom'");
    target.taskMs = (ImageView) finder.findRequiredView(source, R.id.task_ms, "field 'taskMs'");
    target.tvTaskMs = (TextView) finder.findRequiredView(source, R.id.tv_task_ms, "field 'tvTaskMs'");
    target.tvTaskMsCom = (TextView) finder.findRequiredView(source, R.id.tv_task_ms_com, "field 'tvTaskMsCom'");
    target.tvTr = (TextView) finder.findRequiredView(source, R.id.tv_tr, "field 'tvTr'");
    target.taskTg = (ImageView) finder.findRequiredView(source, R.id.task_tg, "field 'taskTg'");
    target.tvTaskTg = (TextView) finder.findRequiredView(source, R.id.tv_task_tg, "field 'tvTaskTg'");
    target.tvTaskTgCom = (TextView) finder.findRequiredView(source, R.id.tv_task_tg_com, "field 'tvTaskTgCom'");
    target.tvTaskTrs = (TextView) finder.findRequiredView(source, R.id.tv_task_trs, "field 'tvTaskTrs'");
    target.tvTaskTrss = (TextView) finder.findRequiredView(source, R.id.tv_task_trss, "field 'tvTaskTrss'");
    target.taskFore = (ImageView) finder.findRequiredView(source, R.id.task_fore, "field 'taskFore'");
    // tvTaskFore, tvTaskForeCom, tvTaskBfgroup, tvTaskFn, tvTaskMyj and tvTaskMftg receive entry
    // 3's texts in onSucGrad.
    target.tvTaskFore = (TextView) finder.findRequiredView(source, R.id.tv_task_fore, "field 'tvTaskFore'");
    target.tvTaskForeCom = (TextView) finder.findRequiredView(source, R.id.tv_task_fore_com, "field 'tvTaskForeCom'");
    target.taskBfgroup = (ImageView) finder.findRequiredView(source, R.id.task_bfgroup, "field 'taskBfgroup'");
    target.tvTaskBfgroup = (TextView) finder.findRequiredView(source, R.id.tv_task_bfgroup, "field 'tvTaskBfgroup'");
    target.tvTaskBfgroupCom = (TextView) finder.findRequiredView(source, R.id.tv_task_bfgroup_com, "field 'tvTaskBfgroupCom'");
    target.taskFn = (ImageView) finder.findRequiredView(source, R.id.task_fn, "field 'taskFn'");
    target.tvTaskFn = (TextView) finder.findRequiredView(source, R.id.tv_task_fn, "field 'tvTaskFn'");
    target.tvTaskFnCom = (TextView) finder.findRequiredView(source, R.id.tv_task_fn_com, "field 'tvTaskFnCom'");
    target.taskMyj = (ImageView) finder.findRequiredView(source, R.id.task_myj, "field 'taskMyj'");
    target.tvTaskMyj = (TextView) finder.findRequiredView(source, R.id.tv_task_myj, "field 'tvTaskMyj'");
    target.tvTaskMyjCom = (TextView) finder.findRequiredView(source, R.id.tv_task_myj_com, "field 'tvTaskMyjCom'");
    target.tvTaskFs = (TextView) finder.findRequiredView(source, R.id.tv_task_fs, "field 'tvTaskFs'");
    target.taskMftg = (ImageView) finder.findRequiredView(source, R.id.task_mftg, "field 'taskMftg'");
    target.tvTaskMftg = (TextView) finder.findRequiredView(source, R.id.tv_task_mftg, "field 'tvTaskMftg'");
    target.tvTaskMftgCom = (TextView) finder.findRequiredView(source, R.id.tv_task_mftg_com, "field 'tvTaskMftgCom'");
    // tvTaskfss and tvTaskFss are distinct fields bound to distinct ids, R.id.tv_taskfss and
    // R.id.tv_task_fss, which differ only by letter case and an underscore, so an edit to one must
    // not touch the other.
    target.tvTaskfss = (TextView) finder.findRequiredView(source, R.id.tv_taskfss, "field 'tvTaskfss'");
    target.tvTaskFss = (TextView) finder.findRequiredView(source, R.id.tv_task_fss, "field 'tvTaskFss'");
    target.taskFive = (ImageView) finder.findRequiredView(source, R.id.task_five, "field 'taskFive'");
    // tvTaskFive, tvTaskFiveCom, tvTaskFiveBg, tvTaskFmf and tvTaskFmftg, plus tvTaskVideo and
    // tvTaskPep further down, receive entry 4's texts in onSucGrad.
    target.tvTaskFive = (TextView) finder.findRequiredView(source, R.id.tv_task_five, "field 'tvTaskFive'");
    target.tvTaskFiveCom = (TextView) finder.findRequiredView(source, R.id.tv_task_five_com, "field 'tvTaskFiveCom'");
    target.taskFiveBg = (ImageView) finder.findRequiredView(source, R.id.task_five_bg, "field 'taskFiveBg'");
    target.tvTaskFiveBg = (TextView) finder.findRequiredView(source, R.id.tv_task_five_bg, "field 'tvTaskFiveBg'");
    target.tvTaskFivebgCom = (TextView) finder.findRequiredView(source, R.id.tv_task_fivebg_com, "field 'tvTaskFivebgCom'");
    target.taskFmf = (ImageView) finder.findRequiredView(source, R.id.task_fmf, "field 'taskFmf'");
    target.tvTaskFmf = (TextView) finder.findRequiredView(source, R.id.tv_task_fmf, "field 'tvTaskFmf'");
    target.tvTaskFmfCom = (TextView) finder.findRequiredView(source, R.id.tv_task_fmf_com, "field 'tvTaskFmfCom'");
    target.taskFmftg = (ImageView) finder.findRequiredView(source, R.id.task_fmftg, "field 'taskFmftg'");
    target.tvTaskFmftg = (TextView) finder.findRequiredView(source, R.id.tv_task_fmftg, "field 'tvTaskFmftg'");
    target.tvTaskFmftgCom = (TextView) finder.findRequiredView(source, R.id.tv_task_fmftg_com, "field 'tvTaskFmftgCom'");
    // The id here is R.id.tv_task_, with a trailing underscore, while the field is tvTask;
    // renaming the layout id means changing this reference, not the field name.
    target.tvTask = (TextView) finder.findRequiredView(source, R.id.tv_task_, "field 'tvTask'");
    target.taskVideo = (ImageView) finder.findRequiredView(source, R.id.task_video, "field 'taskVideo'");
    target.tvTaskVideo = (TextView) finder.findRequiredView(source, R.id.tv_task_video, "field 'tvTaskVideo'");
    target.tvTaskVideoCom = (TextView) finder.findRequiredView(source, R.id.tv_task_video_com, "field 'tvTaskVideoCom'");
    target.taskPep = (ImageView) finder.findRequiredView(source, R.id.task_pep, "field 'taskPep'");
    target.tvTaskPep = (TextView) finder.findRequiredView(source, R.id.tv_task_pep, "field 'tvTaskPep'");
    target.tvTaskPepCom = (TextView) finder.findRequiredView(source, R.id.tv_task_pep_com, "field 'tvTaskPepCom'");
    target.taskDy = (ImageView) finder.findRequiredView(source, R.id.task_dy, "field 'taskDy'");
    target.tvTaskDy = (TextView) finder.findRequiredView(source, R.id.tv_task_dy, "field 'tvTaskDy'");
    target.tvTaskDyCom = (TextView) finder.findRequiredView(source, R.id.tv_task_dy_com, "field 'tvTaskDyCom'");
    // ivDy carries the click handler that initView attaches to open TimingRecActivity, so that
    // navigation depends on this binding.
    target.ivDy = (ImageView) finder.findRequiredView(source, R.id.iv_dy, "field 'ivDy'");
  }

  /**
   * Clears each field that inject assigned, in the same order, so the activity stops holding the
   * views. After this, initView or onSucGrad would throw a NullPointerException if they ran,
   * because they dereference these fields unchecked. A grade result that arrives after reset is
   * one such case.
   */
  public static void reset(cn.solnevan.my.activity.AllgradeActivity target) {
    // Only the target's fields change here; the view objects themselves are not touched.
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.taskLabel = null;
    target.tvTaskLabel = null;
    target.tvTaskLabelCom = null;
    target.tvO = null;
    target.pepO = null;
    target.dyo = null;
    target.taskTwo = null;
    target.tvTaskTwo = null;
    target.tvTaskTwoCom = null;
    target.taskVideoTw = null;
    target.tvTaskVideoTw = null;
    target.tvTaskVideoComTw = null;
    target.taskOpen = null;
    target.tvTaskOpen = null;
    target.tvTaskOpenCom = null;
    target.taskXz = null;
    target.tvTaskXz = null;
    target.tvTaskXzCom = null;
    target.tvT = null;
    target.taskGroup = null;
    target.tvTaskGroup = null;
    target.tvTaskGroupCom = null;
    target.tvTt = null;
    target.tvTaskTt = null;
    target.taskTr = null;
    target.tvTaskTr = null;
    target.tvTaskTrCom = null;
    target.taskBigGroup = null;
    target.tvTaskBigGroup = null;
    target.tvTaskBiggroupCom = null;
    target.taskTrGroup = null;
    target.tvTaskTrgroup = null;
    target.tvTaskTrgroupCom = null;
    target.taskMs = null;
    target.tvTaskMs = null;
    target.tvTaskMsCom = null;
    target.tvTr = null;
    target.taskTg = null;
    target.tvTaskTg = null;
    target.tvTaskTgCom = null;
    target.tvTaskTrs = null;
    target.tvTaskTrss = null;
    target.taskFore = null;
    target.tvTaskFore = null;
    target.tvTaskForeCom = null;
    target.taskBfgroup = null;
    target.tvTaskBfgroup = null;
    target.tvTaskBfgroupCom = null;
    target.taskFn = null;
    target.tvTaskFn = null;
    target.tvTaskFnCom = null;
    target.taskMyj = null;
    target.tvTaskMyj = null;
    target.tvTaskMyjCom = null;
    target.tvTaskFs = null;
    target.taskMftg = null;
    target.tvTaskMftg = null;
    target.tvTaskMftgCom = null;
    target.tvTaskfss = null;
    target.tvTaskFss = null;
    target.taskFive = null;
    target.tvTaskFive = null;
    target.tvTaskFiveCom = null;
    target.taskFiveBg = null;
    target.tvTaskFiveBg = null;
    target.tvTaskFivebgCom = null;
    target.taskFmf = null;
    target.tvTaskFmf = null;
    target.tvTaskFmfCom = null;
    target.taskFmftg = null;
    target.tvTaskFmftg = null;
    target.tvTaskFmftgCom = null;
    target.tvTask = null;
    target.taskVideo = null;
    target.tvTaskVideo = null;
    target.tvTaskVideoCom = null;
    target.taskPep = null;
    target.tvTaskPep = null;
    target.tvTaskPepCom = null;
    target.taskDy = null;
    target.tvTaskDy = null;
    target.tvTaskDyCom = null;
    target.ivDy = null;
  }
}
