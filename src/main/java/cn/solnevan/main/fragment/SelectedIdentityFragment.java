/*
 * A main-screen fragment where the user picks between two roles: a job-seeking side (type 1) and a
 * company side (type 2). initView reads the stored type and styles the two tiles to match. Each
 * onResume asks the complete presenter whether each profile is filled in, and the answers arrive
 * in onSuccess and onBSuccess as two flags. A tap on a tile switches identity only when its flag
 * is true. The switch stores the new type, calls the main presenter and posts events; otherwise a
 * dialog sends the user off to finish the profile. At attach time a popup request also starts; if
 * it succeeds, a centered image popup opens whose tap routes by jump_type.
 */
package cn.solnevan.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AircomperListActivity;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.event.HasNewNotifyEvent;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.activity.BPortfolioActivity;
import cn.solnevan.main.activity.CPortfolioActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.event.RedIotGoneEvent;
import cn.solnevan.main.event.VerbHeadEvent;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.PopwindowPerenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.PersonalCenterBean;
import cn.solnevan.main.result.PopwindowResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.main.view.PersonalCenterView;
import cn.solnevan.main.view.PopwindowView;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.my.event.ChangeIdentityEvent;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.SelectDialog;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择身份
 */
public class SelectedIdentityFragment extends BaseOtherFragment implements PersonalCenterView, CompleteView, CompleteViewB, PopwindowView {

