/*
 * Builds a poster for one shared item and lets the user save it as an image and share it. initView
 * reads the "sharetype" extra and fills either the picture area, the project card with a randomly
 * chosen avatar layout, or the person card. initData asks two presenters for the current account's
 * profile and invite code, which return through the view callbacks. Tapping the save button
 * renders llAll through the drawing cache, saveBitmap writes it as a JPEG under DCIM and registers
 * it, and a popup then shares the decoded file through WeChatssUtils. The fields fileName and file
 * carry the saved path from saveBitmap to savePosters and initShardPopupWindow.
 */
package cn.solnevan.airport.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.InjectView;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.CoorDetailResult;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.result.ShareContantResult;
import cn.solnevan.airport.view.ShareConView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.my.presenter.MyInviteCodePresenter;
import cn.solnevan.my.result.InviteCodeResult;
import cn.solnevan.my.view.InviteCodeView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.WeChatssUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for the presenters' contracts. The profile and invite code callbacks write into
 * the poster, onSucShare posts an event, and the empty callbacks onError, onLogine and onErShare
 * leave the screen unchanged.
 */
public class AllShareActivity extends BaseActivity implements View.OnClickListener, PersonalCenterView, InviteCodeView, ShareConView {


    /**
     * Each field here is assigned by AllShareActivity$$ViewInjector.inject and set back to null by
     * its reset, using the same ids as these annotations.
     */
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.img_right_fore)
    TextView imgRightFore;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.airport_img_one)
    ImageView airportImgOne;
    @InjectView(R.id.img_play)
    ImageView imgPlay;
    @InjectView(R.id.head_img)
    ImageView headImg;
    @InjectView(R.id.per_name)
    TextView perName;
    @InjectView(R.id.tv_dy_num)
    TextView tvDyNum;
    @InjectView(R.id.tv_funs_num)
    TextView tvFunsNum;
    @InjectView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @InjectView(R.id.tv_huox_num)
    TextView tvHuoxNum;
    @InjectView(R.id.tv_sex_xb_dz)
    TextView tvSexXbDz;
    @InjectView(R.id.card_per)
    LinearLayout cardPer;
    @InjectView(R.id.iv_project)
    TextView ivProject;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.tv_bonus_money)
    TextView tvBonusMoney;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.img_state)
    ImageView imgState;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.s_time)
    TextView sTime;
    @InjectView(R.id.tv_people)
    TextView tvPeople;
    @InjectView(R.id.s_people)
    TextView sPeople;
    @InjectView(R.id.ll_add)
    LinearLayout llAdd;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.card_all)
    CardView cardAll;
    @InjectView(R.id.airport_work_cl_one)
    ConstraintLayout airportWorkClOne;
    @InjectView(R.id.img_head)
    ImageView imgHead;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_detail)
    TextView tvDetail;
    @InjectView(R.id.tv)
    TextView tv;
    @InjectView(R.id.tv_code)
    TextView tvCode;
    @InjectView(R.id.btnCode)
    ImageView btnCode;
    @InjectView(R.id.ll_all)
    LinearLayout llAll;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.tv_t)
    TextView tvT;
    /**
     * Poster kind, "1" to "6", from the intent. initView switches on it to pick the content, and
     * onSucShare sends it in the ShareEvent.
     */
    private String sharetype;
    private String group_head;
    private String group_id;
    private String group_title;
    private String des_img;
    private String des_id;
    private String des_title;
    private String video_id;
    private String video_img;
    private String video_title;
    private String wwork_img;
    private String work_id;
    /**
     * Project data from the "coor_item" extra, read only when sharetype is "4".
     */
    private CoorDetailResult.DataBean coor_item;
    private String perType;
    /**
     * Profile shown on the person card, read only when sharetype is "6".
     */
    private OtherUserResult.DataBean perdata;
    private MyInviteCodePresenter myInviteCodePresenter;
    private MutualConcernModel mutualConcernModel;
    /**
     * Id of the shared item, taken from the work_id, video_id, des_id or group_id extra for types
     * 1, 2, 3 and 5. Types 4 and 6 leave it null.
     */
    private String share_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Account kind read from SPUtils under key "type", with an empty string as default.
     * onSelectedSuccess treats "1" as designer and every other value, including the default, as
     * employer.
     */
    private String type;
    private MainPresenter presenter;

    /**
     * Reads the intent extras for the current sharetype and fills the poster views from them. The
     * share and cancel listeners are set before the switch, so they work whatever kind is chosen.
     */
    @Override
    protected void initView() {
        mutualConcernModel = new MutualConcernModel();

        tvTitle.setText("生成海报");

        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);

        imgRightFore.setText("保存/分享");
        imgRightFore.setOnClickListener(this);
        // The extra must be present: a null sharetype makes the switch below throw
        // NullPointerException. A value outside "1" to "6" matches no case and leaves all four
        // optional areas hidden.
        sharetype = getIntent().getStringExtra("sharetype");

        // All optional areas start hidden so that each case only needs to show what it uses, and a
        // poster never mixes parts of two kinds.
        airportImgOne.setVisibility(View.GONE);
        imgPlay.setVisibility(View.GONE);
        cardPer.setVisibility(View.GONE);
        cardAll.setVisibility(View.GONE);
        switch (sharetype) {
            case "1":
                airportImgOne.setVisibility(View.VISIBLE);
                tvDetail.setText("这个作品很不错哦，快来看看");
                wwork_img = getIntent().getStringExtra("work_img");
                // The chained assignment stores the same id in work_id and share_id.
                share_id = work_id = getIntent().getStringExtra("work_id");
                // A work without pictures is shared without "work_img" and shows the default icon.
                if (wwork_img != null) {
                    DrawableUtil.toRidius(30, wwork_img, airportImgOne, R.drawable.one_icon);
                } else {
                    airportImgOne.setImageResource(R.drawable.one_icon);
                }
                tvT.setVisibility(View.GONE);
                break;
            // Video poster: the same picture area as types 1, 3 and 5 plus the play icon over it,
            // with video_title shown in tvT.
            case "2":
                airportImgOne.setVisibility(View.VISIBLE);
                imgPlay.setVisibility(View.VISIBLE);
                tvDetail.setText("值得重播的视频，快来看看");
                video_img = getIntent().getStringExtra("video_img");
                video_id = getIntent().getStringExtra("video_id");
                video_title = getIntent().getStringExtra("video_title");
                share_id = video_id;
                tvT.setText(video_title);
                DrawableUtil.toRidius(30, video_img, airportImgOne, R.drawable.one_icon);
                tvT.setVisibility(View.VISIBLE);
                break;
            // Uses the des_* extras in the same way the video case uses the video_* extras,
            // without the play icon.
            case "3":
                airportImgOne.setVisibility(View.VISIBLE);
                tvDetail.setText("这个文章很不错，快来看看");
                des_img = getIntent().getStringExtra("des_img");
                des_id = getIntent().getStringExtra("des_id");
                des_title = getIntent().getStringExtra("des_title");
                share_id = des_id;
                tvT.setText(des_title);
                DrawableUtil.toRidius(30, des_img, airportImgOne, R.drawable.one_icon);
                tvT.setVisibility(View.VISIBLE);

                break;
            // Project poster. One of twelve avatar layouts is inflated into llAdd, and the switch
            // further down fills it. Both steps depend on the same layoutIndex value, so the two tables
            // must stay index-aligned with addLayout.
            case "4":
                tvT.setVisibility(View.GONE);
                cardAll.setVisibility(View.VISIBLE);
                // The extra is required: a null coor_item throws at getTags_id below, after the
                // avatar layout has already been added.
                coor_item = (CoorDetailResult.DataBean) getIntent().getSerializableExtra("coor_item");
                Random random = new Random();
                View inflate = null;
                //从十二个布局中随机取一个
                int layoutIndex = random.nextInt(12);
                // nextInt(12) yields 0 to 11, exactly the indices of addLayout. The layout is
                // inflated with attachToRoot false and added by hand after removeAllViews, so
                // llAdd always holds a single avatar layout.
                inflate = LayoutInflater.from(BaseApplication.getInstance()).inflate(addLayout[layoutIndex], llAdd, false);
                llAdd.removeAllViews();
                llAdd.addView(inflate);

                // getTags_id must not be null. Tag "6" swaps in a fixed description and hides both
                // money views. Any other tag puts getBudget_amount into tvBonusMoney and shows
                // both views.
                if (coor_item.getTags_id().equals("6")) {
                    tvDetail.setText("时机时机2020梦想营顶级设计公司工作营，快来围观");
                    tvMoney.setVisibility(View.GONE);
                    tvBonusMoney.setVisibility(View.GONE);
                } else {
                    tvDetail.setText("发现一个项目很不错，快来看看");
                    tvBonusMoney.setText(coor_item.getBudget_amount());
                    tvMoney.setVisibility(View.VISIBLE);
                    tvBonusMoney.setVisibility(View.VISIBLE);
                }
                title.setText(coor_item.getName());
                // Avatar URLs handed to the layout filler below. A null list would throw at
                // list.size() inside the filler.
                List<String> signup_people = coor_item.getSignup_people();
                //设置背景
                cardAll.setCardBackgroundColor(Color.parseColor(coor_item.getColorBg()));
                ivProject.setText(coor_item.getTags());
                //设置random每次随机出来显示的图片
                switch (layoutIndex) {
                    case 0:
                        layout1(inflate, signup_people);
                        break;
                    case 1:
                        layout2(inflate, signup_people);
                        break;
                    case 2:
                        layout3(inflate, signup_people);
                        break;
                    case 3:
                        layout4(inflate, signup_people);
                        break;
                    case 4:
                        layout3(inflate, signup_people);
                        break;
                    case 5:
                        layout11(inflate, signup_people);
                        break;
                    case 6:
                        layout5(inflate, signup_people);
                        break;
                    case 7:
                        layout6(inflate, signup_people);
                        break;
                    case 8:
                        layout7(inflate, signup_people);
                        break;
                    case 9:
                        layout8(inflate, signup_people);
                        break;
                    case 10:
                        layout9(inflate, signup_people);
                        break;
                    case 11:
                        layout10(inflate, signup_people);
                        break;

                }
                //设置项目状态图片
                String status = coor_item.getStatus();
                // A null status throws here. Statuses "2" and "4" share the completed icon, and
                // any value other than "0" to "4" leaves imgState with the image its layout gives
                // it.
                switch (status) {
                    case "0":
                        imgState.setImageResource(R.drawable.processing_icon);
                        break;
                    case "1":
                        imgState.setImageResource(R.drawable.watting_icon);
                        break;
                    case "2":
                        imgState.setImageResource(R.drawable.completed_icon);
                        break;
                    case "3":
                        imgState.setImageResource(R.drawable.failure_icon);
                        break;
                    case "4":
                        imgState.setImageResource(R.drawable.completed_icon);
                        break;
                }

                // Both values are shown as delivered with a unit character appended, so a signup
                // end value of 3 is shown as "3天" and a count of 5 as "5人".
                sTime.setText(coor_item.getSignup_end_time() + "天");
                sPeople.setText(coor_item.getSurplus_num() + "人");

                break;
            // Group poster. Unlike the other cases it never sets tvT's visibility, so tvT keeps
            // the state the layout gives it while showing group_title.
            case "5":
                airportImgOne.setVisibility(View.VISIBLE);
                tvDetail.setText("这个小组很不错，快来加入吧");
                group_head = getIntent().getStringExtra("group_head");
                group_id = getIntent().getStringExtra("group_id");
                group_title = getIntent().getStringExtra("group_title");
                share_id = group_id;
                tvT.setText(group_title);
                DrawableUtil.toRidius(30, group_head, airportImgOne, R.drawable.one_icon);
                break;
            case "6":
                cardPer.setVisibility(View.VISIBLE);

                // Both extras are required here: a null perdata throws at getHead_img, and a null
                // user_type throws at perType.equals below.
                perdata = (OtherUserResult.DataBean) getIntent().getSerializableExtra("per");
                perType = getIntent().getStringExtra("user_type");
                DrawableUtil.loadCircle(this, perdata.getHead_img(), headImg);
                perName.setText(perdata.getNickname());
                tvDyNum.setText(perdata.getSubcribe_num());
                tvFunsNum.setText(perdata.getFun_num());
                tvAttentionNum.setText(perdata.getFollow_num());
                tvHuoxNum.setText(perdata.getLikes_num());
                tvT.setVisibility(View.GONE);
                // User type "1" gets the designer text plus a sex icon, picked by getSex being "1"
                // or any other value; getSex must not be null. Every other user type gets the
                // brand text and no icon on tvSexXbDz.
                if (perType.equals("1")) {
                    tvDetail.setText("推荐一个神仙设计师名片给你");
                    tvSexXbDz.setText(perdata.getDesc());
                    if (perdata.getSex().equals("1")) {
                        DrawableUtil.toDrable(R.drawable.mutu_man, 0, 0, 40, 40, tvSexXbDz, 0);
                    } else {
                        DrawableUtil.toDrable(R.drawable.mutu_wom, 0, 0, 40, 40, tvSexXbDz, 0);
                    }

                } else {
                    tvDetail.setText("推荐一个优秀的设计品牌给你");
                    tvSexXbDz.setText(perdata.getDesc());
                }
                break;

        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_share;
    }

    @Override
    protected void initData() {
        type = SPUtils.getInstance(this).getValue("type", "");
        presenter = new MainPresenter();
        presenter.setIdentify(type, this);

        myInviteCodePresenter = new MyInviteCodePresenter();
        myInviteCodePresenter.getMyInvite(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                savePosters();
                break;
        }
    }

    @Override
    public void onErShare(String errmsg) {

    }

    @Override
    public void onSucShare(ShareContantResult shareEntity) {
        EventBus.getDefault().post(new ShareEvent(sharetype));

    }


    @Override
    public void onError(String errmsg) {

    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onSelectedSuccess(PersonalCenterBean personalCenterBean) {
        PersonalCenterBean.DataBean data = personalCenterBean.getData();
        if (type.equals("1")) {
            //设计师
            DrawableUtil.loadCircleYellow(data.getHead_img(), imgHead);
            tvName.setText(data.getName());
        } else {
            //雇主
            DrawableUtil.loadCircleYellow(data.getLogo(), imgHead);
            tvName.setText(data.getName());
        }
    }

    @Override
    public void onSuccInvite(InviteCodeResult inviteCodeResult) {
        // getData must not be null; the invite code it holds is written straight into tvCode.
        InviteCodeResult.DataBean data = inviteCodeResult.getData();
        tvCode.setText(data.getInvite_code());

    }

    @Override
    public void onErrorInvite(String ermsg) {
        // Shows the presenter's message as it is; tvCode keeps its layout text.
        showToast(ermsg);

    }

    @Override
    public void onNoInvite(String ermsg) {
        showToast(ermsg);
    }


    /**
     * The permission request is asynchronous, so the save below runs without waiting for the
     * user's answer. The success toast and the share popup are shown only when the save
     * actually wrote a file.
     */
    private void savePosters() {
        //生成图片并保存
        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        // Only the write permission is checked. When it is missing, both read and write are
        // requested with request code 1.
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, mPermissionList, 1);
        }
        try {
            // Renders llAll, the area that becomes the poster image. The catch covers only
            // android.net.ParseException; any other runtime exception from rendering or saving
            // leaves this method.
            createBitmap(llAll);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //把保存成功的路径变成Bitmap 发送出去

        if (file == null || !file.exists()) {
            showToast("保存图片失败");
            return;
        }
        showToast("保存图片成功");

        initShardPopupWindow();
    }

    /**
     * Uses the view's drawing cache instead of drawing onto a new canvas. getDrawingCache can
     * return null, and bitmap.toString() would then throw NullPointerException, so the cache must
     * be available. The file name is the bitmap's toString text followed by ".JPEG". savePosters
     * does not use the returned bitmap.
     */
    private Bitmap createBitmap(View view) {
        view.buildDrawingCache();
        final Bitmap bitmap = view.getDrawingCache();
        saveBitmap(bitmap, bitmap.toString() + ".JPEG");
        return bitmap;
    }

    /**
     * Draws the view into a fresh ARGB_8888 bitmap of its current width and height, copies that
     * through a matrix, and saves the copy through saveBitmap, naming it the way createBitmap
     * does. A view not yet laid out has width or height 0, and Bitmap.createBitmap throws
     * IllegalArgumentException for such sizes.
     */
    public void SaveBitmapFromView(View view) throws java.text.ParseException {
        int w = view.getWidth();
        int h = view.getHeight();
        int left = view.getLeft();
        int top = view.getTop();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //把view中的内容绘制在画布上
        view.layout(left, top, w, h);
        view.draw(canvas);
        //把bitmap缩放，写入本地
        Matrix m = new Matrix();
        // Factors of 1 keep the size, so the copy below has the same dimensions; 0.5f on both axes
        // would turn a 1080x1920 bitmap into 540x960.
        m.postScale(1f, 1f); //长和宽放大缩小的比例
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        //命名bitmap
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        saveBitmap(bmp, bmp.toString() + ".JPEG");
    }

    //保存图片
    String fileName;
    /**
     * Path and File of the most recent save. saveBitmap writes both, savePosters and
     * initShardPopupWindow read them, and each save replaces them.
     */
    File file;

    /**
     * Builds the target path under the external storage DCIM folder and replaces any file of that
     * name. It then writes the bitmap as JPEG at quality 90 and registers it with MediaStore when
     * compression succeeds. An exception while opening or writing deletes the file, which
     * savePosters reads as failure. The scan broadcast at the end is sent in every case.
     */
    public void saveBitmap(Bitmap b, String strFileName) {
        // The brand check is exact and case-sensitive, so only "Xiaomi" saves into DCIM/Camera; a
        // brand reported as "xiaomi" would take the other branch.
        if (Build.BRAND.equals("Xiaomi")) {
            //小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + strFileName;
        } else {
            Log.v("qwe", "002");
            //其他品牌的手机存放在外部存储的DCIM目录下
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + strFileName;
        }

        file = new File(fileName);

        // Removes an earlier file with the same name, so the poster written below replaces it.
        if (file.exists()) {
            file.delete();
        }

        try {
            //向文件中输出字节流
            FileOutputStream out = new FileOutputStream(file);
            //将bitmap质量压缩为JPEG格式到file所指定的输出流中
            if (b.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                //将out输出流的缓存刷出到操作系统
                out.flush();
                //关闭流
                out.close();
                //将bitmap作为图片插入到外部存储图片媒体中(这样这张照片就会显示在外部存储下的图库文件中-->可以像导入本地图片那样导入这张bitmap图片)
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), strFileName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Deleting here makes file.exists() false, so savePosters shows the failure toast and
            // skips the popup.
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        // 将图片的URI广播告知系统, 使得新插入的图片媒体文件尽快被捕获到系统
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
    }

    /**
     * Decodes the saved file for sharing; savePosters calls it only once the file is written.
     * The popup and its popView are created only once, and each
     * call binds the listeners of the shown view to the current bitmap.
     */
    private void initShardPopupWindow() {
        File file = new File(fileName);
        Bitmap bm = BitmapFactory.decodeFile(fileName);

        // On later calls the content view comes from the existing popup, so the lookups below
        // reach the same views and the new listeners replace the ones set on the previous call.
        View popView = popupWindow != null ? popupWindow.getContentView() : LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);


        if (popupWindow == null) {
            // focusable true lets the popup take key and touch input, and MATCH_PARENT on both
            // axes makes it cover the whole window.
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setContentView(popView);
        }
        if (!popupWindow.isShowing()) {
            // Anchored to ll at the bottom with no offset. A popup already showing stays where it
            // is and only has its listeners rebound.
            popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        }
        shareFriend = popView.findViewById(R.id.share_friend);
        shareQq = popView.findViewById(R.id.share_qq);
        shareQzone = popView.findViewById(R.id.share_qzone);
        shareWx = popView.findViewById(R.id.share_wx);
        cancel = popView.findViewById(R.id.cancel);
        tv_pop_alpha = popView.findViewById(R.id.tv_pop_alpha);
        // tv_pop_alpha and cancel only close the popup; nothing is shared.
        tv_pop_alpha.setOnClickListener(view -> popupWindow.dismiss());
        cancel.setOnClickListener(view -> popupWindow.dismiss());
        shareWx.setOnClickListener(view -> {
            // The two WeChat buttons differ only in sharePic's second argument, 0 for shareWx and
            // 1 for shareFriend. Both close the popup after handing over bm.
            WeChatssUtils.getInstance(AllShareActivity.this).sharePic(bm, 0);
            popupWindow.dismiss();
        });
        shareFriend.setOnClickListener(view -> {
            WeChatssUtils.getInstance(AllShareActivity.this).sharePic(bm, 1);
            popupWindow.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Popup views, looked up again from popView on every initShardPopupWindow call.
     */
    TextView shareWx;
    TextView shareFriend;
    TextView shareQq;
    TextView shareQzone;
    TextView cancel;
    View tv_pop_alpha;
    /**
     * Created on the first initShardPopupWindow call and reused after that.
     */
    private PopupWindow popupWindow;

    /**
     * list.size() picks the starting case, and each case falls through to the ones below it. A
     * list of n entries therefore loads indices n-1 down to 0 into the views numbered n down to 1.
     * For example, size 3 loads list[2] into iv3, list[1] into iv2 and list[0] into iv1. Sizes 13
     * to 21 all start at case 13, so only the first 13 entries are loaded. Size 0 or above 21
     * matches no case and loads nothing. Entry 0 always goes through loadCircleWrite, the others
     * through loadCircle.
     */
    private void layout11(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11, iv12, iv13, iv14;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        iv11 = v.findViewById(R.id.iv11);
        iv12 = v.findViewById(R.id.iv12);
        iv13 = v.findViewById(R.id.iv13);
        iv14 = v.findViewById(R.id.iv14);


        LogUtils.debug(list.size() + " 99999 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Same fall-through scheme as layout11 with a cap of 8. Sizes 8 to 21 fill iv1 to iv8, size n
     * below 8 fills iv1 to iv n, and 0 or more than 21 fills nothing.
     */
    private void layout10(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);


        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
            case 11:
            case 10:
            case 9:
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Same fall-through scheme with a cap of 10. For example, size 15 starts at case 10 and fills
     * iv10 down to iv1 from list[9] to list[0].
     */
    private void layout9(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        LogUtils.debug(list.size() + " 22222 ");

        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
            case 11:
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Same fall-through scheme with a cap of 15. Sizes 15 to 21 fill iv1 to iv15, and entries
     * beyond index 14 are not shown.
     */
    private void layout8(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11, iv12, iv13, iv14, iv15;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        iv11 = v.findViewById(R.id.iv11);
        iv12 = v.findViewById(R.id.iv12);
        iv13 = v.findViewById(R.id.iv13);
        iv14 = v.findViewById(R.id.iv14);
        iv15 = v.findViewById(R.id.iv15);

        LogUtils.debug(list.size() + " 33333 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(14), iv15);
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Same fall-through scheme with a cap of 16, which fills all sixteen views looked up here.
     */
    private void layout7(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11, iv12, iv13, iv14, iv15, iv16;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        iv11 = v.findViewById(R.id.iv11);
        iv12 = v.findViewById(R.id.iv12);
        iv13 = v.findViewById(R.id.iv13);
        iv14 = v.findViewById(R.id.iv14);
        iv15 = v.findViewById(R.id.iv15);
        iv16 = v.findViewById(R.id.iv16);

        LogUtils.debug(list.size() + " 44444 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(15), iv16);
            case 15:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(14), iv15);
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Same fall-through scheme with a cap of 11. For example, size 20 loads list[10] down to
     * list[0] into iv11 down to iv1.
     */
    private void layout6(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        iv11 = v.findViewById(R.id.iv11);


        LogUtils.debug(list.size() + " 55555 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Same fall-through scheme with a cap of 12. It serves index 6 directly and index 0 through
     * layout1.
     */
    private void layout5(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11, iv12;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        iv11 = v.findViewById(R.id.iv11);
        iv12 = v.findViewById(R.id.iv12);


        LogUtils.debug(list.size() + " 66666 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }


    /**
     * Same fall-through scheme with a cap of 4. Any size from 4 to 21 fills iv1 to iv4, and sizes
     * 1 to 3 fill only that many views.
     */
    private void layout4(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);


        LogUtils.debug(list.size() + " 77777 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
            case 11:
            case 10:
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Same fall-through scheme with the largest cap, 18. It serves both index 2 and index 4, so
     * both inflated layouts are searched for ids iv1 to iv18.
     */
    private void layout3(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11, iv12, iv13, iv14, iv15, iv16, iv17, iv18;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        iv11 = v.findViewById(R.id.iv11);
        iv12 = v.findViewById(R.id.iv12);
        iv13 = v.findViewById(R.id.iv13);
        iv14 = v.findViewById(R.id.iv14);
        iv15 = v.findViewById(R.id.iv15);
        iv16 = v.findViewById(R.id.iv16);
        iv17 = v.findViewById(R.id.iv17);
        iv18 = v.findViewById(R.id.iv18);


        LogUtils.debug(list.size() + " 888888 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(17), iv18);
            case 17:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(16), iv17);
            case 16:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(15), iv16);
            case 15:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(14), iv15);
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:

                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }
    }

    /**
     * Delegates to layout5, so the layout inflated for index 0 is searched for ids iv1 to iv12 and
     * filled with at most 12 avatars.
     */
    private void layout1(View v, List<String> list) {
        layout5(v, list);
    }

    /**
     * Same fall-through scheme with a cap of 14. For example, size 14 starts at case 14 and loads
     * list[13] into iv14, then falls through to list[0] in iv1.
     */
    private void layout2(View v, List<String> list) {
        ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10, iv11, iv12, iv13, iv14;

        iv1 = v.findViewById(R.id.iv1);
        iv2 = v.findViewById(R.id.iv2);
        iv3 = v.findViewById(R.id.iv3);
        iv4 = v.findViewById(R.id.iv4);
        iv5 = v.findViewById(R.id.iv5);
        iv6 = v.findViewById(R.id.iv6);
        iv7 = v.findViewById(R.id.iv7);
        iv8 = v.findViewById(R.id.iv8);
        iv9 = v.findViewById(R.id.iv9);
        iv10 = v.findViewById(R.id.iv10);
        iv11 = v.findViewById(R.id.iv11);
        iv12 = v.findViewById(R.id.iv12);
        iv13 = v.findViewById(R.id.iv13);
        iv14 = v.findViewById(R.id.iv14);

        LogUtils.debug(list.size() + " 99999 ");
        switch (list.size()) {
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
            case 14:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(13), iv14);
            case 13:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(12), iv13);
            case 12:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(11), iv12);
            case 11:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(10), iv11);
            case 10:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(9), iv10);
            case 9:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(8), iv9);
            case 8:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(7), iv8);
            case 7:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(6), iv7);
            case 6:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(5), iv6);
            case 5:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(4), iv5);
            case 4:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(3), iv4);
            case 3:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(2), iv3);
            case 2:
                DrawableUtil.loadCircle(BaseApplication.getInstance(), list.get(1), iv2);
            case 1:
                DrawableUtil.loadCircleWrite(list.get(0), iv1);
                break;
        }

    }

    /**
     * Position in this array is the layoutIndex used in initView. Reordering the entries changes
     * which filler each layout gets.
     */
    int addLayout[] = new int[]{
            R.layout.add_layout_1,
            R.layout.add_layout_2,
            R.layout.add_layout_3,
            R.layout.add_layout_4,
            R.layout.add_layout_5,
            R.layout.add_layout_6,
            R.layout.add_layout_7,
            R.layout.add_layout_8,
            R.layout.add_layout_9,
            R.layout.add_layout_10,
            R.layout.add_layout_11,
            R.layout.add_layout_12,
    };

}
