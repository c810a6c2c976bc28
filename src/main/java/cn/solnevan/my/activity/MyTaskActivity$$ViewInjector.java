/*
 * Binds the views of the task screen's layout into MyTaskActivity's fields and clears them again.
 * inject looks up each view by its resource ID through the ButterKnife finder, casts it to the
 * field's declared type and stores it on the activity. reset sets the same fields back to null.
 * The two methods must name the same fields, and the layout must already be in place when inject
 * runs, because every lookup is a required one.
 */
package cn.solnevan.my.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Holds only static methods and no state. It writes the activity's fields directly, which works
 * because they are package-private and this class sits in the same package.
 */
public class MyTaskActivity$$ViewInjector {
  /**
   * Each findRequiredView call throws if the ID is absent from source, and the quoted string names
   * the field in that error message. Lookups run top to bottom, so when one fails, the fields
   * assigned above it stay set and those below it remain null.
   */
  public static void inject(ButterKnife.Finder finder, final cn.solnevan.my.activity.MyTaskActivity target, Object source) {
    // The header fields imgCancel and imgRightOne to imgRightFore are cast to TextView, not
    // ImageView. The layout must therefore declare a TextView or a subclass at those IDs, or the
    // cast throws ClassCastException.
    target.imgCancel = (TextView) finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.imgRightThree = (TextView) finder.findRequiredView(source, R.id.img_right_three, "field 'imgRightThree'");
    target.imgRightOne = (TextView) finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
    target.imgRightTwo = (TextView) finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
    target.imgRightFore = (TextView) finder.findRequiredView(source, R.id.img_right_fore, "field 'imgRightFore'");
    target.vTitle = (RelativeLayout) finder.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.rlHead = (RelativeLayout) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    // taskRecy is the list that MyTaskAdapter fills once the activity receives task data.
    target.taskRecy = (RecyclerView) finder.findRequiredView(source, R.id.task_recy, "field 'taskRecy'");
    target.gradeIv = (ImageView) finder.findRequiredView(source, R.id.grade_iv, "field 'gradeIv'");
    target.tvTaskNum = (TextView) finder.findRequiredView(source, R.id.tv_task_num, "field 'tvTaskNum'");
    // gradeSeekbar must be a SeekBar in the layout, since the activity later sets its max and
    // progress from the grade data.
    target.gradeSeekbar = (SeekBar) finder.findRequiredView(source, R.id.grade_seekbar, "field 'gradeSeekbar'");
    // From here the bindings come in groups of three per perk: an ImageView for the icon, a
    // TextView for its status badge, and a second TextView whose ID ends in _com.
    target.taskLabel = (ImageView) finder.findRequiredView(source, R.id.task_label, "field 'taskLabel'");
    target.tvTaskLabel = (TextView) finder.findRequiredView(source, R.id.tv_task_label, "field 'tvTaskLabel'");
    target.tvTaskLabelCom = (TextView) finder.findRequiredView(source, R.id.tv_task_label_com, "field 'tvTaskLabelCom'");
    target.taskVideo = (ImageView) finder.findRequiredView(source, R.id.task_video, "field 'taskVideo'");
    target.tvTaskVideo = (TextView) finder.findRequiredView(source, R.id.tv_task_video, "field 'tvTaskVideo'");
    target.tvTaskVideoCom = (TextView) finder.findRequiredView(source, R.id.tv_task_video_com, "field 'tvTaskVideoCom'");
    target.taskPep = (ImageView) finder.findRequiredView(source, R.id.task_pep, "field 'taskPep'");
    target.tvTaskPep = (TextView) finder.findRequiredView(source, R.id.tv_task_pep, "field 'tvTaskPep'");
    target.tvTaskPepCom = (TextView) finder.findRequiredView(source, R.id.tv_task_pep_com, "field 'tvTaskPepCom'");
    target.taskDy = (ImageView) finder.findRequiredView(source, R.id.task_dy, "field 'taskDy'");
    target.tvTaskDy = (TextView) finder.findRequiredView(source, R.id.tv_task_dy, "field 'tvTaskDy'");
    target.tvTaskDyCom = (TextView) finder.findRequiredView(source, R.id.tv_task_dy_com, "field 'tvTaskDyCom'");
    target.taskTk = (ImageView) finder.findRequiredView(source, R.id.task_tk, "field 'taskTk'");
    target.tvTaskTk = (TextView) finder.findRequiredView(source, R.id.tv_task_tk, "field 'tvTaskTk'");
    target.tvTaskTkCom = (TextView) finder.findRequiredView(source, R.id.tv_task_tk_com, "field 'tvTaskTkCom'");
    target.taskPepv = (ImageView) finder.findRequiredView(source, R.id.task_pepv, "field 'taskPepv'");
    target.tvTaskPepv = (TextView) finder.findRequiredView(source, R.id.tv_task_pepv, "field 'tvTaskPepv'");
    target.tvTaskPepvCom = (TextView) finder.findRequiredView(source, R.id.tv_task_pepv_com, "field 'tvTaskPepvCom'");
    target.taskGroup = (ImageView) finder.findRequiredView(source, R.id.task_group, "field 'taskGroup'");
    target.tvTaskGroup = (TextView) finder.findRequiredView(source, R.id.tv_task_group, "field 'tvTaskGroup'");
    target.tvTaskGroupCom = (TextView) finder.findRequiredView(source, R.id.tv_task_group_com, "field 'tvTaskGroupCom'");
    target.taskMoney = (ImageView) finder.findRequiredView(source, R.id.task_money, "field 'taskMoney'");
    target.tvTaskMoney = (TextView) finder.findRequiredView(source, R.id.tv_task_money, "field 'tvTaskMoney'");
    target.tvTaskMoneyCom = (TextView) finder.findRequiredView(source, R.id.tv_task_money_com, "field 'tvTaskMoneyCom'");
    target.taskHome = (ImageView) finder.findRequiredView(source, R.id.task_home, "field 'taskHome'");
    target.tvTaskHome = (TextView) finder.findRequiredView(source, R.id.tv_task_home, "field 'tvTaskHome'");
    target.tvTaskHomeCom = (TextView) finder.findRequiredView(source, R.id.tv_task_home_com, "field 'tvTaskHomeCom'");
    target.taskShare = (ImageView) finder.findRequiredView(source, R.id.task_share, "field 'taskShare'");
    target.tvTaskShare = (TextView) finder.findRequiredView(source, R.id.tv_task_share, "field 'tvTaskShare'");
    target.tvTaskShareCom = (TextView) finder.findRequiredView(source, R.id.tv_task_share_com, "field 'tvTaskShareCom'");
    target.taskUpdate = (ImageView) finder.findRequiredView(source, R.id.task_update, "field 'taskUpdate'");
    target.tvTaskUpdate = (TextView) finder.findRequiredView(source, R.id.tv_task_update, "field 'tvTaskUpdate'");
    target.tvTaskUpdateCom = (TextView) finder.findRequiredView(source, R.id.tv_task_update_com, "field 'tvTaskUpdateCom'");
    target.taskNu = (ImageView) finder.findRequiredView(source, R.id.task_nu, "field 'taskNu'");
    target.tvTaskNu = (TextView) finder.findRequiredView(source, R.id.tv_task_nu, "field 'tvTaskNu'");
    target.tvTaskNuCom = (TextView) finder.findRequiredView(source, R.id.tv_task_nu_com, "field 'tvTaskNuCom'");
    // The last three views use the same required lookup, and the two CardView fields need a
    // CardView at their IDs.
    target.czIv = (ImageView) finder.findRequiredView(source, R.id.cz_iv, "field 'czIv'");
    target.cao = (CardView) finder.findRequiredView(source, R.id.cao, "field 'cao'");
    target.ca = (CardView) finder.findRequiredView(source, R.id.ca, "field 'ca'");
  }

