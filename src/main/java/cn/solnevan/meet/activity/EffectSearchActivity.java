/*
 * Searches people or brands, chosen by the userType extra (2 means brand), and lists the results
 * in a paged list topped by a header of labels. initView builds the header, requests the labels,
 * sets up the empty view and wires the search, load-more and row clicks. initData then loads page
 * 1 with keyword "0". CloudMeetModel answers through the EffectUserView and CloudLabelsView
 * callbacks, which share the page counter and keyword with the listeners. MyPostFollowPre answers
 * follow requests through FollowView.
 */
package cn.solnevan.meet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.meet.adapter.EffectAdapter;
import cn.solnevan.meet.adapter.EffectHeadAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.CloudGetLabelResult;
import cn.solnevan.meet.result.EffectUserResult;
import cn.solnevan.meet.view.CloudLabelsView;
import cn.solnevan.meet.view.EffectUserView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

/**
 * 效果搜索页
 */
public class EffectSearchActivity extends BaseActivity implements View.OnClickListener, EffectUserView,FollowView,CloudLabelsView{
    /**
     * The non-private view fields are filled by ButterKnife.inject in onCreate.
     */
    ImageView eyes;
    TextView eyesName;
    RelativeLayout llCancel;
    EditText allEdt;
    ImageView imgSearch;
    RecyclerView ry;
    private EffectAdapter effectAdapter=new EffectAdapter(0);
    private InputMethodManager imm;
    /**
     * The row most recently clicked. onFollowSucc toggles is_follow on whatever object this holds
     * when the answer arrives.
     */
    EffectUserResult.DataBean item;

    private MyPostFollowPre myPostFollowPre = new MyPostFollowPre();
    private CloudMeetModel cloudMeetModel;

    //2品牌
    private int userType;
    /**
     * The last submitted search text. Load-more reuses it so later pages stay on the same query.
     */
    private String keyword="";
    /**
     * Page counter shared by the search, load-more and result callbacks, with the same rules as in
     * the column list: reset to 1 for a new query and rolled back when a later page fails.
     */
    private int page=1;
    private TextView textView,tv_tt,tv_all;
    private String labelId="0";

