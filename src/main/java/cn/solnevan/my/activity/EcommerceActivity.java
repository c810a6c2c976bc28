/*
 * Shows the company's brand e-commerce entries in a list and lets the user delete each one after
 * confirming. initData asks MainPresenter for the company record, and onSuccess stores it and
 * hands its e_commerce list to the adapter. A delete removes the row on screen first, then asks
 * the presenter to delete by com_id; sucDelCommerce only shows a toast. The activity listens on
 * EventBus for RefrushEcomment and reloads the company record when one arrives, so other screens
 * can make this list refresh. The header's right button opens EcommerceListActivity for adding and
 * editing.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.DelCommerceResult;
import cn.solnevan.main.result.EditCompanyResult;
import cn.solnevan.main.view.DelCommerceView;
import cn.solnevan.main.view.EditComView;
import cn.solnevan.my.adapter.MyEcommerceAdapter;
import cn.solnevan.my.event.RefrushEcomment;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EcommerceActivity extends BaseActivity implements DelCommerceView,EditComView {
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mRy;
    private MyEcommerceAdapter myEcommerceAdapter;
    private MainPresenter mainPresenter;
    /**
     * Last company record received in onSuccess; the delete handler reads its e_commerce size, so
     * it is null until the first load returns.
     */
    private  EditCompanyResult editCompanyResult;

    /**
     * 填充布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecommerce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy before super, so events stop reaching the
        // activity once it is being torn down.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void getRefrush(RefrushEcomment refrushEcomment){
        // Builds a fresh presenter on each event and repeats the initData request; the reply lands
        // in onSuccess, which replaces the whole list.
        mainPresenter = new MainPresenter();
        mainPresenter.getCompany(this);

    }

    /**
     * 填充控件
     */
    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mRy = findViewById(R.id.ry);

        mTvTitle.setText("品牌电商");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mImgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EcommerceActivity.this, EcommerceListActivity.class);
                startActivity(intent);

            }
        });

        mRy.setLayoutManager(new LinearLayoutManager(this));
        myEcommerceAdapter = new MyEcommerceAdapter(0);
        mRy.setAdapter(myEcommerceAdapter);

        mImgRightFore.setText("添加/编辑");

        myEcommerceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before the dialog opens, so the confirm listener still holds
                // its com_id after the row has left the adapter.
                EditCompanyResult.DataBean.ECommerceBean eCommerceBean = (EditCompanyResult.DataBean.ECommerceBean) myEcommerceAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.tv_delete:
                        // Nothing is removed until the user confirms in the dialog; dismissing it
                        // leaves both the list and the server untouched.
                        CommonDialog commonDialog = new CommonDialog(EcommerceActivity.this);
                        commonDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myEcommerceAdapter.remove(position);
                                // The server call comes after the local removal, so the row is
                                // already gone from the screen; errorDelCommerce reloads the list.
                                mainPresenter.delCommerce(eCommerceBean.getCom_id(),EcommerceActivity.this);//删除
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.deleteEcommerce();
                        break;
                }
            }
        });



    }

    @Override
    protected void initData() {
        mainPresenter = new MainPresenter();
        mainPresenter.getCompany(this);

    }
    @Override
    public void onError(String error) {

    }

    @Override
    public void onEditSuccess() {

    }

    @Override
    public void sucDelCommerce(DelCommerceResult delCommerceResult) {
        showToast("删除成功");


    }

    @Override
    public void errorDelCommerce(String error) {
        showToast(error);
        mainPresenter.getCompany(this);
    }

    @Override
    public void onSuccess(EditCompanyResult editCompanyResult) {
        this.editCompanyResult  = editCompanyResult;
        List<EditCompanyResult.DataBean.ECommerceBean> e_commerce = editCompanyResult.getData().getE_commerce();
        // setNewData replaces the adapter contents rather than appending, so repeated refreshes do
        // not duplicate rows.
        myEcommerceAdapter.setNewData(e_commerce);

    }
}