  /**
   * Sets every field assigned by inject back to null, so the activity no longer holds the view
   * tree. After this call, any access to those fields throws NullPointerException until inject
   * runs again. A field added to inject must also be added here.
   */
  public static void reset(cn.solnevan.my.activity.MyTaskActivity target) {
    target.imgCancel = null;
    target.tvTitle = null;
    target.imgRightThree = null;
    target.imgRightOne = null;
    target.imgRightTwo = null;
    target.imgRightFore = null;
    target.vTitle = null;
    target.rlHead = null;
    target.taskRecy = null;
    target.gradeIv = null;
    target.tvTaskNum = null;
    target.gradeSeekbar = null;
    target.taskLabel = null;
    target.tvTaskLabel = null;
    target.tvTaskLabelCom = null;
    target.taskVideo = null;
    target.tvTaskVideo = null;
    target.tvTaskVideoCom = null;
    target.taskPep = null;
    target.tvTaskPep = null;
    target.tvTaskPepCom = null;
    target.taskDy = null;
    target.tvTaskDy = null;
    target.tvTaskDyCom = null;
    target.taskTk = null;
    target.tvTaskTk = null;
    target.tvTaskTkCom = null;
    target.taskPepv = null;
    target.tvTaskPepv = null;
    target.tvTaskPepvCom = null;
    target.taskGroup = null;
    target.tvTaskGroup = null;
    target.tvTaskGroupCom = null;
    target.taskMoney = null;
    target.tvTaskMoney = null;
    target.tvTaskMoneyCom = null;
    target.taskHome = null;
    target.tvTaskHome = null;
    target.tvTaskHomeCom = null;
    target.taskShare = null;
    target.tvTaskShare = null;
    target.tvTaskShareCom = null;
    target.taskUpdate = null;
    target.tvTaskUpdate = null;
    target.tvTaskUpdateCom = null;
    target.taskNu = null;
    target.tvTaskNu = null;
    target.tvTaskNuCom = null;
    target.czIv = null;
    target.cao = null;
    target.ca = null;
  }
}
