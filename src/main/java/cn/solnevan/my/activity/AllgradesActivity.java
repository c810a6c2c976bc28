/*
 * Shows a vertical list of grade entries loaded through a presenter. initView sets the title,
 * wires the back and image buttons and attaches an adapter to the RecyclerView. initData creates
 * the presenter and requests the grades with this activity as the callback view. onSucGrad passes
 * the returned list to the adapter, and onErgRAD shows the error text as a toast. The adapter must
 * exist before onSucGrad runs, so initView has to precede any result from initData.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.AllGradeAdapter;
import cn.solnevan.my.presenter.MyDesignViewPresenter;
import cn.solnevan.my.result.AllGradeResult;
import cn.solnevan.my.result.AllGradeView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class AllgradesActivity extends BaseActivity implements AllGradeView {

    /**
     * These fields are package-private so that the injector class in the same package can assign
     * them before initView uses them.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recy;
    ImageView ivDy;
    private AllGradeAdapter allGradeAdapter;
    private MyDesignViewPresenter myDesignViewPresenter;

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
                finish();
            }
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        ivDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TimingRecActivity with no extras, and this screen stays on the back stack.
                Intent intent=new Intent(AllgradesActivity.this, cn.solnevan.my.activity.TimingRecActivity.class);
                startActivity(intent);
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(this));
        allGradeAdapter = new AllGradeAdapter(0);
        // This adapter instance is the one onSucGrad fills later, so it must not be replaced
        // without also changing that callback.
        recy.setAdapter(allGradeAdapter);


    }

    @Override
    protected void initData() {
        myDesignViewPresenter = new MyDesignViewPresenter();
        // Passing this registers the activity as the AllGradeView, so the reply comes back through
        // onSucGrad or onErgRAD.
        myDesignViewPresenter.getAllGrade(this);
    }


    @Override
    protected int getLayoutId() {

        return R.layout.activity_allgrades;
    }

    @Override
    public void onSucGrad(AllGradeResult allGradeResult) {


        List<AllGradeResult.DataBean> data = allGradeResult.getData();
        // Relies on allGradeAdapter having been set in initView; if the success callback arrived
        // first, this line would throw NullPointerException.
        allGradeAdapter.setNewData(data);

    }

    @Override
    public void onErgRAD(String msg) {
        // The presenter's message is shown unchanged, and the list keeps whatever it held before.
        showToast(msg);
    }
}