    private EffectHeadAdapter effectHeadAdapter;
    private View headView;
    private RecyclerView ry_label;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_effect_search;
    }

    @Override
    protected void initView() {
        userType = getIntent().getIntExtra("userType",0);
        // initHead reads userType, so the extra is read before it runs to pick the brand or people
        // title.
        initHead();
        if (userType==2){
            eyesName.setText("品牌");
        }else {
            eyesName.setText("人脉");
        }
        // The model is created here because initView already sends a request, and initData reuses
        // the same instance.
        cloudMeetModel = new CloudMeetModel();
        // The answer arrives in onSucLabels, which fills the header's label list.
        cloudMeetModel.cloudMeetLabels(1,"",this);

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


        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundColor(Color.WHITE);

        relativeLayout.addView(textView);


        ry.setLayoutManager(new LinearLayoutManager(this));
        effectAdapter.setEnableLoadMore(true);
        // The header is added before the adapter is attached. Because of it, adapter positions are
        // one more than data positions.
        effectAdapter.addHeaderView(headView);
        effectAdapter.setEmptyView(relativeLayout);

        effectAdapter.setType(userType);
        ry.setAdapter(effectAdapter);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Only the search key triggers a query, and blank or whitespace-only input is ignored. A
        // new query resets page to 1, requests page 1 and hides the keyboard. The listener returns
        // true for every action, so the editor's default handling never runs.
        allEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = allEdt.getText().toString().trim();
                if(!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    cloudMeetModel.effectUser(userType, keyword, 1, "", this);
                    imm.hideSoftInputFromWindow(allEdt.getWindowToken(), 0);
                }
            }
            return true;
        });
        llCancel.setOnClickListener(this);

        // Requests the next page with the keyword field, which stays "" until a search is
        // submitted.
        effectAdapter.setOnLoadMoreListener(() -> {
            page++;
            cloudMeetModel.effectUser(userType, keyword, page, "", this);
        });


        effectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {

                // Stored in the field so onFollowSucc can update this same row object.
                item = effectAdapter.getItem(i);
                switch (view.getId()){

                    case R.id.iv_head:
                        Intent prIntent = new Intent(EffectSearchActivity.this, OtherNewUserActivity.class);
                        prIntent.putExtra("uid", item.getUid());
                        prIntent.putExtra("type", String.valueOf(userType));
                        startActivity(prIntent);
                        break;
                        case R.id.tv_attention:
                            // Records the data position so onFollowSucc can refresh the right row.
                            followPos = i;
                            myPostFollowPre.postFollow(item.getUid(),item.getUser_type(), EffectSearchActivity.this);
                        break;
                        default:
                }


            }
        });

    }

    @Override
    protected void initData() {
        page=1;
        // The initial load sends "0" as the keyword.
        cloudMeetModel.effectUser(userType,"0",1,"",this);
    }


    /**
     * 初始化头部view
     */


    private void initHead() {

        // The view is inflated without a parent, so layout params are set explicitly to full width
        // and wrapped height.
        headView = LayoutInflater.from(this).inflate(R.layout.effect_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));



        tv_tt = headView.findViewById(R.id.tv_tt);
        tv_all = headView.findViewById(R.id.tv_all);
        ry_label = headView.findViewById(R.id.ry_label);

        if (userType==2){
            tv_tt.setText("标签找品牌");
        }else {
            tv_tt.setText("标签找人物");
        }

        tv_tt.setOnClickListener(this);
        tv_all.setOnClickListener(this);

        // A row-direction flexbox with start alignment lays label chips out left to right,
        // wrapping onto as many lines as needed.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //flexDirection 属性决定主轴的方向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);// 主轴为水平方向，起点在左端。
        //justifyContent 属性定义项目在主轴上的对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);// 第一个 flex item 左侧。
        ry_label.setLayoutManager(flexboxLayoutManager);
        effectHeadAdapter = new EffectHeadAdapter(0);
        ry_label.setAdapter(effectHeadAdapter);
        effectHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {

                // Only the label-name child reacts, opening LabelCloudActivity with the label's id
                // and name.
                CloudGetLabelResult.DataBean dataBean = effectHeadAdapter.getItem(i);
                switch (view.getId()) {

                    case R.id.tv_topic_name://跳转标签的详情
                        Intent intent = new Intent(EffectSearchActivity.this,LabelCloudActivity.class);
                        intent.putExtra("labelId",dataBean.getLabel_id());
                        intent.putExtra("labelName",dataBean.getName());
                        startActivity(intent);
                        break;
                }
            }
        });

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills eyes, eyesName, llCancel, allEdt, imgSearch and ry from the content view through
        // EffectSearchActivity$$ViewInjector.
        ButterKnife.inject(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_cancel:
                finish();
                break;
                // tv_tt is also registered with this listener but has no case here, so its clicks
                // do nothing.
                case R.id.tv_all://查看更多
                    Intent labelsListIntent = new Intent(EffectSearchActivity.this, CloudLabelsListActivity.class);
                    startActivity(labelsListIntent);
                    break;
                    default:
        }
    }

    /**
     * Data position of the row whose follow button was pressed last.
     */
    int followPos;

    @Override
    public void onSucEffect(EffectUserResult effectUserResult) {
        List<EffectUserResult.DataBean> data = effectUserResult.getData();

        // Page 1 replaces the list, and fewer than 10 rows ends load-more at once. Later pages are
        // appended and load-more is re-armed.
        if (page == 1) {
            effectAdapter.setNewData(data);
            if (data != null && data.size()<10){
                //没有更多数据了
                effectAdapter.loadMoreEnd();
            }
        } else {
            effectAdapter.addData(data);
            effectAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErEffect(String str) {
        // A failed later page is rolled back so load-more retries it. In every case the error text
        // is toasted and the placeholder image is set.
        if (page>1){
            page--;
            effectAdapter.loadMoreFail();
        }
        showToast(str);
        setNoContent();
    }

    @Override
    public void onNo() {
        // On page 1 the list is emptied so the empty view shows. On later pages the user is told
        // there is no more data and load-more stops. Both paths set the placeholder image.
        if (page==1) {
            effectAdapter.setNewData(null);
        }else {
            showToast(getString(R.string.no_more_data));
            effectAdapter.loadMoreEnd();
        }
        setNoContent();
    }




    @Override
    public void onFollowSucc(String succeedResult) {
        // The follow state is toggled locally instead of reloading the list.
        if (item.isIs_follow()) {
            item.setIs_follow(false);
            showToast(getString(R.string.unsubscribe));
        } else {
            item.setIs_follow(true);
            showToast(getString(R.string.Followed));
        }
        // The +1 skips the header view, so data position 0 refreshes adapter position 1.
        effectAdapter.notifyItemChanged(followPos + 1);
    }

    @Override
    public void onFollowError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSucLabels(CloudGetLabelResult cloudGetLabelResult) {
        List<CloudGetLabelResult.DataBean> list = cloudGetLabelResult.getData();
        // Replaces the header labels. The error and no-label callbacks below leave the header as
        // it was.
        effectHeadAdapter.setNewData(list);
    }

    @Override
    public void onErrorLabels(String str) {

    }

    @Override
    public void onNoLabels() {

    }
    //没内容展示
    private void setNoContent() {
        // Puts the no-content image above the placeholder text and clears the text, so the empty
        // view shows only the picture.
        Drawable drawable=getResources().getDrawable(R.drawable.no_works);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

}
