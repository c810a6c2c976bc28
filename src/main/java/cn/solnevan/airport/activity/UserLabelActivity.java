/*
 * Shows a user's labels as chips and, for the user's own labels, lets them be added and deleted.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy, so a
 * UserLabelEvent reloads the list through initData. The right button toggles the adapter between
 * view and edit mode. Tapping a chip's delete icon queues its label in deletes, calls
 * deleteLabel, and removes that label's row in onDeletetLabSuc.
 */
package cn.solnevan.airport.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.MyUserLabelAdapter;
import cn.solnevan.airport.event.UserLabelEvent;
import cn.solnevan.airport.fragment.LabelEditFragment;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.DeleteLabelResult;
import cn.solnevan.airport.result.GetMylabelResult;
import cn.solnevan.airport.result.UserLabelLikeResult;
import cn.solnevan.airport.view.DeleteLabelView;
import cn.solnevan.airport.view.GetUserLabelView;
import cn.solnevan.airport.view.UserLikelabelView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.utils.DrawableUtil;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import me.samlss.bloom.Bloom;
import me.samlss.bloom.effector.BloomEffector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户标签
 */
public class UserLabelActivity extends BaseActivity implements View.OnClickListener, DeleteLabelView, GetUserLabelView,
        UserLikelabelView, GradeUserView {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyLabel;
    TextView addLabel;
    private MutualConcernModel mutualConcernModel;

    private Bloom mBloom;
    private Random mRandom;
    /**
     * These two modes are what the adapter receives. The screen starts in view mode and the right
     * button switches between the two.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK; // 默认为查看模式

    private MyUserLabelAdapter myUserLabelAdapter;
    /**
     * "0" marks the user's own labels; any other value shows another user's labels read-only.
     */
    private String ismy;
    private String uid;
    private String usertype;
    private UserGradeResult.DataBean userdata;
    private IntegralPresenter integralPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在要使用EventBus的页面进行register
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时对页面进行unregister
        EventBus.getDefault().unregister(this);

    }


    @Override
    protected void initView() {
        mRandom = new Random();
        ismy = getIntent().getStringExtra("ismy");
        uid = getIntent().getStringExtra("uid");
        usertype = getIntent().getStringExtra("user_type");
        // With ismy "0" the delete and add controls are shown; otherwise both are hidden.
        if (ismy.equals("0")) {
            tvTitle.setText("我的标签");
            imgRightFore.setVisibility(View.VISIBLE);
            addLabel.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("Ta的标签");
            imgRightFore.setVisibility(View.GONE);
            addLabel.setVisibility(View.GONE);
        }
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgRightFore.setText("删除");
        imgCancel.setOnClickListener(this);
        addLabel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);

        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        recyLabel.setLayoutManager(layoutManager);
        // The adapter starts in view mode, matching the initial mEditMode.
        myUserLabelAdapter = new MyUserLabelAdapter(MYLIVE_MODE_CHECK);
        recyLabel.setAdapter(myUserLabelAdapter);

        myUserLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetMylabelResult.DataBean item = (GetMylabelResult.DataBean) myUserLabelAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_label_delete:
                        // The label is queued before the asynchronous delete so each answer
                        // drops its own row, in the order the deletes were sent.
                        deletes.add(item);
                        mutualConcernModel.deleteLabel(item.getId(), UserLabelActivity.this);
                        break;
                }
            }
        });
    }







    /**
     * Plays a particle burst anchored at the view's centre that lasts 2000 ms and fades over its
     * last 500 ms.
     */
    private void boom(View view) {
        mBloom = Bloom.with(this)
                .setParticleRadius(5f)
                .setEffector(new BloomEffector.Builder()
                        .setDuration(2000)
                        .setScaleRange(0.5f, 1.5f)
                        .setRotationSpeedRange(0.01f, 0.05f)
                        .setSpeedRange(0.1f, 0.5f)
                        .setAcceleration(0.00025f, 90)
                        .setAnchor(view.getWidth() / 2, view.getHeight() / 2)
                        .setFadeOut(500, new AccelerateInterpolator())
                        .build());
        mBloom.boom(view);
    }



    @Override
    protected void initData() {
        mutualConcernModel = new MutualConcernModel();
        // Both requests answer asynchronously: the labels go to onGetUserLableSuc and the grade
        // goes to sucGrade.
        mutualConcernModel.getUserLabel(uid, usertype, this);
        integralPresenter = new IntegralPresenter();
        integralPresenter.getUserGrade(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.add_label:
                LabelEditFragment labelEditFragment = new LabelEditFragment();
                // This uses the platform fragment manager and passes uid and type so the dialog
                // adds the label to the same user.
                labelEditFragment.show(getFragmentManager(), "labelEditFragment");
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                bundle.putString("type", usertype);
                labelEditFragment.setArguments(bundle);
                break;
            case R.id.img_right_fore:
                //点击切换编辑模式
                mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
                //提交改变
                if (mEditMode == 1) {
                    imgRightFore.setText("取消");
                } else {
                    imgRightFore.setText("删除");
                }
                myUserLabelAdapter.setEditMode(mEditMode);

                break;
        }

    }

    private final LinkedList<GetMylabelResult.DataBean> deletes = new LinkedList<>();

    @Override
    public void onDeletetLabSuc(DeleteLabelResult lableDeleteResult) {
        showToast("删除成功");
        // The answered label's row is removed; the adapter notifies the change itself.
        myUserLabelAdapter.remove(myUserLabelAdapter.getData().indexOf(deletes.poll()));
    }

    @Override
    public void onDeleteLabEr(String string) {
        deletes.poll();
        showToast("删除失败");
    }

    private List<GetMylabelResult.DataBean> data;

    @Override
    public void onGetUserLableSuc(GetMylabelResult getlabel) {
        data = getlabel.getData();
        myUserLabelAdapter.setNewData(data);
    }

    @Override
    public void onGetUserLabelEr(String string) {

    }

    //注意方法名可以随便取，但是 下面 注解 一定要写对
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLabel(UserLabelEvent userLabelEvent) {
        // This runs on the main thread; it re-requests the labels and the grade, then redraws with
        // the current data.
        initData();
        myUserLabelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLikeSuc(UserLabelLikeResult userLabelLikeResult) {
        showToast("操作成功");
    }

    @Override
    public void onLikeError(String msg) {
        showToast("操作失败");

    }

    /**
     * Returns true when every character of str is an ASCII digit, e.g. "123" is true and "12a" is
     * false.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    @Override
    public void sucGrade(UserGradeResult resul) {
        userdata = resul.getData();
    }

    @Override
    public void erGrade(String s) {

    }
}
