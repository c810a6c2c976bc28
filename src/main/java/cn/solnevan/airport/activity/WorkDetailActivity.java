/*
 * Shows one work's details: it reads the work id and a comment flag from the launching Intent,
 * asks AirportModel for the details and binds the reply into the injected views in succdetails.
 * Every tap arrives in onClick. From there it can open the author's profile, the topic, an image
 * preview, the comment sheet or the share screen, toggle the collect state, follow the author,
 * delete the work or file a report. The details object data is shared state that the click
 * handlers read, so they depend on succdetails having run first. Replies come back through the
 * view callbacks, and several successes reload the details by calling initData again.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.R;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorkDetailsResult;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.airport.view.WorkDetailsView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.SelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 名称: 作品详情
 */
public class WorkDetailActivity extends BaseActivity implements View.OnClickListener, EmptyView, ShareView, WorkDetailsView, DeleteView, FollowView {
    /**
     * Id of the shown work, taken from the "j_id" extra and used for the details, delete, collect,
     * report-free and comment requests.
     */
    private String j_id;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView airportWorkImgHead;
    AppCompatTextView airportWorkTvName;
    TextView tvSexXbAge;
    TextView labe;
    AppCompatTextView delete;
    TextView attention;
    ImageView ivMore;
    TextView textnum;
    AppCompatTextView airportWorkTvTime;
    AppCompatTextView keep;
    ImageView keepImg;
    AppCompatTextView airportWorkTvMsg;
    ImageView workTvImg;
    TextView shareNum;
    ImageView imgShareTv;
    RelativeLayout rlKeep;
    AppCompatTextView airportWorkTvContent;
    TextView topicName;
    LinearLayout llTopic;
    RelativeLayout rlAll;
    /**
     * Views inside the two pop-ups; they are looked up when a pop-up is built and stay null until
     * then.
     */
    TextView share, reporttv, tv_rotic, tv_adv, tv_sen, tv_infrin, tv_other, recancel;
    //更多弹窗
    private PopupWindow mMorePopupWindow;
    private AirportModel airportModel;
    private PopupWindow reportpop;
    /**
     * Collect state from the last details reply, flipped locally on every collect tap.
     */
    private boolean is_collect;
    private boolean is_like;
    /**
     * Latest details reply; null until succdetails runs, and replaced on each reload.
     */
    private WorkDetailsResult.DataBean data;
    private String collect_num;
    private String like_num;
    private String evalu;
    private String evalu_num;
    private MainPresenter mainPresenter;
    /**
     * Collect count parsed for the current tap, or 999 when the text is not plain digits.
     */
    private int collectnum;
    private MyPostFollowPre myPostFollowPre;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        //带过来的参数
        j_id = getIntent().getStringExtra("j_id");
        evalu = getIntent().getStringExtra("evalu");
        one_img_cus = findViewById(R.id.one_img_cus);
        tvTitle.setText("详情");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(this);
        airportWorkImgHead.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        attention.setOnClickListener(this);
        imgShareTv.setOnClickListener(this);
        workTvImg.setOnClickListener(this);
        keepImg.setOnClickListener(this);
        llTopic.setOnClickListener(this);
        delete.setOnClickListener(this);
        one_img_cus.setOnClickListener(this);
        // This tag starts hidden and is shown in succdetails only when the author's type is "1".
        tvSexXbAge.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Each call builds a fresh model and follow presenter. The details reply comes back to
        // this activity through succdetails, or through onerrordetails on failure, which is why
        // the success callbacks reload simply by calling this method again.
        airportModel = new AirportModel();
        airportModel.getWorkDetails(j_id, this);
        myPostFollowPre = new MyPostFollowPre();
    }

    //判断是否为数字
    public boolean isNumeric(String str) {
        // Accepts only one or more ASCII digits: "12" matches, while "-3", "1.2" or "1k" do not.
        // The pattern is compiled anew on each call.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    private ImageView one_img_cus;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.iv_more://更多
                // Remembers the anchor, so the reopening branch shows the pop-up at the same
                // place.
                viewById = ivMore;
                // Three states: with no pop-up yet it is built and shown, a visible one is closed,
                // and a hidden one is shown again, so repeated taps toggle it.
                if (mMorePopupWindow == null) {
                    addmorepop(ivMore);
                } else {
                    if (mMorePopupWindow.isShowing()) {
                        mMorePopupWindow.dismiss();

                    } else {
                        addmorepop(viewById);
                    }
                }

                break;
            case R.id.img_share_tv://作品分享
                Intent mintent = new Intent(WorkDetailActivity.this, AllShareActivity.class);
                mintent.putExtra("sharetype", "1");
                // Only the first image is shared; a work with no images is shared without an image.
                if (data.getImgs() != null && !data.getImgs().isEmpty()) {
                    mintent.putExtra("work_img", data.getImgs().get(0));//分享的图
                }
                // The work id here comes from the loaded details rather than from j_id.
                mintent.putExtra("work_id", data.getWorks_id());
                startActivity(mintent);
                break;
            case R.id.delete:
                // The delete request is sent only from the positive button and gets this activity
                // as its callback; onSuccessDel then closes the screen.
                SelectDialog dialog = new SelectDialog(this);
                dialog.setMessage("")
                        .setTitle("您确定要删除您的这个作品吗？")
                        .setPositive("确定")
                        .setSingle(false)
                        .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                airportModel.deleteWork(j_id, WorkDetailActivity.this);
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.attention:
                // Sends the author's uid and type; on success onFollowSucc reloads the details, so
                // the button background follows the new state.
                myPostFollowPre.postFollow(data.getUid(), data.getType(), this);
                break;
            case R.id.work_tv_img://作品评论
                // Unlike the automatic opening in succdetails, this opens the sheet on every tap
                // and passes the last loaded comment count.
                CommentBottomSheetDialogFragment dialogFragment = new CommentBottomSheetDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "");
                Bundle bundle = new Bundle();
                bundle.putString("work_id", j_id);
                bundle.putString("evalu_num", evalu_num);
                dialogFragment.setArguments(bundle);
                break;
            case R.id.ll_topic:
                //话题

                Intent entopic = new Intent(WorkDetailActivity.this, TopicHNActivity.class);
                entopic.putExtra("flagType", "1");
                // Topic id and name come from the loaded details, with "1" passed as flagType.
                entopic.putExtra("topic_id", data.getTopic_id());
                entopic.putExtra("topic_name", data.getTopic_name());
                startActivity(entopic);
                break;
            case R.id.keep_img://收藏
                // The count on screen changes right after the request is sent, without waiting for
                // its reply. Example: with "12" and not collected, collectnum is 12, the text
                // becomes "13" and the filled icon is shown; tapping again gives "12". A text that
                // is not plain digits, such as "1k", sets collectnum to 999, and any count of 999
                // or more is left as it was, since only values below 999 are adjusted.
                String new_collect_num = data.getNew_collect_num();
                if (isNumeric(new_collect_num)) {
                    int i = Integer.parseInt(new_collect_num);

                    collectnum = i;
                } else {
                    collectnum = 999;
                }


                airportModel.postWorksCollect(j_id, this);
                if (is_collect) {
                    data.setIs_collect(false);
                    if (collectnum < 999) {
                        data.setNew_collect_num(collectnum - 1 + "");
                    } else {
                        data.setNew_collect_num(new_collect_num);
                    }

                    showToast("取消收藏");

                } else {
                    data.setIs_collect(true);
                    if (collectnum < 999) {
                        data.setNew_collect_num(collectnum + 1 + "");
                    } else {
                        data.setNew_collect_num(new_collect_num);
                    }

                    showToast("收藏成功");
                }
                // Reads the flag back from data, so the field, the icon and the count text agree
                // after the toggle.
                is_collect = data.isIs_collect();
                keepImg.setImageResource(is_collect ? R.drawable.works_keeps : R.drawable.works_keep);
                keep.setText(data.getNew_collect_num());


                break;
            case R.id.share://举报弹窗
                // The pop-up button with id share opens the report sheet, not a share screen; the
                // more pop-up is closed once the sheet is built.
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.report://推广
                // The button with id report opens the promotion screen for this work, with "3" for
                // both the pro_type and type extras.
                startActivity(new Intent(WorkDetailActivity.this, PromotionActivity.class).putExtra("pro_type", "3").putExtra("proid", data.getWorks_id()).putExtra("type", "3"));
                mMorePopupWindow.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.tv_rotic:
                // Each reason button sends the same type "3" with the work id and a fixed reason
                // text, then closes the sheet, whose dismiss listener restores the window alpha.
                airportModel.report("3", data.getWorks_id(), "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("3", data.getWorks_id(), "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("3", data.getWorks_id(), "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("3", data.getWorks_id(), "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("3", data.getWorks_id(), "其他", this);
                reportpop.dismiss();
                break;
            case R.id.airport_work_img_head://头像

                Intent inuser = new Intent(WorkDetailActivity.this, OtherNewUserActivity.class);

                // Opens the author's profile with the uid and type from the details.
                inuser.putExtra("uid", data.getUid());
                inuser.putExtra("type", data.getType());
                startActivity(inuser);

                break;
            case R.id.one_img_cus:
                // A null image list (a work without pictures) is read as an empty one.
                List<String> imgs = data.getImgs() == null ? new ArrayList<>() : data.getImgs();
                List<String> resultImgs = new ArrayList<>();
                for (int i = 0; i < imgs.size(); i++) {
                    if (imgs.get(i).startsWith("http://jc")) {
                        if (imgs.get(i).contains("-")) {
                            resultImgs.add(imgs.get(i).substring(0, imgs.get(i).lastIndexOf("-")));
                        } else {
                            resultImgs.add(imgs.get(i));
                        }
                    } else {
                        resultImgs.add(imgs.get(i));
                    }
                }

                // Each cleaned URL serves as both the origin and the thumbnail of its preview
                // entry, and the viewer opens at the first image.
                List<ImageInfo> imageInfos = new ArrayList<>();
                for (String resultImg : resultImgs) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl(resultImg);
                    imageInfo.setThumbnailUrl(resultImg);
                    imageInfos.add(imageInfo);
                }
                ImagePreview.getInstance()
                        // 上下文
                        .setContext(WorkDetailActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(0)
                        // 设置文件夹名称
                        .setFolderName("recruitImg")
                        .setShowCloseButton(true)
                        // 设置图片列表
                        .setImageInfoList(imageInfos)
                        // 启动
                        .start();
                break;

            default:
                break;
        }
    }

    private void addmorepop(View view) {
        // The pop-up is built only once and then kept; later calls just show it again at the
        // anchor.
        if (mMorePopupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = null;
            if (layoutInflater != null) {
                layout = layoutInflater.inflate(R.layout.pop_more_layout, null, false);
            }
            // The size wraps its content; the background drawable together with outside touchable
            // lets a tap outside the pop-up close it.
            mMorePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            //查找布局中的按钮
            View pop_menu_layout = mMorePopupWindow.getContentView();
            share = pop_menu_layout.findViewById(R.id.share);
            reporttv = pop_menu_layout.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        //浮窗显示在锚点视图的右侧
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The pop-up's left edge sits at the anchor's right edge: an anchor at x 900, y 120 with
        // width 60 puts it at 960, 120.
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);
    }

    /**
     * Builds a new report sheet on every call and dims the window to half opacity while the sheet
     * shows at the bottom of the screen. Full opacity is restored when the sheet is dismissed. The
     * reason buttons are wired to onClick, which sends the report and closes the sheet.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = null;
        if (layoutInflater != null) {
            layout = layoutInflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        //状态设置
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        //显示的位置
        reportpop.showAtLocation(WorkDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置背景的透明度
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        //查找按钮
        tv_rotic = layout.findViewById(R.id.tv_rotic);
        tv_adv = layout.findViewById(R.id.tv_adv);
        tv_sen = layout.findViewById(R.id.tv_sen);
        tv_infrin = layout.findViewById(R.id.tv_infrin);
        tv_other = layout.findViewById(R.id.tv_other);
        recancel = layout.findViewById(R.id.recancel);
        //设置每个按钮的点击监听
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so everything behind a pop-up fades; 0.5
        // dims it and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onNoLog() {

    }

    @Override
    public void onSuccess(String msg) {
        // Reloads the details, so the screen shows the state after the successful action.
        initData();
    }

    @Override
    public void onShaeSuccess(ShareResult msg) {
        // Shows the points text from the share reply only when it is non-empty.
        String integral_desc = msg.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(integral_desc)) {
            showToast(integral_desc + "");
        }

    }

    View viewById;

    @Override
    public void onSuccessDel(String msg) {
        // After a delete succeeds the screen is closed, since the work no longer exists.
        showToast(msg);
        finish();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void succdetails(WorkDetailsResult workDetailsResult) {
        LogUtils.debug("  eeeee");
        // Keeps the reply for the click handlers and resets the collect flag and comment count
        // from it, so local toggles are replaced by server values on every reload.
        data = workDetailsResult.getData();
        evalu_num = data.getEvalu_num();
        is_collect = data.isIs_collect();
        if (data.isIs_follow()) {

            attention.setBackgroundResource(R.drawable.gray_mutuallyclosed);
        } else {
            attention.setBackgroundResource(R.drawable.black_attention);
        }
        DrawableUtil.loadCircleWrite(data.getHead_img(), airportWorkImgHead);
        airportWorkTvName.setText(data.getName());
        // Only type "1" authors show the gender icon and birthday; other types get INVISIBLE,
        // which keeps the tag's space, unlike the GONE set in initView. A sex value of 1 picks one
        // icon and any other value picks the other.
        if (data.getType().equals("1")) {
            tvSexXbAge.setVisibility(View.VISIBLE);
            if (data.getSex() == 1) {
                DrawableUtil.toDrable(R.drawable.mutu_man, 0, 0, 35, 35, tvSexXbAge, 0);
            } else {
                DrawableUtil.toDrable(R.drawable.mutu_wom, 0, 0, 35, 35, tvSexXbAge, 0);
            }
            tvSexXbAge.setText(data.getBirthday());
        } else {
            tvSexXbAge.setVisibility(View.INVISIBLE);
        }
        //收藏状态
        if (data.isIs_collect()) {
            keepImg.setImageResource(R.drawable.works_keeps);
        } else {
            keepImg.setImageResource(R.drawable.works_keep);
        }
        //话题
        if (data.getTopic_id().equals("0")) {
            llTopic.setVisibility(View.GONE);
        } else {
            llTopic.setVisibility(View.VISIBLE);
            topicName.setText(data.getTopic_name());
        }
        airportWorkTvTime.setText(data.getCreate_time());
        // The comment count shown here comes from evalu_num, the same value passed to the comment
        // sheet.
        airportWorkTvMsg.setText(evalu_num);
        shareNum.setText(data.getShare_num());
        keep.setText(data.getNew_collect_num());
        List<String> imgs = data.getImgs();
        // The cover uses the first image with the query string cut off. Example: "a.jpg?w=100"
        // becomes "a.jpg". A null or empty image list shows the default icon.
        if (imgs != null && !imgs.isEmpty()) {
            String imgStr = imgs.get(0);
            String drableurl = "";
            if (imgStr.contains("?")) {
                drableurl = imgStr.substring(0, imgStr.lastIndexOf("?"));
            } else {
                drableurl = imgStr;
            }
            DrawableUtil.toRidius(30, drableurl, one_img_cus, R.drawable.one_icon);
        } else {
            one_img_cus.setImageResource(R.drawable.one_icon);
        }
        // When "evalu" is "0", comments open automatically on the first load only; later
        // reloads after a follow, report or delete success do not open them again.
        if (evalu.equals("0")) {
            CommentBottomSheetDialogFragment dialogFragment = new CommentBottomSheetDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "");
            Bundle bundle = new Bundle();
            bundle.putString("work_id", j_id);
            bundle.putString("evalu_num", evalu_num);
            dialogFragment.setArguments(bundle);
            evalu = "";
        }
    }

    @Override
    public void onerrordetails(String msg) {
        // Any failure to load the details is reported as a deleted work and closes the screen.
        showToast("该作品已删除");
        finish();
        LogUtils.debug("  KKKKKK");
    }

    @Override
    public void onNoData(String msg) {
        showToast(msg);
    }

    @Override
    public void onFollowSucc(String msg) {
        // Reloading brings the new follow state from the server into the attention button.
        initData();
    }

    @Override
    public void onFollowError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
