/*
 * Shows the list of subscribed labels and lets the user open a label or unsubscribe from it.
 * onCreate wires the views and adapter once, and onResume asks CoorModel for the label list each
 * time the screen comes back, with the answer arriving through the MySubLabelView callbacks.
 * Unsubscribing goes through a confirm dialog to CoorModel.cancelSubLabel. Its success callback
 * reloads the list and rebuilds the views.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.MySubLabelAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.CancelSubLabResult;
import cn.solnevan.airport.result.MySubLabelResult;
import cn.solnevan.airport.view.CancelSubLabView;
import cn.solnevan.airport.view.MySubLabelView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class MySubProLabelActivity extends BaseActivity implements MySubLabelView, CancelSubLabView {

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mMySubLabelRy;

    private MySubLabelAdapter mySubLabelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sub_pro_label;
    }

    /**
     * Replaced on each initData call; the unsubscribe confirm handler reads it at click time, so
     * it uses the model the latest onResume created.
     */
    private CoorModel coorModel;
    private int subpos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list every time the activity returns
        // to the front, for example after CoorLabelSearchActivity, opened from the right title
        // button, closes.
        initData();
    }

    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mMySubLabelRy = findViewById(R.id.my_sub_label_ry);
        mTvTitle.setText("订阅标签管理");
        mImgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        DrawableUtil.toDrable(R.drawable.set_pro_label, 0, 0, 50, 50, mImgRightFore, 0);
        mImgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MySubProLabelActivity.this, CoorLabelSearchActivity.class);
                startActivity(intent);
            }
        });
        // The adapter starts empty; rows arrive only through onSucMySubLabel.
        mySubLabelAdapter = new MySubLabelAdapter(0);
        mMySubLabelRy.setLayoutManager(new LinearLayoutManager(this));
        mMySubLabelRy.setAdapter(mySubLabelAdapter);
        // Child clicks are routed by view id: the row body opens CoorLabelActivity for that label,
        // and the subscribe icon asks for confirmation before unsubscribing.
        mySubLabelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MySubLabelResult.DataBean item = mySubLabelAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.rl_coor:
                    Intent intent = new Intent(MySubProLabelActivity.this, CoorLabelActivity.class);
                    // The label id is passed under the key topic_id.
                    intent.putExtra("topic_id", item.getLabel_id());
                    startActivity(intent);
                    break;
                case R.id.iv_coor_sub:
                    subpos = position;
                    CommonDialog commonDialog = new CommonDialog(MySubProLabelActivity.this);
                    // Confirming sends the unsubscribe request with this activity as callback, so
                    // the result comes back to sucCancelSub or errorCancelSub, and then closes the
                    // dialog.
                    commonDialog.setOnConfirmListener(v -> {
                        coorModel.cancelSubLabel(item.getLabel_id(), MySubProLabelActivity.this);
                        commonDialog.dismiss();
                    });
                    commonDialog.cancelProSub();
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // A fresh CoorModel is made per load; mySubLabel answers through onSucMySubLabel,
        // onNoMySubLabel or onErrorMySubLabel.
        coorModel = new CoorModel();
        coorModel.mySubLabel(this);
    }

    @Override
    public void onErrorMySubLabel(String message) {

    }

    @Override
    public void onNoMySubLabel() {

    }

    @Override
    public void onSucMySubLabel(MySubLabelResult mySubLabelResult) {
        List<MySubLabelResult.DataBean> data = mySubLabelResult.getData();
        // A null data list leaves the rows already shown in place instead of clearing them.
        if (data != null) {
            mySubLabelAdapter.setNewData(data);
        }
    }


    @Override
    public void sucCancelSub(CancelSubLabResult cancelSubLabResult) {
        // Reloads first; initView then looks up the views again and installs a new adapter and
        // click listener, so the refreshed rows go into whichever adapter is current when
        // onSucMySubLabel runs.
        initData();
        initView();
    }

    @Override
    public void errorCancelSub(String message) {

    }
}
