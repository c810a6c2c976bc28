/*
 * Shows the user's task screen: a grade header with an experience bar, a grid of perks drawn as
 * locked or unlocked, and a list of tasks whose buttons open other screens. initView reads the
 * stored uid and type and wires the header clicks. initData creates IntegralPresenter, asks it for
 * the user grade and the task list, and attaches MyTaskAdapter to the RecyclerView. The presenter
 * answers through the GradeUserView and TaskView callbacks: sucGrade paints the header and perks,
 * while onSucTask and onErTask replace the list contents. The view fields must be filled by
 * MyTaskActivity$$ViewInjector before initView uses them.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.my.adapter.MyTaskAdapter;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.TaskResult;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.my.view.TaskView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyTaskActivity extends BaseActivity implements GradeUserView, TaskView {

    /**
     * These fields are package-private with no annotations, so MyTaskActivity$$ViewInjector can
     * assign them directly. All of them are null before injection and again after its reset.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RelativeLayout rlHead;
    RecyclerView taskRecy;
    ImageView gradeIv;
    TextView tvTaskNum;
    SeekBar gradeSeekbar;

    ImageView taskLabel;
    TextView tvTaskLabel;
    TextView tvTaskLabelCom;
    ImageView taskVideo;
    TextView tvTaskVideo;
    TextView tvTaskVideoCom;
    ImageView taskPep;
    TextView tvTaskPep;
    TextView tvTaskPepCom;
    ImageView taskDy;
    TextView tvTaskDy;
    TextView tvTaskDyCom;
    ImageView taskTk;
    TextView tvTaskTk;
    TextView tvTaskTkCom;
    ImageView taskPepv;
    TextView tvTaskPepv;
    TextView tvTaskPepvCom;
    ImageView taskGroup;
    TextView tvTaskGroup;
    TextView tvTaskGroupCom;
    ImageView taskMoney;
    TextView tvTaskMoney;
    TextView tvTaskMoneyCom;
    ImageView taskHome;
    TextView tvTaskHome;
    TextView tvTaskHomeCom;
    ImageView taskShare;
    TextView tvTaskShare;
    TextView tvTaskShareCom;
    ImageView taskUpdate;
    TextView tvTaskUpdate;
    TextView tvTaskUpdateCom;
    ImageView taskNu;
    TextView tvTaskNu;
    TextView tvTaskNuCom;
    ImageView czIv;
    CardView cao;
    CardView ca;

    private IntegralPresenter integralPresenter;
    private MyTaskAdapter myTaskAdapter;
    /**
     * uid and type come from SPUtils in initView, default to the empty string when nothing is
     * stored, and are passed to getTask.
     */
    private String uid;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // initData passes these two values to getTask, so they have to be read before it runs;
        // otherwise null is sent.
        type = SPUtils.getInstance(MyTaskActivity.this).getValue("type", "");
        uid = SPUtils.getInstance(MyTaskActivity.this).getValue("uid", "");
        // With nested scrolling off, the list sends no nested scroll events to a parent. Because
        // it cannot take focus, loading its data does not move focus onto it.
        taskRecy.setNestedScrollingEnabled(false);
        taskRecy.setFocusable(false);
        taskRecy.setFocusableInTouchMode(false);

        tvTitle.setText("我的任务");
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fourth right-hand header slot becomes a text link reading 查看全部等级 that opens
        // AllgradeActivity. The other right-hand slots are left as the layout sets them.
        imgRightFore.setText("查看全部等级");
        imgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTaskActivity.this, AllgradeActivity.class);
                startActivity(intent);
            }
        });

        // The czIv image opens TimingRecActivity with no extras.
        czIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTaskActivity.this, TimingRecActivity.class);
                startActivity(intent);
            }
        });

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
    }

    @Override
    protected void initData() {
        // this is passed to both requests as the callback for the grade and for the task list.
        // getTask is issued before myTaskAdapter is assigned below, so its answer must arrive
        // asynchronously, or onSucTask and onErTask would find the adapter null.
        integralPresenter = new IntegralPresenter();
        integralPresenter.getUserGrade(this);
        integralPresenter.getTask(uid,type,this);

        // Rows are supplied later through setNewData in the task callbacks.
        myTaskAdapter = new MyTaskAdapter(0);
        taskRecy.setLayoutManager(new LinearLayoutManager(this));
        taskRecy.setAdapter(myTaskAdapter);

        // Child-view clicks from the adapter's rows land here, and only the view with ID task_com
        // is acted on. The row at the clicked position decides the target screen through its
        // jump_type.
        myTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                TaskResult.DataBean dataBean = (TaskResult.DataBean) myTaskAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.task_com:
                        // A switch on a String throws NullPointerException when the value is null,
                        // so every row needs a non-null jump_type. Values not listed below do
                        // nothing.
                        switch (dataBean.getJump_type()){
                            case "j_user_update":
                                // This local type shadows the field and is read again from SPUtils
                                // through the application instance, so it reflects the stored
                                // value at click time. "1" opens EditprofileActivity; every other
                                // value, including the empty default, opens EditCompanyActivity.
                                String type=SPUtils.getInstance(BaseApplication.getInstance()).getValue("type","");
                                if(type.equals("1")){
                                    Intent intent = new Intent(MyTaskActivity.this, EditprofileActivity.class);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(MyTaskActivity.this, EditCompanyActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            case "j_airport_works":
                                // j_airport_works and j_airport_group build the same intent,
                                // MainAllActivity with show_type 2 and FLAG_ACTIVITY_NEW_TASK, so
                                // both land on the same screen.
                                Intent worksIntent= new Intent(MyTaskActivity.this, MainAllActivity.class);
                                worksIntent.putExtra("show_type",2);
                                worksIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(worksIntent);
                                break;
                            case "j_airport_group":
                                Intent groupIntent= new Intent(MyTaskActivity.this, MainAllActivity.class);
                                groupIntent.putExtra("show_type",2);
                                groupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(groupIntent);
                                break;
                            case "j_my_invite":
                                Intent inviteIntent = new Intent(MyTaskActivity.this, MyinvitationcodeActivity.class);
                                startActivity(inviteIntent);
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void sucGrade(UserGradeResult result) {
        UserGradeResult.DataBean dataBean=result.getData();
        int c = dataBean.getGrade_type();
        // grade_type 0 shows the user's head_img through loadCircle. Values 1 to 5 map in reverse
        // to task_five down to task_one, so grade_type 2 picks task_fore. Any other value leaves
        // gradeIv as it was.
        switch (c){
            case 0:
                DrawableUtil.loadCircle(this,dataBean.getHead_img(),gradeIv);
                break;
            case 1:
                DrawableUtil.toRidius(0,R.drawable.task_five,gradeIv,R.drawable.one_icon);
                break;
            case 2:
                DrawableUtil.toRidius(0,R.drawable.task_fore,gradeIv,R.drawable.one_icon);
                break;
            case 3:
                DrawableUtil.toRidius(0,R.drawable.task_three,gradeIv,R.drawable.one_icon);
                break;
            case 4:
                DrawableUtil.toRidius(0,R.drawable.task_two,gradeIv,R.drawable.one_icon);
                break;
            case 5:
                DrawableUtil.toRidius(0,R.drawable.task_one,gradeIv,R.drawable.one_icon);
                break;
        }
        tvTaskNum.setText(dataBean.getExperience()+"/"+dataBean.getNext_experience());
        //写入标签
        if(dataBean.getWrite_label().equals("0")){
            // Every perk block here and below shows this locked state when its field equals "0":
            // the grey icon, the task_circle background, #989898 text and 升级开启. equals is called
            // on the field, so a null field throws NullPointerException.
            taskLabel.setImageResource(R.drawable.task_labe);
            tvTaskLabel.setBackgroundResource(R.drawable.task_circle);
            tvTaskLabel.setTextColor(Color.parseColor("#989898"));
            tvTaskLabel.setText("升级开启");
        }else {
            // Any other value, including an empty string, shows the _com icon and the
            // task_circle_com badge with black text.
            taskLabel.setImageResource(R.drawable.task_labe_com);
            tvTaskLabel.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskLabel.setTextColor(Color.parseColor("#000000"));
            tvTaskLabel.setText("已开启");
        }
        if(dataBean.getOpen_pay_video().equals("0")){
            taskVideo.setImageResource(R.drawable.task_video);
            tvTaskVideo.setBackgroundResource(R.drawable.task_circle);
            tvTaskVideo.setTextColor(Color.parseColor("#989898"));
            tvTaskVideo.setText("升级开启");
        }else {
            taskVideo.setImageResource(R.drawable.task_video_com);
            tvTaskVideo.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskVideo.setTextColor(Color.parseColor("#000000"));
            tvTaskVideo.setText("已开启");
        }
        //小组成员
        if(dataBean.getSmall_group_leader().equals("0")){
            taskPep.setImageResource(R.drawable.task_pep);
            tvTaskPep.setBackgroundResource(R.drawable.task_circle);
            tvTaskPep.setTextColor(Color.parseColor("#989898"));
            tvTaskPep.setText("升级开启");
        }else {
            taskPep.setImageResource(R.drawable.task_pep_com);
            tvTaskPep.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskPep.setTextColor(Color.parseColor("#000000"));
            // The unlocked small-group badge shows the fixed text 200成员 whatever the field holds.
            // The large-group block below does the same with 500成员.
            tvTaskPep.setText("200成员");
        }
        //免费订阅
        if(dataBean.getOpen_subscribe().equals("0")){
            taskDy.setImageResource(R.drawable.task_dy);
            tvTaskDy.setBackgroundResource(R.drawable.task_circle);
            tvTaskDy.setTextColor(Color.parseColor("#989898"));
            tvTaskDy.setText("升级开启");
        }else {
            taskDy.setImageResource(R.drawable.task_dy_com);
            tvTaskDy.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskDy.setTextColor(Color.parseColor("#000000"));
            tvTaskDy.setText("已开启");
        }
        //免费投搞
        if(dataBean.getFree_spread_num().equals("0")){
            taskTk.setImageResource(R.drawable.task_tk);
            tvTaskTk.setBackgroundResource(R.drawable.task_circle);
            tvTaskTk.setTextColor(Color.parseColor("#989898"));
            tvTaskTk.setText("升级开启");
        }else {
            taskTk.setImageResource(R.drawable.task_tk_com);
            tvTaskTk.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskTk.setTextColor(Color.parseColor("#000000"));
            // Count perks append a unit to the raw value, so a free_spread_num of "3" shows 3次.
            // group_num and free_interview do the same with 个 and 次.
            tvTaskTk.setText(dataBean.getFree_spread_num()+"次");
        }
        //大组成员
        if(dataBean.getLarge_group_leader().equals("0")){
            taskPepv.setImageResource(R.drawable.task_pepv);
            tvTaskPepv.setBackgroundResource(R.drawable.task_circle);
            tvTaskPepv.setTextColor(Color.parseColor("#989898"));
            tvTaskPepv.setText("升级开启");
        }else {
            taskPepv.setImageResource(R.drawable.task_pepv_com);
            tvTaskPepv.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskPepv.setTextColor(Color.parseColor("#000000"));
            tvTaskPepv.setText("500成员");
        }
        if(dataBean.getGroup_num().equals("0")){
            taskGroup.setImageResource(R.drawable.task_group);
            tvTaskGroup.setBackgroundResource(R.drawable.task_circle);
            tvTaskGroup.setTextColor(Color.parseColor("#989898"));
            tvTaskGroup.setText("升级开启");
        }else {
            taskGroup.setImageResource(R.drawable.task_group_com);
            tvTaskGroup.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskGroup.setTextColor(Color.parseColor("#000000"));
            tvTaskGroup.setText(dataBean.getGroup_num()+"个");
        }
        //免费提问
        if(dataBean.getFree_interview().equals("0")){
            taskMoney.setImageResource(R.drawable.task_money);
            tvTaskMoney.setBackgroundResource(R.drawable.task_circle);
            tvTaskMoney.setTextColor(Color.parseColor("#989898"));
            tvTaskMoney.setText("升级开启");
        }else {
            taskMoney.setImageResource(R.drawable.task_money_com);
            tvTaskMoney.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskMoney.setTextColor(Color.parseColor("#000000"));
            tvTaskMoney.setText(dataBean.getFree_interview()+"次");
        }
        // The share row is driven by getSbuscribe_discount and the update row by
        // getPay_video_discount, and both show 已开启 when unlocked.
        if(dataBean.getSbuscribe_discount().equals("0")){
            taskShare.setImageResource(R.drawable.task_share);
            tvTaskShare.setBackgroundResource(R.drawable.task_circle);
            tvTaskShare.setTextColor(Color.parseColor("#989898"));
            tvTaskShare.setText("升级开启");
        }else {
            taskShare.setImageResource(R.drawable.task_share_com);
            tvTaskShare.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskShare.setTextColor(Color.parseColor("#000000"));
            tvTaskShare.setText("已开启");
        }
        if(dataBean.getPay_video_discount().equals("0")){
            taskUpdate.setImageResource(R.drawable.task_update);
            tvTaskUpdate.setBackgroundResource(R.drawable.task_circle);
            tvTaskUpdate.setTextColor(Color.parseColor("#989898"));
            tvTaskUpdate.setText("升级开启");
        }else {
            taskUpdate.setImageResource(R.drawable.task_update_com);
            tvTaskUpdate.setBackgroundResource(R.drawable.task_circle_com);
            tvTaskUpdate.setTextColor(Color.parseColor("#000000"));
            tvTaskUpdate.setText("已开启");
        }
        // Both bounds are scaled by 100 and truncated to int, so fractional experience still moves
        // the integer SeekBar. For example, experience 12.5 of next_experience 50 gives progress
        // 1250 of max 5000, a quarter-full bar.
        int maxn = (int)(dataBean.getNext_experience()*100.0);
        int yh = (int)(dataBean.getExperience()*100.0);
        gradeSeekbar.setMax(maxn);
        gradeSeekbar.setProgress(yh);
        // Returning true consumes every touch before the SeekBar handles it, so the user cannot
        // drag the bar. Each grade response installs a new listener in place of the old one.
        gradeSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * A failed grade request changes nothing on screen and shows no message, unlike onErTask, so
     * the header and perks keep their layout defaults.
     */
    @Override
    public void erGrade(String msg) {

    }

    @Override
    public void onSucTask(TaskResult result) {
        List<TaskResult.DataBean> list = result.getData();
        myTaskAdapter.setNewData(list);
    }

    @Override
    public void onErTask(String msg) {
        showToast(msg);
        myTaskAdapter.setNewData(null);
    }
}
