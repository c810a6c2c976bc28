/*
 * Lists e-commerce entries and opens an editor for the one the user picks. initData asks
 * MainPresenter for the list, and sucGetCommerce replaces the adapter data; the error and no-data
 * callbacks only show a toast. Tapping an item's ll_change child starts CommerceEditActivity with
 * the item's image, id and name as the extras head, commerceId and name, so the editor has to read
 * those keys. The activity keeps no selection state of its own; everything it passes on is read
 * from the tapped item at click time.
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
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetCommerceResult;
import cn.solnevan.main.view.GetCommerceView;
import cn.solnevan.my.adapter.EcommerceListAdapter;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EcommerceListActivity extends BaseActivity implements GetCommerceView {
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mRyCommerce;
    private MainPresenter mainPresenter;
    private EcommerceListAdapter ecommerceListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecommerce_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        mRyCommerce = findViewById(R.id.ry_commerce);
        // The adapter is attached before any data arrives and stays empty until sucGetCommerce
        // fills it.
        ecommerceListAdapter = new EcommerceListAdapter(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRyCommerce.setLayoutManager(linearLayoutManager);
        mRyCommerce.setAdapter(ecommerceListAdapter);
        ecommerceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter's only data comes from
                // GetCommerceResult.getData in sucGetCommerce.
                GetCommerceResult.DataBean dataBean = (GetCommerceResult.DataBean) ecommerceListAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_change:
                            // Only ll_change is handled; clicks on any other child view the
                            // adapter registers fall through and do nothing.
                            Intent editIntent = new Intent(EcommerceListActivity.this, CommerceEditActivity.class);
                            editIntent.putExtra("head",dataBean.getImg());
                            editIntent.putExtra("commerceId",dataBean.getId());
                            editIntent.putExtra("name",dataBean.getName());
                            startActivity(editIntent);
                        break;
                }


            }
        });

        mTvTitle.setText("电商列表");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void initData() {
        mainPresenter = new MainPresenter();
        mainPresenter.getCommerce(this);


    }

    @Override
    public void sucGetCommerce(GetCommerceResult getCommerceResult) {
        // Replaces rather than appends, so calling initData again would not duplicate entries.
        ecommerceListAdapter.setNewData(getCommerceResult.getData());
    }

    @Override
    public void errorGetCommerce(String error) {
        showToast(error);
    }

    @Override
    public void NoGetCommerce() {
        // The no-data case shows a fixed try-later message instead of any text from the server.
        showToast("请稍后再试");
    }
}
