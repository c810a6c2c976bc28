/*
 * Runs the first step of publishing an article. The user enters a title, picks and crops a cover
 * image that is uploaded at once, picks a category from a dialog fragment and may choose a topic
 * from a searchable, paged list. The activity acts as the callback view for its models and
 * presenter: upload, tag, topic and category results all come back through the interface methods
 * and update shared fields such as bgimg, cateid, page and topic_name. The next button checks
 * those fields and then hands the collected values to one of two rich-text editor activities.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.TopicNameAdapter;
import cn.solnevan.airport.fragment.JobTitleFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.AllTagResult;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.view.AllTagsView;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.UpLoadResult;
import cn.solnevan.main.view.UpLoadView;
import cn.solnevan.my.result.MyDesignViewResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.FileSwitchUtils;
import cn.solnevan.utils.GlideEngine;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DesignReleaseActivity extends BaseActivity implements View.OnClickListener,UpLoadView, AllTagsView, JobTitleFragment.JobTitleFgClick, TopicNameView{
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    LinearLayout llTop;
    LinearLayout tagLl;
    TextView topicCancel;
    RecyclerView recyTopic;
    LinearLayout llTopic;
    EditText etTopic;
    RelativeLayout rlTopic;
    TextView tv;
    TextView tvTag;
    EditText edtTitle;
    private ImageView add_bg;
    private Uri headFileUri;
    private MainPresenter mainPresenter;
    /**
     * Holds the URL returned by the cover upload. It stays empty until onSuccess runs, and onNext
     * refuses to continue while it is empty.
     */
    private String bgimg = "";
    private String tagsCode ="";
    private AirportModel airportModel;
    private List<AllTagResult.DataBean> data;
    /**
     * Filled only by jobtitlePro when a category is picked in JobTitleFragment. Empty means no
     * category yet.
     */
    private String cateid = "";

    /**
     * Read from the launching intent in initView. Null means a new article; "draft" means a draft
     * is being edited, using the item passed alongside it.
     */
    private String status = "";
    private String topic_name = "";
    /**
     * Page of topic results last requested. onSucName, onErName and onNoData read it to decide
     * whether to replace, append, roll back or end the list.
     */
    private int page = 1;
    private int HEAD_IMG_RESULT = 1;
    private MyDesignViewResult.DataBean dataBean;
    private MutualConcernModel mutualConcernModel;

    private TopicNameAdapter topicNameAdapter;
    private TextView textView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_design_release;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        status = getIntent().getStringExtra("status");
        dataBean= (MyDesignViewResult.DataBean) getIntent().getSerializableExtra("item");

        add_bg = findViewById(R.id.add_bg);
        imgCancel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        imgRightFore.setText("下一步");
        add_bg.setOnClickListener(this);
        topicCancel.setOnClickListener(this);
        etTopic.setOnClickListener(this);

        tvTitle.setText("发布我的文章");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);

        tagLl.setOnClickListener( this);

        mutualConcernModel = new MutualConcernModel();
        // Loads page 1 of topics with an empty name when the screen opens, so the list has content
        // before anything is typed.
        mutualConcernModel.getTopicName(topic_name.trim(),"",page,"",this);

        edtTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        etTopic.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Each non-empty edit shows the topic list, resets paging to 1 and queries with the
        // trimmed text. Clearing the field neither hides the list nor queries.
        etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                topic_name = s.toString();

                if(!topic_name.isEmpty()){
                    llTopic.setVisibility(View.VISIBLE);
                    topicCancel.setVisibility(View.VISIBLE);
                    page = 1;
                    mutualConcernModel.getTopicName(topic_name.trim(),"",page,"",DesignReleaseActivity.this);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initAdapter();

    }
    /**
     * Builds the adapter's empty view in code. textView is kept in a field because setNoComment
     * later adds an icon to it when a query finds nothing or fails.
     */
    private void initAdapter() {
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout layout = new RelativeLayout(BaseApplication.getInstance());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(textView);

        recyTopic.setLayoutManager(new LinearLayoutManager(this));
        topicNameAdapter = new TopicNameAdapter(0);
        topicNameAdapter.setEnableLoadMore(true);
        topicNameAdapter.setEmptyView(layout);
        recyTopic.setAdapter(topicNameAdapter);

        topicNameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before the request. If the request fails, onErName steps it
                // back so the same page is asked for again.
                page++;
                mutualConcernModel.getTopicName(topic_name.trim(),"0",page,"0",DesignReleaseActivity.this);
            }
        });

        // Picking a topic writes its name into etTopic. setText fires the text watcher at once,
        // which shows the list and starts a new query for that name. The two lines after it then
        // hide the list, while the query still refreshes the list data in the background.
        topicNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopiceNameResult.DataBean item = topicNameAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_topic:

                        topic_name = item.getName();
                        etTopic.setText(topic_name);
                        llTopic.setVisibility(View.GONE);
                        topicCancel.setVisibility(View.GONE);

                        break;
                }

            }
        });
    }


    @Override
    protected void initData() {
        mainPresenter = new MainPresenter();

        /* 查询标签 */
        airportModel = new AirportModel();
        airportModel.getAllTage("1",this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_cancel:

                finish();

                break;
            case R.id.img_right_fore:
                onNext();
                break;
            case R.id.add_bg:
                // Opens the photo picker for one image under request code 101. onActivityResult
                // handles that code by starting the crop step.
                EasyPhotos.createAlbum(DesignReleaseActivity.this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("cn.solnevan.fileprovider")
                        .setCount(1)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);

                break;
            case R.id.tag_ll:
                JobTitleFragment jobTitleFragment = new JobTitleFragment();
                jobTitleFragment.show(getSupportFragmentManager(),"");
                break;
            case R.id.topic_cancel:
                llTopic.setVisibility(View.GONE);
                topicCancel.setVisibility(View.GONE);
                break;
            case R.id.et_topic:
                llTopic.setVisibility(View.VISIBLE);
                topicCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Checks the title, then the cover, then the category, and stops at the first one missing with
     * a toast. A title of only spaces passes this check but is trimmed to empty when sent.
     */
    private void onNext() {
        if(edtTitle.getText().toString().isEmpty()){
            showToast("请添加标题");
            return;
        }
        if(bgimg.isEmpty()){
            showToast("请添加封面图片");
            return;
        }
        if(cateid.isEmpty()){
            showToast("请选择分类");
            return;
        }
        // Only a null status or "draft" leads anywhere. Any other status value passes validation
        // and then does nothing.
        if (status !=null){
            //草稿箱编辑
            if(status.equals("draft")){
                Intent intent = new Intent(DesignReleaseActivity.this,RichtextEdModifysActivity.class);
                intent.putExtra("title",edtTitle.getText().toString().trim());
                intent.putExtra("bgimg",bgimg);
                intent.putExtra("cate_id",cateid);
                intent.putExtra("odtype","1");
                intent.putExtra("item",dataBean);

                startActivity(intent);

                // This activity closes itself after starting the editor only when the stored
                // DES_VIEW value is "1". Otherwise it stays in the back stack.
                String designview = SPUtils.getInstance(DesignReleaseActivity.this).getValue("DES_VIEW","");
                if(designview.equals("1")){
                    finish();
                }
            }

        }else{
            //新增编辑
            Intent intent = new Intent(DesignReleaseActivity.this,RichtextEdActivity.class);
            intent.putExtra("title",edtTitle.getText().toString().trim());
            intent.putExtra("bgimg",bgimg);
            intent.putExtra("cate_id",cateid);
            intent.putExtra("odtype","1");
            startActivity(intent);

            String designview = SPUtils.getInstance(DesignReleaseActivity.this).getValue("DES_VIEW","");
            if(designview.equals("1")){
                finish();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step one of the cover flow: the single picked photo is sent to the cropper with a
        // rectangular frame.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            CropImage.activity(resultPhotos.get(0).uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("封面图")
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .start(this);
        }else  if(requestCode == 203){
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result == null) {
                return;
            }
            // The cropped output URI of the crop result is what gets uploaded here, not the
            // original URI.
            Uri croppedUri = result.getUriContent();
            File file = FileSwitchUtils.getFileByUri(croppedUri, BaseApplication.getInstance());
            if (file == null) {
                return;
            }

            Map<String, RequestBody> map = new HashMap<>();
            RequestBody typed = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
            // The key places the file name inside the part header. For a file named a.jpg the part
            // is sent as name="uploadfiles";filename="a.jpg", so the server receives it as a file
            // upload.
            map.put("uploadfiles\";filename=\"" + file.getName(), typed);
            mainPresenter.postHead("designview_bg_img",map,this);
        }
    }

    @Override
    public void onSuccess(UpLoadResult upLoadResult) {
        // Saving the URL satisfies the cover check in onNext, and the image view then shows the
        // uploaded picture.
        bgimg = upLoadResult.getData().getUploadfiles().getUrl();
        DrawableUtil.toRidius(6,bgimg,add_bg,R.drawable.two_icon);
    }

    @Override
    public void getAllTagSuccess(AllTagResult allTagResult) {
        data = allTagResult.getData();
    }

    @Override
    public void getAllTagError(String text) {
        showToast(text);
    }

    @Override
    public void getAllTagsNot() {
        showToast("暂无数据");
    }

    @Override
    public void onError(String text) {

    }

    /**
     * Called back by JobTitleFragment, opened from tag_ll. The label is only displayed, while
     * cate_id is what onNext checks and sends on.
     */
    @Override
    public void jobtitlePro(String lb, String cate_id, int post) {

        tvTag.setText(lb);
        cateid = cate_id;
    }

    /**
     * Page 1 replaces the list. If it returns fewer than 10 items, loading more is turned off; for
     * example, 7 results end paging, while exactly 10 leave it on. Later pages are appended and
     * the load-more spinner is reset.
     */
    @Override
    public void onSucName(TopiceNameResult topiceNameResult) {
        List<TopiceNameResult.DataBean> data = topiceNameResult.getData();
        if (page == 1) {
            topicNameAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                topicNameAdapter.loadMoreEnd();
            }
        } else {

            topicNameAdapter.addData(data);
            topicNameAdapter.loadMoreComplete();

        }
    }

    /**
     * The empty view gets its icon either way. Only a failed later page undoes the page increment;
     * for example, page 3 fails, page becomes 2, and the next load-more request asks for 3 again.
     */
    @Override
    public void onErName(String text) {

        setNoComment();

        if (page > 1) {
            page--;
            topicNameAdapter.loadMoreFail();
        }

        showToast(text);
    }

    /**
     * On the first page the list is cleared so the empty view with its icon appears. On later
     * pages paging is ended and a notice is shown.
     */
    @Override
    public void onNoData() {

        if (page == 1) {
            setNoComment();
            topicNameAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            topicNameAdapter.loadMoreEnd();
        }
    }



    /**
     * Puts the no-data drawable above the empty view's text and clears the text, so only the icon
     * shows.
     */
    private void setNoComment() {

        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");

    }
}
