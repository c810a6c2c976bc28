/*
 * Profile screen showing either a job seeker's or an employer's summary, chosen by the application
 * identity, where identity 1 is the job seeker and any other value the employer. initData asks
 * MyPresenter for a simple and a detail record; each answer comes back through onSuccessed, which
 * stores it by type and redraws the header and photo album when a simple record arrives. Detail
 * records are only held for handing to the detail screens when tv_info is clicked. EventBus events
 * for identity change, photo edit, photo add and user refresh trigger reloads, and the
 * subscription made in initView is removed in onDestroy.
 */
package cn.solnevan.my.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.image.GlideTopTransform;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.my.activity.AssistantSettingActivity;
import cn.solnevan.my.activity.BMyDetailActivity;
import cn.solnevan.my.activity.MyDetailActivity;
import cn.solnevan.my.activity.SettingActivity;
import cn.solnevan.my.event.AddPhotoEvent;
import cn.solnevan.my.event.ChangeIdentityEvent;
import cn.solnevan.my.event.EditPhotoEvent;
import cn.solnevan.my.event.UserInfoRefershEvent;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.result.BMyDetailInfoResult;
import cn.solnevan.my.result.BMySimpleInfoResult;
import cn.solnevan.my.result.MySimpleInfoResult;
import cn.solnevan.my.view.SimpleView;
import cn.solnevan.widget.PhotoAlbumView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMainFragment extends BaseOtherFragment implements SimpleView {

    @InjectView(R.id.iv_cover)
    ImageView ivCover;
    @InjectView(R.id.iv_logo)
    ImageView ivLogo;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_info)
    TextView tvInfo;
    @InjectView(R.id.tv_assistant)
    TextView tvAssistant;
    @InjectView(R.id.tv_setting)
    TextView tvSetting;
    @InjectView(R.id.pav_photo)
    PhotoAlbumView pavPhoto;

    private MyPresenter myPresenter;
    /**
     * Job-seeker pair and employer pair; refreshViewData and the tv_info click read the pair
     * matching the current identity.
     */
    private MySimpleInfoResult.MySimpleInfo mySimpleInfo;
    private GetResumeCardResult.ResumeCardInfo resumeCardInfo;
    private BMySimpleInfoResult.BMySimpleInfo bMySimpleInfo;
    private BMyDetailInfoResult.BMyDetailInfo bMyDetailInfo;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_my_main;
    }

    @Override
    public void initView() {
        // The guard keeps a repeat initView call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reads the simple record for the current identity, which onSuccessed stores just before
     * calling this.
     */
    private void refreshViewData() {
        if (BaseApplication.getInstance().getIdentity() == 1) {
            //人才
            ivLogo.setVisibility(View.GONE);
            // Loads the head image with GlideTopTransform applied, falling back to img_login_moren
            // when loading fails.
            Glide.with(this).load(mySimpleInfo.getHead_img())
                    .transform(new GlideTopTransform(getContext())).error(R.drawable.img_login_moren).into(ivCover);
            tvName.setText(mySimpleInfo.getName());
            pavPhoto.setPhotoInfos(mySimpleInfo.getPhotos());
        } else {
            //企业
            ivLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(bMySimpleInfo.getPersonalImg())
                    .transform(new GlideTopTransform(getContext())).error(R.drawable.img_login_moren).into(ivCover);
            // The employer layout adds the company logo, with img_morelogo as its fallback image.
            Glide.with(this).load(bMySimpleInfo.getLogo()).error(R.drawable.img_morelogo).into(ivLogo);
            tvName.setText(bMySimpleInfo.getCompany_name());
            pavPhoto.setPhotoInfos(bMySimpleInfo.getPhoto());
        }
        // Captions become editable for both identities once the photos are set.
        pavPhoto.setCanEditPhotoDes(true);
    }

    @Override
    public void initData() {
        // Created lazily so the repeated initData calls from the event handlers reuse one
        // presenter.
        if (myPresenter == null) {
            myPresenter = new MyPresenter();
        }
        // Two requests per identity; both answer through onSuccessed, in whichever order they
        // complete.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            //求职身份
            myPresenter.getMySimpleInfo(this);
            myPresenter.getMyDetailInfo(this);
        } else {
            //招聘身份
            myPresenter.getBMySimpleInfo(this);
            myPresenter.getBMyDetailInfo(this);
        }
    }

    @Override
    public void onFloatingClick() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddPhotoEvent eventRefersh) {
        // After a photo is added only the simple record is refetched; the detail record keeps its
        // earlier value.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            //求职身份
            myPresenter.getMySimpleInfo(this);
        } else {
            //招聘身份
            myPresenter.getBMySimpleInfo(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeIdentityEvent changeIdentity) {
        // initData checks identity again, so after a change the other pair of requests is sent.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditPhotoEvent editPhotoEvent) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserRefersh(UserInfoRefershEvent eventRefersh) {
        initData();
    }

    @OnClick({R.id.iv_logo, R.id.tv_info, R.id.tv_assistant, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                Intent companyIntent = new Intent(getContext(), EditCompanyActivity.class);
                companyIntent.putExtra("card_id", "");
                startActivity(companyIntent);
                break;
            case R.id.tv_info:
                if (BaseApplication.getInstance().getIdentity() == 1) {
                    //求职用户
                    Intent intent = new Intent(getContext(), MyDetailActivity.class);
                    // Passes the cached detail record, which stays null until getMyDetailInfo has
                    // answered.
                    intent.putExtra("detail_info", resumeCardInfo);
                    startActivity(intent);
                } else {
                    //招聘用户
                    Intent intent = new Intent(getContext(), BMyDetailActivity.class);
                    intent.putExtra("detail_info", bMyDetailInfo);
                    startActivity(intent);
                }
                break;
            case R.id.tv_assistant://招聘助手
                startActivity(new Intent(getContext(), AssistantSettingActivity.class));
                break;
            case R.id.tv_setting://设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccessed(Object object) {
        // The checks are independent rather than else-if; only simple records trigger a redraw,
        // while detail records are just cached for tv_info.
        if (object instanceof MySimpleInfoResult.MySimpleInfo) {
            mySimpleInfo = (MySimpleInfoResult.MySimpleInfo) object;
            refreshViewData();
        }
        if (object instanceof GetResumeCardResult.ResumeCardInfo) {
            resumeCardInfo = (GetResumeCardResult.ResumeCardInfo) object;
        }
        if (object instanceof BMySimpleInfoResult.BMySimpleInfo) {
            bMySimpleInfo = (BMySimpleInfoResult.BMySimpleInfo) object;
            refreshViewData();
        }
        if (object instanceof BMyDetailInfoResult.BMyDetailInfo) {
            bMyDetailInfo = (BMyDetailInfoResult.BMyDetailInfo) object;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
