/*
 * Shows, for five grade tiers, the points cost, the price and each tier's privileges, filled from
 * a result fetched through MyDesignViewPresenter. getLayoutId names the layout. initView sets the
 * title, a close control that finishes the activity and a control that opens TimingRecActivity.
 * initData creates the presenter and passes this activity as the AllGradeView that gets the
 * outcome: onSucGrad writes text into the views by list position, and onErgRAD shows the error as
 * a toast. Every view field is assigned by AllgradeActivity$$ViewInjector and stays null until
 * injection.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.MyDesignViewPresenter;
import cn.solnevan.my.result.AllGradeResult;
import cn.solnevan.my.result.AllGradeView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class AllgradeActivity extends BaseActivity implements AllGradeView {

    /**
     * The view fields are package-private, not private, because AllgradeActivity$$ViewInjector, in
     * the same package, assigns them directly; making them private would stop it compiling.
     */
    RelativeLayout vTitle;
    ImageView taskLabel;
    TextView tvTaskLabel;
    TextView tvTaskLabelCom;
    TextView tvO;
    TextView pepO;
    TextView dyo;
    ImageView ivDy;
    TextView imgCancel;
    TextView imgRightFore;
    TextView imgRightOne;
    TextView imgRightThree;
    TextView imgRightTwo;
    ImageView taskBfgroup;
    ImageView taskBigGroup;
    ImageView taskDy;
    ImageView taskFive;
    ImageView taskFiveBg;
    ImageView taskFmf;
    ImageView taskFmftg;
    TextView tvTask;
    ImageView taskFn;
    ImageView taskFore;
    ImageView taskGroup;
    TextView tvTitle;
    ImageView taskMftg;
    ImageView taskMs;
    ImageView taskMyj;
    ImageView taskPep;
    ImageView taskTg;
    ImageView taskTr;
    ImageView taskTrGroup;
    ImageView taskTwo;
    ImageView taskVideo;
    ImageView taskVideoTw;
    ImageView taskXz;
    TextView tvT;
    TextView tvTt;
    TextView tvTaskTt;
    ImageView taskOpen;
    TextView tvTaskTwoCom;
    TextView tvTaskOpen;
    TextView tvTaskOpenCom;
    TextView tvTaskTwo;
    TextView tvTaskVideoTw;
    TextView tvTaskVideoComTw;
    TextView tvTaskXz;
    TextView tvTaskXzCom;
    TextView tvTaskGroup;
    TextView tvTaskGroupCom;
    TextView tvTr;
    TextView tvTaskTr;
    TextView tvTaskTrCom;
    TextView tvTaskBigGroup;
    TextView tvTaskBiggroupCom;
    TextView tvTaskTrgroup;
    TextView tvTaskTrgroupCom;
    TextView tvTaskMs;
    TextView tvTaskMsCom;
    TextView tvTaskTg;
    TextView tvTaskTgCom;
    TextView tvTaskTrs;
    TextView tvTaskTrss;
    TextView tvTaskBfgroup;
    TextView tvTaskBfgroupCom;
    TextView tvTaskFs;
    TextView tvTaskFore;
    TextView tvTaskForeCom;
    TextView tvTaskFss;
    TextView tvTaskMyj;
    TextView tvTaskMyjCom;
    TextView tvTaskfss;
    TextView tvTaskMftg;
    TextView tvTaskMftgCom;
    TextView tvTaskFive;
    TextView tvTaskFiveCom;
    TextView tvTaskFiveBg;
    TextView tvTaskFivebgCom;
    TextView tvTaskFn;
    TextView tvTaskFnCom;
    TextView tvTaskFmf;
    TextView tvTaskFmfCom;
    TextView tvTaskFmftg;
    TextView tvTaskFmftgCom;
    TextView tvTaskVideo;
    TextView tvTaskVideoCom;
    TextView tvTaskPep;
    TextView tvTaskPepCom;
    TextView tvTaskDy;
    TextView tvTaskDyCom;
    private MyDesignViewPresenter myDesignViewPresenter;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the injector requires, or injection throws at the
        // first one that is missing.
        return R.layout.activity_allgrade;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvTitle.setText("全部等级特权");
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllgradeActivity.this.finish();
            }
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        ivDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllgradeActivity.this, TimingRecActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {

        // getAllGrade receives this activity as its callback, so onSucGrad or onErgRAD can run
        // later; both touch the bound views, so injection must already be done.
        myDesignViewPresenter = new MyDesignViewPresenter();
        myDesignViewPresenter.getAllGrade(this);
    }

    @Override
    public void onSucGrad(AllGradeResult allGradeResult) {
        // Entries 0 to 4 are read by fixed position, so the list must hold at least five entries
        // in tier order. With only four entries, entries 0 to 3 are written and then get(4) throws
        // an IndexOutOfBoundsException. A null list, or a null in any field that equals is called
        // on, throws a NullPointerException.
        List<AllGradeResult.DataBean> dataBeans = allGradeResult.getData();
        // Point and price are shown exactly as given: a point of 500 and a price of 99 display as
        // "500积分" and "价值：¥99+".
        tvTaskLabel.setText(dataBeans.get(0).getPoint() + "积分");
        tvTaskLabelCom.setText("价值：¥" + dataBeans.get(0).getPrice() + "+");
        // write_label is the only flag tested against "1": only exactly "1" shows "开启", and any
        // other value, such as "2", shows "未开启". The other checks treat every value except "0" as
        // on.
        if (dataBeans.get(0).getWrite_label().equals("1")) {
            tvO.setText("开启");
        } else {
            tvO.setText("未开启");
        }
        // For counts, "0" shows "未开启", and any other value is shown with its unit;
        // small_group_leader "20", for example, becomes "20成员".
        if (dataBeans.get(0).getSmall_group_leader().equals("0")) {
            pepO.setText("未开启");
        } else {
            pepO.setText(dataBeans.get(0).getSmall_group_leader() + "成员");
        }
        if (dataBeans.get(0).getGroup_num().equals("0")) {
            dyo.setText("未开启");
        } else {
            dyo.setText(dataBeans.get(0).getGroup_num() + "个");
        }
        tvTaskTwo.setText(dataBeans.get(1).getPoint() + "积分");
        tvTaskTwoCom.setText("价值：¥" + dataBeans.get(1).getPrice() + "+");
        if (dataBeans.get(1).getOpen_pay_video().equals("0")) {
            tvTaskVideoTw.setText("未开启");
        } else {
            tvTaskVideoTw.setText("开启");
        }
        if (dataBeans.get(1).getOpen_subscribe().equals("0")) {
            tvTaskOpen.setText("未开启");
        } else {
            tvTaskOpen.setText("开启");
        }
        if (dataBeans.get(1).getSmall_group_leader().equals("0")) {
            tvTaskXz.setText("未开启");
        } else {
            tvTaskXz.setText(dataBeans.get(1).getSmall_group_leader() + "成员");
        }
        if (dataBeans.get(1).getGroup_num().equals("0")) {
            tvTaskGroup.setText("未开启");
        } else {
            tvTaskGroup.setText(dataBeans.get(1).getGroup_num() + "个");
        }
        // Entry 2 reads large_group_leader instead of small_group_leader and adds the
        // free_interview and free_spread_num counts; free_interview "3", for example, shows "3次".
        tvTaskTr.setText(dataBeans.get(2).getPoint() + "积分");
        tvTaskTrCom.setText("价值：¥" + dataBeans.get(2).getPrice() + "+");
        if (dataBeans.get(2).getLarge_group_leader().equals("0")) {
            tvTaskBigGroup.setText("未开启");
        } else {
            tvTaskBigGroup.setText(dataBeans.get(2).getLarge_group_leader() + "成员");
        }
        if (dataBeans.get(2).getGroup_num().equals("0")) {
            tvTaskTrgroup.setText("未开启");
        } else {
            tvTaskTrgroup.setText(dataBeans.get(2).getGroup_num() + "个");
        }
        if (dataBeans.get(2).getFree_interview().equals("0")) {
            tvTaskMs.setText("未开启");
        } else {
            tvTaskMs.setText(dataBeans.get(2).getFree_interview() + "次");
        }
        if (dataBeans.get(2).getFree_spread_num().equals("0")) {
            tvTaskTg.setText("未开启");
        } else {
            tvTaskTg.setText(dataBeans.get(2).getFree_spread_num() + "次");
        }
        // Entry 3 uses the same fields and formats as entry 2, written to its own views.
        tvTaskFore.setText(dataBeans.get(3).getPoint() + "积分");
        tvTaskForeCom.setText("价值：¥" + dataBeans.get(3).getPrice() + "+");
        if (dataBeans.get(3).getLarge_group_leader().equals("0")) {
            tvTaskBfgroup.setText("未开启");
        } else {
            tvTaskBfgroup.setText(dataBeans.get(3).getLarge_group_leader() + "成员");
        }
        if (dataBeans.get(3).getGroup_num().equals("0")) {
            tvTaskFn.setText("未开启");
        } else {
            tvTaskFn.setText(dataBeans.get(3).getGroup_num() + "个");
        }
        if (dataBeans.get(3).getFree_interview().equals("0")) {
            tvTaskMyj.setText("未开启");
        } else {
            tvTaskMyj.setText(dataBeans.get(3).getFree_interview() + "次");
        }
        if (dataBeans.get(3).getFree_spread_num().equals("0")) {
            tvTaskMftg.setText("未开启");
        } else {
            tvTaskMftg.setText(dataBeans.get(3).getFree_spread_num() + "次");
        }

        // Entry 4 drops group_num and adds two discount flags, each shown only as "开启" or "未开启".
        tvTaskFive.setText(dataBeans.get(4).getPoint() + "积分");
        tvTaskFiveCom.setText("价值：¥" + dataBeans.get(4).getPrice() + "+");
        if (dataBeans.get(4).getLarge_group_leader().equals("0")) {
            tvTaskFiveBg.setText("未开启");
        } else {
            tvTaskFiveBg.setText(dataBeans.get(4).getLarge_group_leader() + "成员");
        }
        if (dataBeans.get(4).getFree_interview().equals("0")) {
            tvTaskFmf.setText("未开启");
        } else {
            tvTaskFmf.setText(dataBeans.get(4).getFree_interview() + "次");
        }
        if (dataBeans.get(4).getFree_spread_num().equals("0")) {
            tvTaskFmftg.setText("未开启");
        } else {
            tvTaskFmftg.setText(dataBeans.get(4).getFree_spread_num() + "次");
        }
        if (dataBeans.get(4).getPay_video_discount().equals("0")) {
            tvTaskVideo.setText("未开启");
        } else {
            tvTaskVideo.setText("开启");
        }
        if (dataBeans.get(4).getSbuscribe_discount().equals("0")) {
            tvTaskPep.setText("未开启");
        } else {
            tvTaskPep.setText("开启");
        }

    }

    @Override
    public void onErgRAD(String error) {
        // The presenter's error text is shown as it is, and no tier view is updated, so each keeps
        // the text the layout gave it.
        showToast(error);
    }
}
