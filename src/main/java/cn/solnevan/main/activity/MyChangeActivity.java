/*
 * Lists the user's colleagues in a five-column grid so one can be picked to receive the company
 * administrator role. MyColleaguePerenter loads the colleagues into MyChangeAdapter. Tapping a
 * colleague's colleague_rl passes their uid to ChangePerenter.change, and onSuccess shows a toast
 * and closes the screen.
 */
package cn.solnevan.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.adapter.MyChangeAdapter;
import cn.solnevan.main.presenter.ChangePerenter;
import cn.solnevan.main.presenter.MyColleaguePerenter;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.main.view.MyColleagueView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class MyChangeActivity extends BaseActivity implements MyColleagueView, View.OnClickListener, EmptyView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    RelativeLayout vTitle;
    RecyclerView myCollRecy;


    private MyChangeAdapter myChangeAdapter;
    private ChangePerenter mainModel;

    @Override
    public void initView() {
        tvTitle.setText("转让公司管理员");
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        initAdapter();
    }


    private void initAdapter() {
        myCollRecy.setLayoutManager(new GridLayoutManager(MyChangeActivity.this, 5));
        myChangeAdapter = new MyChangeAdapter(0);
        myCollRecy.setAdapter(myChangeAdapter);
        // Only taps on the colleague_rl child of an item trigger the change; other child views are
        // ignored.
        myChangeAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            ColleagueResult.DataBean.MyColleagueBean bean = myChangeAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.colleague_rl:
                    mainModel.change(bean.getUid(), this);
                    break;
            }
        }));
    }

    @Override
    public void initData() {
        // mainModel is assigned here, and the item click listener set up in initAdapter calls it.
        mainModel = new ChangePerenter();
        MyColleaguePerenter perenter = new MyColleaguePerenter();
        perenter.getMyColl(this);
    }

    @Override
    public void onCollSuccess(ColleagueResult result) {
        List<ColleagueResult.DataBean.MyColleagueBean> listBeans = result.getData().getMy_colleague();
        // The first entry of the returned list is dropped before display. This throws if the list
        // is empty.
        listBeans.remove(0);
        myChangeAdapter.setNewData(listBeans);
    }

    @Override
    public void onCollError(String error) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onError(String error) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields through MyChangeActivity$$ViewInjector.
        ButterKnife.inject(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
        }
    }


    @Override
    public void onSuccess(String message) {
        showToast("转换成功");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_change;
    }
}