    @InjectView(R.id.tv)
    AppCompatTextView tv;
    @InjectView(R.id.select_tv_job)
    AppCompatTextView selectTvJob;
    @InjectView(R.id.select_ll_job)
    LinearLayout selectLlJob;
    @InjectView(R.id.select_tv_gen)
    AppCompatTextView selectTvGen;
    @InjectView(R.id.select_ll_gen)
    LinearLayout selectLlGen;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    private MainActivity mainActivity;
    /**
     * Stays -1 until initView parses the stored value. onSelectedSuccess and onSelected branch on
     * it.
     */
    private int type = -1;// 1个人, 2企业
    private CompletePerenter completePerenter;
    /**
     * is_complete gates the job tile and is_completeb gates the company tile. Both stay false
     * until a response arrives, so a tap made earlier shows the fill-in dialog.
     */
    private boolean is_complete=false;
    private boolean  is_completeb=false;
    private PopupWindow gifpop;
    private PopwindowPerenter popwindowPerenter;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must be a MainActivity, or this cast throws a ClassCastException.
        mainActivity = (MainActivity) getActivity();
        popwindowPerenter=new PopwindowPerenter();
        // The popup request starts as soon as the fragment attaches. Its result comes back through
        // onPopSuccess or onNopopData.
        popwindowPerenter.pop(this);


    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (getActivity() != null) {
            // The status bar is recolored only when the application holds a non-null
            // remindMsgInfos.
            if (BaseApplication.remindMsgInfos != null) {
                mainActivity.setStatusBarColor(true);
            }

        }
    }

    @RequiresApi(api = 21)
    @Override
    public void initView() {
        // setStatusBarColor only exists from API 21 onward, which is why initView carries
        // @RequiresApi(21).
        getActivity().getWindow().setStatusBarColor(Color.parseColor("#FEF470"));
        // initView runs again from verb. EventBus throws if the same subscriber registers twice,
        // so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        completePerenter=new CompletePerenter();
         // A numeric "type" must already be saved in SPUtils; otherwise parseInt throws a
         // NumberFormatException.
         type = Integer.parseInt(SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", ""));
        // Case 1 gives the job tile job_search_bg and the company tile find_genius_bg. Cases 2 and
        // 3 swap the two backgrounds, and any other value leaves the layout as it was inflated.
        switch (type) {

            case 1:
                selectTvGen.setText("发现鬼才");
                selectTvJob.setText("找好工作");
                selectLlJob.setBackgroundResource(R.drawable.job_search_bg);
                selectLlGen.setBackgroundResource(R.drawable.find_genius_bg);
                break;
            case 2:
                selectTvGen.setText("发现鬼才");
                selectTvJob.setText("找好工作");
                selectLlJob.setBackgroundResource(R.drawable.find_genius_bg);
                selectLlGen.setBackgroundResource(R.drawable.job_search_bg);
                break;
            case 3:
                selectTvGen.setText("发现鬼才");
                selectTvJob.setText("找好工作");
                selectLlJob.setBackgroundResource(R.drawable.find_genius_bg);
                selectLlGen.setBackgroundResource(R.drawable.job_search_bg);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying again on every resume updates both flags after the user returns from
        // EditprofileActivity or EditCompanyActivity.
        initData();
    }

    @Override
    public void initData() {

        // The two requests fill is_complete and is_completeb through onSuccess and onBSuccess.
        completePerenter.complete("1",this);
        completePerenter.bcomplete("2",this);

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_selected_identity;
    }


    @OnClick({R.id.select_ll_gen, R.id.select_ll_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_ll_gen:// 企业

                Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                 // The company side needs is_completeb to be true before it can switch.
                 if (is_completeb){
                    // type is set before the presenter call because onSelectedSuccess branches on
                    // it to choose the portfolio screen.
                    type = 2;
                    mainActivity.mainPresenter.setIdentify("2",this);
                    // Saving the type lets initView restore this choice the next time the fragment
                    // is created.
                    SPUtils.getInstance(BaseApplication.getInstance()).putValue("type", "2");
                    showToast("已为您切换成企业端");
                    EventBus.getDefault().post(new VerbHeadEvent("head"));
                    //隐藏小红点
                     EventBus.getDefault().post(new RedIotGoneEvent());

                }else {
                     // With an incomplete company profile, the dialog's positive button opens
                     // EditCompanyActivity.
                     initDialogb();
                 }



                break;
            case R.id.select_ll_job:// 个人

                Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // This mirrors the company branch but uses is_complete, type 1 and the dialog that
                // leads to EditprofileActivity.
                if (is_complete){
                    type = 1;

                    mainActivity.mainPresenter.setIdentify("1",this);
                    SPUtils.getInstance(BaseApplication.getInstance()).putValue("type", "1");
                    showToast("已为您切换成个人端");
                    EventBus.getDefault().post(new VerbHeadEvent("head"));
                    EventBus.getDefault().post(new RedIotGoneEvent());

                }else {

                    initDialog();

                }


                break;
        }
    }

    @Override
    public void onSuccess(CompleteResult result) {
        is_complete=result.getData().isIs_complete();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSelectedSuccess(PersonalCenterBean personalCenterBean) {
        // Type 2 opens BPortfolioActivity, and any other type opens CPortfolioActivity. In both
        // cases the tile backgrounds are re-applied to match, then the identity is recorded on the
        // application and a HasNewNotifyEvent is posted.
        if (type == 2) {
            startActivity(new Intent(getContext(), BPortfolioActivity.class));
            selectTvGen.setText("发现鬼才");
            selectTvJob.setText("找好工作");
            selectLlJob.setBackgroundResource(R.drawable.job_search_bg);
            selectLlGen.setBackgroundResource(R.drawable.find_genius_bg);
        } else {
            startActivity(new Intent(getContext(), CPortfolioActivity.class));
            selectTvGen.setText("发现鬼才");
            selectTvJob.setText("找好工作");
            selectLlJob.setBackgroundResource(R.drawable.find_genius_bg);
            selectLlGen.setBackgroundResource(R.drawable.job_search_bg);
        }

        BaseApplication.getInstance().setIdentity(type);
        EventBus.getDefault().post(new HasNewNotifyEvent());


    }

    @Override
    public void onLogine() {
        // The new-task and clear-task flags leave LoginActivity as the only activity in the task,
        // and the host is finished as well.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onEerror(String msg) {

    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are injected into the view the base class inflated; they stay null until this
        // call runs.
        ButterKnife.inject(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //view注销
        ButterKnife.reset(this);
        //解注册
        if(EventBus.getDefault().isRegistered(this)){
            // Unregistering here pairs with the registration in initView.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onSelected() {
        // This matches the styling in onSelectedSuccess but sets a different label on the job
        // tile. Type 1 gets the first pair of backgrounds, and every other type gets the swapped
        // pair.
        if (type == 1) {
            selectTvGen.setText("发现鬼才");
            selectTvJob.setText("职位搜索");
            selectLlJob.setBackgroundResource(R.drawable.job_search_bg);
            selectLlGen.setBackgroundResource(R.drawable.find_genius_bg);
        } else {
            selectTvGen.setText("发现鬼才");
            selectTvJob.setText("职位搜索");
            selectLlJob.setBackgroundResource(R.drawable.find_genius_bg);
            selectLlGen.setBackgroundResource(R.drawable.job_search_bg);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 21)
    public void verb(ChangeIdentityEvent event) {
        // initView runs first so the stored type is re-read before onSelected branches on it.
        initView();
        initData();
        onSelected();
    }
    // 弹窗填写信息
    private void initDialog() {

        // requireNonNull throws if the fragment is no longer attached when the dialog is built.
        SelectDialog dialog = new SelectDialog(Objects.requireNonNull(getContext()));
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {

            @Override
            public void onPositiveClick() {
                // The dialog is closed before the editor starts. The negative button only closes
                // it.
                dialog.dismiss();
                startActivity(new Intent(BaseApplication.getInstance(), EditprofileActivity.class));

            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();

            }
        }).show();
    }
    private void initDialogb() {

        // Same dialog as initDialog, except the positive button leads to the company editor.
        SelectDialog dialog = new SelectDialog(Objects.requireNonNull(getContext()));
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {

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

    /**
     * onPopSuccess fills these fields, and the click handler inside gifpop reads them.
     */
    String img;
    String jump_type;
    String jump_id;



    @Override
    public void onBSuccess(CompleteResult result) {
is_completeb=result.getData().isIs_complete();
    }

    @Override
    public void onPopSuccess(PopwindowResult result) {
        PopwindowResult.DataBean data = result.getData();
        img=data.getImg();
        jump_type=data.getJump_type();
        jump_id=data.getJump_id();
        // Posting through tv defers gifpop onto the view's main-thread queue, so the popup is
        // shown against a laid-out window.
        tv.post(()-> gifpop());

    }

    private void gifpop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE); // 关联弹窗布局
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.home_pop, null);
        }

        gifpop = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ,true);
        // Gives the popup a fully transparent background drawable.
        gifpop.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the whole activity window to 30% opacity; the dismiss listener below sets it back
        // to 1.
        backgroundAlpha(0.3f);

        ImageView gif_img = view.findViewById(R.id.img_gif);
        DrawableUtil.toRidius(6,img,gif_img, R.drawable.one_icon);
        gif_img.setOnClickListener(v -> {
            // Each known jump_type dismisses the popup, and most of them launch a screen first.
            // For an unmatched value the popup stays open.
            switch (jump_type){
                case "j_index"://首页
                    gifpop.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_person"://首页个人
                    Intent personIntent = new Intent(getContext(), MainActivity.class);
                    // The person and works targets both reopen MainActivity with show_type 2; the
                    // notice target uses 5.
                    personIntent.putExtra("show_type", 2);
                    personIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(personIntent);
                    gifpop.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_works"://首页作品
                    Intent worksIntent = new Intent(getContext(), MainActivity.class);
                    worksIntent.putExtra("show_type", 2);
                    worksIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(worksIntent);
                    gifpop.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_works_detail": {//首页作品详情
                    Intent intent = new Intent(getContext(), WorkDetailActivity.class);
                    intent.putExtra("j_id", jump_id);
                    intent.putExtra("evalu", "1");
                    startActivity(intent);
                    gifpop.dismiss();
                }
                break;
                case "j_airport_work": {//首页雇用
                    Intent intent = new Intent(getContext(), AircomperListActivity.class);
                    intent.putExtra("uid", jump_id);
                    // The identity extra is "1" for j_airport_work and j_bmatch_list, and "0" for
                    // j_cmatch_list.
                    intent.putExtra("identity","1");
                    startActivity(intent);
                    gifpop.dismiss();
                }
                break;
                case "j_cmatch_list": {
                    Intent intent = new Intent(getContext(), AircomperListActivity.class);
                    intent.putExtra("uid", jump_id);
                    intent.putExtra("identity","0");
                    startActivity(intent);
                    gifpop.dismiss();
                }
                break;
                case "j_bmatch_list": {
                    Intent intent = new Intent(getContext(), AircomperListActivity.class);
                    intent.putExtra("uid", jump_id);
                    intent.putExtra("identity","1");
                    startActivity(intent);
                    gifpop.dismiss();
                }
                break;
                case "j_notice"://消息
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("show_type", 5);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    gifpop.dismiss();
                    backgroundAlpha(1f);
                    break;

            }

        });

        //当弹窗消失时将屏幕透明恢复
        gifpop.setOnDismissListener(() ->{
            backgroundAlpha(1f);

        });
        // Centers the popup over the activity's decor view.
        gifpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    @Override
    public void onNopopData() {

    }

    /**
     * 背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the entire activity window, not only to this fragment's views.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
