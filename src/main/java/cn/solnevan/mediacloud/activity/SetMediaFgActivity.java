/*
 * Shows one media package and lets the user buy it or submit a request for it. initView reads the
 * package from the intent extras, fills the header, prices and a three-column privilege grid.
 * initData creates the model and asks it for all media; mediaAllSuc turns the returned categories
 * into tabbed MediaGetFragment pages. The buy button sends an order through the same model, and
 * sucPostOrder either opens PayActivity or shows a confirmation dialog, depending on the returned
 * pay type.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.adapter.SetMealTwoAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.MediaGetFragment;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaAllResult;
import cn.solnevan.mediacloud.result.PostMediaOrderResult;
import cn.solnevan.mediacloud.view.MediaAllView;
import cn.solnevan.mediacloud.view.PostMediaOrderView;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.SelectDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class  SetMediaFgActivity extends BaseActivity implements View.OnClickListener,PostMediaOrderView,MediaAllView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView iv;
    TextView tvTitles;
    TextView tvMediaNum;
    TextView tvPrice;
    TextView tvMoney;
    RecyclerView recyZx;
    TextView tvDese;
    CardView longCard;
    TextView tv;
    TabLayout mediaTab;
    AppBarLayout mainAblAppBar;
    ViewPager viewPager;
    TextView tvBuyNow;
    /**
     * These defaults hold only until initView overwrites them from the intent; a missing string
     * extra leaves null rather than these values.
     */
    private String package_id="0";
    private String title="";
    private String desc="";
    private double price=0.0d;
    private double money=0.0d;
    private PageAdapter pageAdapter;
    private SetMealTwoAdapter setMealTwoAdapter;
    /**
     * The package passed in under the "item" extra; its type decides the button label and the
     * show_type sent to OtherContentActivity, so it must not be null.
     */
    private MediaAllResult.DataBean.PackageBean packagePrivilegeBean;
    private MediaAllModel mediaAllModel;
    private String pay_type;
    private MediaAllResult.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_media_fg;
    }

    @Override
    protected void initView() {
        // The caller must supply title, because its length is read below; package_id is sent
        // unchanged with the order.
        package_id =getIntent().getStringExtra("package_id");
        title=getIntent().getStringExtra("title");
        desc=getIntent().getStringExtra("desc");
        money=getIntent().getDoubleExtra("money",0.0d);
        price=getIntent().getDoubleExtra("price",0.0d);
        packagePrivilegeBean= (MediaAllResult.DataBean.PackageBean) getIntent().getSerializableExtra("item");
        // Titles longer than 10 characters are cut for the top bar; a 14-character title shows its
        // first 10 characters plus "...", while tvTitles below always gets the full text.
        if (title.length()>10){
            tvTitle.setText(title.substring(0, 10)+"...");
        }else {
            tvTitle.setText(title);
        }
        imgCancel.setOnClickListener(this);
        tvBuyNow.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
        DrawableUtil.toDrable(R.drawable.xf_icon,0,0,50,50,imgRightFore,0);
        imgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SetMediaFgActivity.this,OtherContentActivity.class);
                // Type "0" opens OtherContentActivity with show_type 15, any other type with 14,
                // matching the two button labels set below.
                if (packagePrivilegeBean.getType().equals("0")){
                    intent.putExtra("show_type",15);
                }else {
                    intent.putExtra("show_type",14);
                }
                startActivity(intent);
            }
        });
        if(packagePrivilegeBean.getType().equals("0")){
            tvBuyNow.setText("提交需求");
        }else {
            tvBuyNow.setText("立即开通");
        }
        // The doubles are concatenated as they are, so a price of 199 shows as "¥199.0/年".
        tvPrice.setText("¥"+price+"/年");
        tvTitles.setText(title);
        // ORing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags while crossing out the
        // original amount.
        tvMoney.setPaintFlags(tvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoney.setText("价格"+money);
        tvMediaNum.setText(desc);
        setMealTwoAdapter=new SetMealTwoAdapter(0);
        List<MediaAllResult.DataBean.PackageBean.PackagePrivilegeBean> package_privilege = packagePrivilegeBean.getPackage_privilege();
        // With no privileges the method returns before the grid gets a layout manager or adapter
        // and before tvDese is set; everything above is already filled.
        if (package_privilege.isEmpty()||package_privilege.size()==0){
            return;
        }
        // Three columns with 20 spacing, edges included, matching the three-span
        // GridLayoutManager.
        recyZx.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
        recyZx.setLayoutManager(new GridLayoutManager(this, 3));
        recyZx.setAdapter(setMealTwoAdapter);
        setMealTwoAdapter.setNewData(package_privilege);
        // The description area shows only the first privilege's text.
        tvDese.setText(package_privilege.get(0).getDesc());
    }

    @Override
    protected void initData() {
        // The buy handler in onClick calls this model, so it is assigned here before any order can
        // be sent; results return through the view callbacks this class implements.
        mediaAllModel=new MediaAllModel();
        mediaAllModel.getAllMedia(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_cancel:
                finish();
                break;
            case R.id.tv_buy_now:
                // The order's outcome arrives in sucPostOrder or errorPostOrder.
                mediaAllModel.postMediaOrder(false,package_id,"",this);
                break;
        }
    }

    @Override
    public void errorPostOrder(String msg) {

    }

    @Override
    public void sucPostOrder(PostMediaOrderResult bean) {
        showToast("提交订单成功");
        PostMediaOrderResult.DataBean data = bean.getData();
        pay_type = data.getPay_type();
        // Pay type "1" goes to PayActivity with paytype "11", the server's pay_sn and the price
        // (not the struck-through money), then closes this screen. Pay type "0" shows a
        // single-button dialog and stays here. Any other value only leaves the toast shown.
        if(pay_type.equals("1")){
            Intent intent=new Intent(this,PayActivity.class);
            intent.putExtra("typename",title);
            intent.putExtra("paytype","11");
            intent.putExtra("pay_sn",data.getPay_sn());
            intent.putExtra("money",price);
            startActivity(intent);
            finish();
        }else if(pay_type.equals("0")){
            SelectDialog dialog=new SelectDialog(this);
            dialog.setMessage("").setTitle("您的需求已提交，我们将会在24h内与您联系，请耐心等待").setPositive("确定").setSingle(true).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                }
                @Override
                public void onNegtiveClick() {
                    dialog.dismiss();
                }
            }).show();
        }


    }

    @Override
    public void mediaAllSuc(MediaAllResult bean) {
        // Each media category becomes one tab; titles and fragments are added in the same loop, so
        // index i of both lists refers to the same category.
        data = bean.getData();
        List<MediaAllResult.DataBean.MediaCateBean> meida_cate = data.getMedia_cate();
        data.getPackageX();
        List<String> mTitles=new ArrayList<>();
        List<Fragment> fragments=new ArrayList<>();
        for (int i = 0; i < meida_cate.size(); i++) {
            mTitles.add(meida_cate.get(i).getName());
            MediaGetFragment mediaGetFragment=new MediaGetFragment();
            Bundle bundle=new Bundle();
            // Each page fragment receives its category id and description through its arguments
            // bundle.
            bundle.putString("cate_id",meida_cate.get(i).getCate_id());
            bundle.putString("desc",meida_cate.get(i).getDesc());
            mediaGetFragment.setArguments(bundle);
            fragments.add(mediaGetFragment);
        }
        pageAdapter=new PageAdapter(getSupportFragmentManager(),fragments,mTitles);
        viewPager.setAdapter(pageAdapter);
        // Called after setAdapter, so the tab layout is bound to a pager that already has its
        // pages.
        mediaTab.setupWithViewPager(viewPager);
    }

    @Override
    public void mediaAllError(String msg) {

    }

    @Override
    public void mediaAllNo() {

    }
}
