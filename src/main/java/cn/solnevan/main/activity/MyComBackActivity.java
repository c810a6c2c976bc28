/*
 * Lists the company-environment pictures and lets the user view, add or delete them. initData
 * fetches the picture list through MyComPicPerenter and the profile-complete flag through
 * CompletePerenter; it runs again on every onResume and after each delete. The title-bar delete
 * button calls updata, which switches between check and edit mode and shows the yes/no bar, and in
 * edit mode the per-item delete control marks items. Confirming with yes sends the ids of the
 * marked items to MyDeleteWorks, whose callbacks reload the list and leave edit mode. The add
 * button opens AddCompanyActivity only once the profile is complete; otherwise a dialog points to
 * EditCompanyActivity.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.adapter.MyBackAdapter;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.MyComPicPerenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.MyComPicResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.MyComBackView;
import cn.solnevan.my.activity.AddCompanyActivity;
import cn.solnevan.my.presenter.MyDeleteWorks;
import cn.solnevan.my.view.DeleteWorkView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.photocat.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class MyComBackActivity extends BaseActivity implements View.OnClickListener, MyComBackView, DeleteWorkView ,CompleteView{


    @InjectView(R.id.recy_back)
    RecyclerView recyBack;
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.no)
    TextView no;
    @InjectView(R.id.yes)
    TextView yes;
    @InjectView(R.id.ll_select)
    LinearLayout llSelect;
    @InjectView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private MyBackAdapter myBackAdapter;
    private MyComPicPerenter myComPicPerenter;
    /**
     * Last list from onSuccess, used both for the image viewer URLs and for deletion, so it has to
     * match what the adapter shows.
     */
    private List<MyComPicResult.DataBean> data = new ArrayList<>();
    private MyDeleteWorks myDeleteWorks;
    private ArrayList<String> ids = new ArrayList<String>();
    /**
     * Mirrors mEditMode == MYLIVE_MODE_EDIT; the item click handler reads this flag, not the mode.
     */
    private boolean editorStatus = false;
    /**
     * False until a CompleteResult arrives, so tapping add before then shows the dialog.
     */
    private boolean is_complete;
    private CompletePerenter completePerenter;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;


    private int mEditMode = MYLIVE_MODE_CHECK;

    @Override
    public void initView() {
        tvTitle.setText("公司环境");
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
        imgRightOne.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        myComPicPerenter = new MyComPicPerenter();
        myDeleteWorks = new MyDeleteWorks();
        completePerenter = new CompletePerenter();
        DrawableUtil.toDrable(R.drawable.new_works_add, 0, 0, 50, 50, imgRightTwo, 0);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        DrawableUtil.toDrable(R.drawable.new_delete_bg, 0, 0, 50, 50, imgRightOne, 0);
        initAdapter();
    }

    private void initAdapter() {
        recyBack.setLayoutManager(new LinearLayoutManager(this));
        myBackAdapter = new MyBackAdapter(0);
        recyBack.setAdapter(myBackAdapter);
        // Handles taps on child views of a row; child ids other than img and delete do nothing.
        myBackAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyComPicResult.DataBean item = myBackAdapter.getItem(position);
            List<String> img = new ArrayList<>();
            // Rebuilds the full URL list on every tap, so the viewer can page through all pictures
            // starting at the tapped index.
            for (int i = 0; i < data.size(); i++) {
                img.add(data.get(i).getImg()) ;
            }
            ArrayList<String> imgs = new ArrayList<>(img);
            switch (view.getId()) {
                case R.id.img:
                    imageBrower(position,imgs);
                    break;
                case R.id.delete:
                    // Marking works only in edit mode; in check mode a tap on delete does nothing.
                    if(editorStatus){
                        if (item.isIs_select() == false) {
                            item.setIs_select(true);
                        } else {
                            item.setIs_select(false);
                        }
                        myBackAdapter.notifyDataSetChanged();
                    }
                    break;

            }

        });

    }



    private void updata()
    {
        // Flips between the two modes, 0 becoming 1 and 1 becoming 0, so each call reverses the
        // previous one.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            editorStatus=true;
            llSelect.setVisibility(View.VISIBLE);
        } else {
            editorStatus=false;
            llSelect.setVisibility(View.GONE);
        }
        // The adapter is given the new mode; the callers follow with notifyDataSetChanged to
        // redraw the rows.
        myBackAdapter.setEditMode(mEditMode);
    }

    /**
     * 放大图片
     *
     * @param position
     * @param imageUrls
     */
    public void imageBrower(int position, ArrayList<String> imageUrls) {
        Intent intent = new Intent(MyComBackActivity.this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    @Override
    public void initData() {
        myComPicPerenter.myCompicback(this);
        completePerenter.complete("2",this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_com_back;
    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two:
                if (is_complete) {
                    startActivity(new Intent(MyComBackActivity.this, AddCompanyActivity.class));
                } else {
                    initDialog();
                }
                break;
            case R.id.yes:
                delete();
                break;
            // Cancel leaves edit mode, but marks already set on the items stay on the data.
            case R.id.no:
                updata();
                myBackAdapter.notifyDataSetChanged();
                break;
            case R.id.img_right_one:
                updata();
                myBackAdapter.notifyDataSetChanged();

                break;
            default:
                showToast("请稍后重试");
                break;

        }
    }

    private void initDialog() {
        SelectDialog dialog = new SelectDialog(this);
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false)
                .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        startActivity(new Intent(BaseApplication.getInstance(), EditCompanyActivity.class));
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void delete() {
        ids.clear();
        // Walks from the end, so ids come out in reverse list order: with three items where the
        // first and last are marked, ids is [third id, first id].
        for (int i = data.size(); i > 0; i--) {
            if (data.get(i - 1).isIs_select()) {
                String id = data.get(i - 1).getId();
                ids.add(id);
            }
        }
        if (ids.size() != 0) {
            // Sends all ids as one string in ArrayList.toString form, for example "[7, 3]" for ids
            // 7 and 3.
            myDeleteWorks.Worksbackdel(String.valueOf(ids),this);
        } else {
            showToast("您未选择任何作品");
        }
    }

    @Override
    public void onSuccess(MyComPicResult data) {
        // Replaces the list used for URLs and deletion, then shows the list and hides the empty
        // view, undoing what onError set.
        this.data = data.getData();
         myBackAdapter.setNewData(this.data);
        rlEmpty.setVisibility(View.GONE);
        imgRightOne.setVisibility(View.VISIBLE);
        recyBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(CompleteResult data)
    {
      is_complete=data.getData().isIs_complete();
    }

    @Override
    public void onError(String massage) {
        // A fetch error switches to the empty view and hides the delete button, so edit mode
        // cannot be entered with no list.
        rlEmpty.setVisibility(View.VISIBLE);
        imgRightOne.setVisibility(View.GONE);
        recyBack.setVisibility(View.GONE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on return from AddCompanyActivity or EditCompanyActivity, so new pictures and
        // the complete flag are picked up.
        initData();
    }

    @Override
    public void selectDelete(String massage) {
        showToast(massage);
        initData();
        // Reached from edit mode, so updata switches back to check mode; success and failure are
        // handled the same way.
        updata();
        llSelect.setVisibility(View.GONE);
    }

    @Override
    public void onErrorDelete(String massage) {
        showToast(massage);
        initData();
        updata();
        llSelect.setVisibility(View.GONE);
    }
}
