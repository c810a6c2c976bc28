/*
 * Shows a paged list of meetings for one column, whose id and name arrive as intent extras.
 * initView wires up the list, an empty-state view and the collapsing title. initData creates the
 * CloudMeetModel and requests page 1, and each load-more request increments page and asks for the
 * next one. The model answers through the HomeMeetView callbacks, which read the shared page
 * counter to decide whether to replace the list, append to it, or roll back after a failure.
 * Tapping a row's fl child opens CloudDesActivity for that meeting.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.CloudMeetAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.view.HomeMeetView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ColumnDesActivity extends BaseActivity implements View.OnClickListener, HomeMeetView {
    private TextView img_cancel,textView,tv_topic;
    private TextView tv_title;
    private RecyclerView ry;
    private CloudMeetAdapter cloudMeetAdapter;
    /**
     * Current page, starting at 1. It goes up before each load-more request and back down when a
     * request beyond page 1 fails, so the callbacks can tell a first load from an append.
     */
    private int page=1;
    private CloudMeetModel cloudMeetModel;
    /**
     * column_id is passed unchanged as the column filter of every HomeMeet request. columnName
     * feeds both the header topic and the collapsed title.
     */
    private String column_id,columnName;
    private  AppBarLayout main_abl_app_bar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {

        column_id = getIntent().getStringExtra("column_id");
        columnName = getIntent().getStringExtra("columnName");
        LogUtils.debug(columnName+"   mz");


        img_cancel= findViewById(R.id.img_cancel);
        tv_title= findViewById(R.id.tv_title);
        tv_topic =  findViewById(R.id.tv_topic);
        main_abl_app_bar = findViewById(R.id.main_abl_app_bar);

        ry = findViewById(R.id.ry);




        img_cancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,img_cancel,0);
        // columnName is read from the intent with no default, so the extra must be present here.
        // Line breaks are stripped so the topic shows on one line.
        tv_topic.setText(columnName.replace("\n",""));

        //没有数据填充缺省页
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);


        // This white full-size container centres the placeholder text view and becomes the
        // adapter's empty view. setNoComment later puts an image on that same text view.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundColor(Color.WHITE);

        relativeLayout.addView(textView);


        ry.setLayoutManager(new LinearLayoutManager(this));
        cloudMeetAdapter = new CloudMeetAdapter(0);
        cloudMeetAdapter.setEnableLoadMore(true);
        ry.setAdapter(cloudMeetAdapter);
        cloudMeetAdapter.setEmptyView(relativeLayout);
        cloudMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtils.debug("  是否增加页数");
                // The page is incremented before the request so onSucHomeMeet sees page > 1 and
                // appends. onErrorHomeMeet undoes the increment if this page fails. The other
                // arguments match initData, so only the page number differs between requests.
                page++;
                cloudMeetModel.HomeMeet(page,"","","",0,"","", column_id,ColumnDesActivity.this);
            }
        });

        cloudMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child with id fl reacts. Clicks on other children fall through the
                // switch and do nothing.
                HomeMeetResult.DataBean item = cloudMeetAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.fl:
                        Intent intent = new Intent(ColumnDesActivity.this,CloudDesActivity.class);
                        intent.putExtra("mettid",item.getMeeting_id());
                        startActivity(intent);
                        break;
                }            }
        });



        /** 监听AppBarLayout滑动的类**/
        main_abl_app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The small title appears once the bar has collapsed past half its scroll range.
                // For example, with a total range of 400, offsets 0 to -199 keep the title
                // invisible, and -200 or beyond show it.
                int halfDistance = appBarLayout.getTotalScrollRange()/2;//判断偏移到的地方
                if (Math.abs(i) < halfDistance ){//i==0处于顶部
                    tv_title.setVisibility(View.INVISIBLE);
                } else {
                    tv_title.setVisibility(View.VISIBLE);


                    // The stripped name is written back into the field, so later offset changes
                    // reuse the name without line breaks.
                    columnName =  columnName.replace("\n","");
                    // Names longer than 10 characters are cut to their first 9 plus "...". A
                    // 12-character name therefore shows 9 characters and the ellipsis, while names
                    // of up to 10 characters show in full.
                    if ( columnName.length()>10) {
                        tv_title.setText(columnName.substring(0,9)+"...");
                    }else {
                        tv_title.setText(columnName.replace("\n",""));
                    }
                }
            }
        });




    }

    @Override
    protected void initData() {
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.HomeMeet(page,"","","",0,"","",column_id,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_des;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.img_cancel:
                finish();
                break;
                default:
        }

    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onSucHomeMeet(HomeMeetResult homeMeetResult) {
        List<HomeMeetResult.DataBean> data = homeMeetResult.getData();

        // Page 1 replaces the list. Fewer than 10 rows means there is no further page, so
        // load-more is ended at once. A null list on page 1 clears the adapter without ending
        // load-more.
        if (page == 1) {
            cloudMeetAdapter.setNewData(data);
            if (data != null && data.size()<10){
                //没有更多数据了
                cloudMeetAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended, and load-more is re-armed for the next page.
            cloudMeetAdapter.addData(data);
            cloudMeetAdapter.loadMoreComplete();
        }



    }

    @Override
    public void onErrorHomeMeet(String str) {
        // A failure on page 1 leaves the list unchanged. For later pages the counter steps back,
        // so the next load-more retries the same page.
        if (page>1){
            page--;
            cloudMeetAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNoHome() {
        // With no data on page 1, the placeholder image is set and the list is emptied so the
        // empty view shows. On a later page the user is told there is no more data and further
        // load-more stops.
        if (page==1) {
            setNoComment();
            cloudMeetAdapter.setNewData(null);
        }else {
            showToast(getString(R.string.no_more_data));
            cloudMeetAdapter.loadMoreEnd();
        }


    }

    //没内容展示
    private void setNoComment() {
        // Puts the image above the placeholder text and clears the text, so the empty view shows
        // only the picture.
        Drawable  drawable=getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }


    /**
     * 状态栏
     */
    public void setStatusBarColor(boolean b) {
        // Status bar colour can only be set from API 21 (Lollipop). On older versions this method
        // does nothing. Passing true gives black and false gives white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (b) {
                getWindow().setStatusBarColor(Color.parseColor("#000000"));
            } else {
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            }
        }
    }



}
