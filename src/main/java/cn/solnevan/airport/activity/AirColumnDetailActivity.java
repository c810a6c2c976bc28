/*
 * Shows the entries of one special column in a two-column grid under a collapsing toolbar titled
 * with the name passed in the launching intent. initView reads the "special_id" and "name" extras,
 * builds the footer and empty view, and wires the adapter, back navigation and item clicks.
 * initData then asks AirportModel for the column's detail using that id. The answer comes back
 * through the SpecialDetailView callbacks: a success replaces the whole list, and an error or
 * empty answer only shows a toast. Tapping an item opens one of two airport detail screens, chosen
 * by the item's type.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.AirColumnDetailAdaapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.SpecialDetailResult;
import cn.solnevan.airport.view.SpecialDetailView;
import cn.solnevan.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

//专栏
public class AirColumnDetailActivity extends BaseActivity implements View.OnClickListener, SpecialDetailView {
    /**
     * These four views are assigned by AirColumnDetailActivity$$ViewInjector.inject and set back
     * to null by its reset.
     */
    Toolbar toolbar;
    AppBarLayout mainAblAppBar;
    RecyclerView recyColumn;
    CollapsingToolbarLayout collTable;
    /**
     * Column id from the "special_id" extra; getStringExtra gives null when the extra is absent,
     * and the value is passed on to AirportModel.SpecialDetail unchanged.
     */
    private String special_id;
    private String tvname;
    private AirportModel airportModel;
    private AirColumnDetailAdaapter airColumnDetailAdaapter;
    private View footView;
    private TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_column_detail;
    }

    @Override
    protected void initView() {
       special_id =  getIntent().getStringExtra("special_id");
        tvname =  getIntent().getStringExtra("name");

        // The footer is inflated without a parent because the adapter attaches it below the grid
        // itself.
        footView = LayoutInflater.from(this).inflate(R.layout.item_foot, null);
        // This label is centred in a full-size white RelativeLayout, and that container becomes
        // the adapter's empty view.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textParams =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textParams);
        textView.setGravity(Gravity.CENTER);

        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        airColumnDetailAdaapter = new AirColumnDetailAdaapter(0);
        recyColumn.setLayoutManager( new GridLayoutManager(this,2));
        airColumnDetailAdaapter.setEmptyView(relativeLayout);
        airColumnDetailAdaapter.addFooterView(footView);
        recyColumn.setAdapter(airColumnDetailAdaapter);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        collTable.setTitle(tvname);
        airColumnDetailAdaapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, so the item is a DataBean placed there
                // by onSuccessSpecilDe.
                SpecialDetailResult.DataBean item = (SpecialDetailResult.DataBean) airColumnDetailAdaapter.getItem(position);
                if (view.getId()==R.id.item_rl_job){
                   // Type "1" opens CAirActivity and any other type opens BAirActivity; both
                   // receive the item's match id as "id", is_myself false and open_type "0".
                   if (item.getType().equals("1")){
                       Intent intent = new Intent(AirColumnDetailActivity.this,CAirActivity.class);
                       intent.putExtra("id",item.getMatch_id());
                       intent.putExtra("is_myself",false);
                       intent.putExtra("open_type","0");
                       startActivity(intent);
                   }else {
                       Intent intent = new Intent(AirColumnDetailActivity.this,BAirActivity.class);
                       intent.putExtra("id",item.getMatch_id());
                       intent.putExtra("is_myself",false);
                       intent.putExtra("open_type","0");
                       startActivity(intent);
                   }
                }
            }
        });
    }

    @Override
    protected void initData() {
        airportModel = new AirportModel();
        // Relies on special_id already read in initView; the result arrives later through one of
        // the three callbacks below.
        airportModel.SpecialDetail(special_id,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onSuccessSpecilDe(SpecialDetailResult specialDetailResult) {

        List<SpecialDetailResult.DataBean> data = specialDetailResult.getData();
        // The data is replaced rather than appended, since this screen has no paging and loads the
        // column in a single request.
        airColumnDetailAdaapter.setNewData(data);


    }

    @Override
    public void onErrorSpecilDe(String err) {
        // Only a toast is shown; whatever the adapter already holds stays on screen.
        showToast(err);
    }

    @Override
    public void onNoSpecial() {
        showToast("暂时没有数据");
    }


}
