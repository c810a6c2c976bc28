/*
 * Runs the first screen of a two-mode search: the "search_type" extra picks contact-network mode
 * ("11") or brand mode ("12"), and each mode routes searches to its own results screen. initView
 * must run first, because it creates searchModel, binds the views and reads the type. initData
 * then asks SearchModel for page 1 of a recommended list and for a hot word, and the answers come
 * back through the view-interface callbacks below. A tap on a row's tv_change button records which
 * row was tapped and fetches its users; sucAttribute later writes them into that row of networkRows or
 * brandRows.
 */
package cn.solnevan.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.search.adapter.HotSearchAdapter;
import cn.solnevan.search.adapter.NatureComAdapter;
import cn.solnevan.search.adapter.NatureNetWorkAdapter;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.AttributeUserResult;
import cn.solnevan.search.result.NatureComBandResult;
import cn.solnevan.search.result.NatureNetWorkResult;
import cn.solnevan.search.result.SearchHotWord;
import cn.solnevan.search.view.AttributeUserView;
import cn.solnevan.search.view.HotSearchWordView;
import cn.solnevan.search.view.NatureComBandView;
import cn.solnevan.search.view.NatureNetWorkView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PerComSearchActivity extends BaseActivity implements View.OnClickListener, NatureNetWorkView, NatureComBandView, HotSearchWordView, AttributeUserView {
    /**
     * Overwritten in initView by the "search_type" extra, so the "-1" default never reaches a
     * switch; any value other than "11" or "12" falls through every switch and the screen does
     * nothing.
     */
    private String type = "-1";//11人脉搜索 12品牌搜索
    private EditText mAllEdt;
    private RelativeLayout mLlCancel;
    private ImageView mEyes;
    private RecyclerView mHotRecy;
    private RecyclerView mRecommended;
    private SearchModel searchModel;
    private ImageView mImgSearch;
    private TextView eyes_name;
    private InputMethodManager imm;
    /**
     * Set by the search action from the trimmed input, and by howordSuc from the server's hot
     * word; it is the keyword passed to the page-1 requests in initData.
     */
    private String keyword;
    private NatureNetWorkAdapter natureNetWorkAdapter;
    private NatureComAdapter natureComAdapter;
    private HotSearchAdapter hotSearchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_per_com_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and type are bound here, after super.onCreate, so that initData can use
        // searchModel, eyes_name and type.
        initView();
    }


    @Override
    protected void initData() {

        // Each mode sends two independent requests; their answers arrive separately in
        // sucNatureNetWork or sucNatureCom and in howordSuc, in no fixed order.
        switch (type) {
            case "11":
                eyes_name.setText("人脉");
                searchModel.natureNetWorkType("11", keyword, 1, this);
                // The hot-word category is "1" for contact-network mode and "2" for brand mode,
                // which differs from the "11"/"12" type codes sent with the list requests.
                searchModel.hotSearchWord("1", this);
                break;
            case "12":
                eyes_name.setText("品牌");
                searchModel.natureCompanyBand("12", keyword, 1, this);
                searchModel.hotSearchWord("2", this);
                break;
            default:
                break;
        }


    }

    @Override
    protected void initView() {
        searchModel = new SearchModel();
        mEyes = findViewById(R.id.eyes);
        mLlCancel = findViewById(R.id.ll_cancel);
        mAllEdt = findViewById(R.id.all_edt);
        mImgSearch = findViewById(R.id.img_search);
        mHotRecy = findViewById(R.id.hot_recy);
        mRecommended = findViewById(R.id.recommended);
        eyes_name = findViewById(R.id.eyes_name);
        mImgSearch.setOnClickListener(this);
        mLlCancel.setOnClickListener(this);
        // Read after the click listeners are set but before any callback can fire, so every later
        // switch on type sees the caller's value.
        type = getIntent().getStringExtra("search_type");

        hotSearchAdapter = new HotSearchAdapter();

        mHotRecy.setHasFixedSize(true);

        mHotRecy.setNestedScrollingEnabled(false);

        mRecommended.setHasFixedSize(true);

        mRecommended.setNestedScrollingEnabled(false);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the keyboard's search action is handled. A blank or all-space entry does nothing,
        // and the keyboard stays open because the hide call sits inside the non-empty check.
        mAllEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = mAllEdt.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {

                    switch (type) {

                        case "11":
                            Intent intent = new Intent(PerComSearchActivity.this, NetWorkSearchActivity.class);
                            // The untrimmed text is forwarded even though the emptiness check used
                            // the trimmed copy.
                            intent.putExtra("sw", mAllEdt.getText().toString());
                            startActivity(intent);
                            break;

                        case "12":
                            Intent brandSearchIntent = new Intent(PerComSearchActivity.this, BrandSearchActivity.class);
                            brandSearchIntent.putExtra("sw", mAllEdt.getText().toString());
                            startActivity(brandSearchIntent);
                            break;


                    }

                    imm.hideSoftInputFromWindow(mAllEdt.getWindowToken(), 0);
                }


            }

            // Returning true consumes every editor action, including ones that are not
            // IME_ACTION_SEARCH.
            return true;
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_search:
                // Unlike the keyboard path, the search icon does not check for empty input, so an
                // empty "sw" extra can be sent to the results screen.
                switch (type) {

                    case "11":
                        Intent intent = new Intent(PerComSearchActivity.this, NetWorkSearchActivity.class);
                        intent.putExtra("sw", mAllEdt.getText().toString());
                        startActivity(intent);
                        break;

                    case "12":
                        Intent brandSearchIntent = new Intent(PerComSearchActivity.this, BrandSearchActivity.class);
                        brandSearchIntent.putExtra("sw", mAllEdt.getText().toString());
                        startActivity(brandSearchIntent);
                        break;


                }
                break;
            case R.id.ll_cancel:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Loads a drawable resource id, not a web address, into the given ImageView, cropped to its
     * centre. Both listener methods return false, so Glide still sets the image or shows its
     * failure state on the target as usual.
     */
    private void eyesVis(int url, ImageView view) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()//剧中方式拉伸居中
                .priority(Priority.HIGH)//优先加载
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(view);
    }

    @Override
    public void errorNaturNetWork(String error) {

    }

    /**
     * Backs the rows of natureNetWorkAdapter; sucAttribute changes an entry in place by
     * IdentityPos, so it must be the same list object handed to setNewData.
     */
    private List<NatureNetWorkResult.DataBeanX.DataBean> networkRows;

    @Override
    public void sucNatureNetWork(NatureNetWorkResult natureNetWorkResult) {

        NatureNetWorkResult.DataBeanX data = natureNetWorkResult.getData();
       networkRows = data.getData();
        List<String> hot_search = data.getHot_search();

        // The hot words are laid out five per row. The layout manager and listener are set again
        // on every response, so a repeated response only replaces the list.
        mHotRecy.setLayoutManager(new GridLayoutManager(PerComSearchActivity.this, 5));
        mHotRecy.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setList(hot_search);

        hotSearchAdapter.setOnItemClickListener((code, view, position) -> {
            // The hot-word adapter reports a code with each tap, and only -11 starts a search. Its
            // word is read again from the response held by this closure, so positions must match
            // the list given to setList.
            switch (code) {

                case -11:
                    Intent intent = new Intent(PerComSearchActivity.this, NetWorkSearchActivity.class);
                    intent.putExtra("sw", data.getHot_search().get(position));
                    startActivity(intent);
                    break;

                default:
                    break;

            }

        });

        // A new adapter is created for each response, so child-click listeners set on an earlier
        // adapter are dropped together with it.
        natureNetWorkAdapter = new NatureNetWorkAdapter(0);
        mRecommended.setLayoutManager(new LinearLayoutManager(PerComSearchActivity.this));
        mRecommended.setAdapter(natureNetWorkAdapter);
        natureNetWorkAdapter.setNewData(networkRows);


        natureNetWorkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NatureNetWorkResult.DataBeanX.DataBean dataBean = natureNetWorkAdapter.getItem(position);

                switch (view.getId()) {

                    case R.id.tv_change:
                        // Only one pending users request is tracked, so a tap while one is
                        // pending is ignored until its answer or error arrives.
                        if (attributePending) break;
                        attributePending = true;
                        IdentityPos =position;
                        IdentityType="1";
                        searchModel.attributeUser(dataBean.getAttribute_id(), "1", PerComSearchActivity.this);
                        break;

                    default:
                        break;


                }

            }
        });


    }


    @Override
    public void errorNatureCom(String error) {

    }

    /**
     * Brand-mode counterpart of networkRows, filled by sucNatureCom and updated in place by sucAttribute
     * when IdentityType is not "1".
     */
    private List<NatureComBandResult.DataBeanX.DataBean> brandRows;

    @Override
    public void sucNatureCom(NatureComBandResult natureComBandResult) {
        NatureComBandResult.DataBeanX data = natureComBandResult.getData();

        brandRows = data.getData();
        List<String> hot_search = data.getHot_search();

        mHotRecy.setLayoutManager(new GridLayoutManager(PerComSearchActivity.this, 5));
        mHotRecy.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setList(hot_search);

        // Same routing as in network mode, except that a tapped hot word opens the brand results
        // screen.
        hotSearchAdapter.setOnItemClickListener((code, view, position) -> {
            switch (code) {

                case -11:
                    Intent intent = new Intent(PerComSearchActivity.this, BrandSearchActivity.class);
                    intent.putExtra("sw", data.getHot_search().get(position));
                    startActivity(intent);
                    break;

                default:
                    break;

            }

        });

        natureComAdapter = new NatureComAdapter(0);
        mRecommended.setLayoutManager(new LinearLayoutManager(PerComSearchActivity.this));
        mRecommended.setAdapter(natureComAdapter);
        natureComAdapter.setNewData(brandRows);

        natureComAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NatureComBandResult.DataBeanX.DataBean dataBean = natureComAdapter.getItem(position);
                switch (view.getId()) {

                    case R.id.tv_change:
                        if (attributePending) break;
                        attributePending = true;
                        IdentityPos =position;
                        // "2" marks the target as a brand row, so sucAttribute updates brandRows and
                        // natureComAdapter instead of the network list.
                        IdentityType="2";
                        searchModel.attributeUser(dataBean.getAttribute_id(), "2", PerComSearchActivity.this);
                        break;

                    default:
                        break;


                }

            }
        });


    }
    @Override
    public void howordError(String error) {

    }

    @Override
    public void howordSuc(SearchHotWord searchHotWord) {
        String word = searchHotWord.getData().getWord();
        // An empty hot word leaves keyword unchanged and shows a generic prompt as the hint.
        // Otherwise the word becomes both the hint and the current keyword.
        if (word.isEmpty())
            mAllEdt.setHint("请输入您要搜索的关键词");
        else {
            mAllEdt.setHint(word);
            keyword = word;
        }
    }

    /**
     * Written by the tv_change handlers before each users request and read by sucAttribute, which
     * has no other way to tell which list and row the answer belongs to.
     */
    private String IdentityType;
    private int IdentityPos;
    private boolean attributePending;
    @Override
    public void sucAttribute(AttributeUserResult attributeUserResult) {
        attributePending = false;
        List<AttributeUserResult.DataBean> data = attributeUserResult.getData();
        // A null or empty users list leaves the row as it was. Any IdentityType other than "1" is
        // treated as brand mode.
        if (data!=null&&data.size()>0){
           if (IdentityType.equals("1")){
               networkRows.get(IdentityPos).setUsers(data);
               natureNetWorkAdapter.notifyItemChanged(IdentityPos);
               natureNetWorkAdapter.refreshUsers();
           }else {
               brandRows.get(IdentityPos).setUsers(data);
               natureComAdapter.notifyItemChanged(IdentityPos);
               natureComAdapter.refreshUsers();
           }
        }
    }

    @Override
    public void errorAttribute(String error) {
        attributePending = false;

    }
}
