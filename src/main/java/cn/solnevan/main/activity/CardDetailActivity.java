/*
 * Shows a card preview by placing one of two selector fragments into the rl_fragment container.
 * initData reads the card ids from the launching intent and asks MainPresenter for the other
 * side's matches. Either callback, onGetMatchs or onError, ends in showView, so the fragment
 * appears even when the request fails. The left title text closes the screen.
 */
package cn.solnevan.main.activity;

import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.fragment.CompanyCardSelecterFragment;
import cn.solnevan.main.fragment.ResumeCardSelecterFragment;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.view.GetOtherMatchsView;

import java.util.ArrayList;

/**
 * 预览名片详情页
 */

public class CardDetailActivity extends BaseActivity implements GetOtherMatchsView {

    private String cardId;
    private String buid;
    private String otherCardId;
    /**
     * Intent extra keys a caller must use when starting this activity. initData reads all three,
     * and a missing one arrives as null.
     */
    public static final String CARD_ID = "card_id";
    public static final String BUID = "bu_id";
    public static final String OTHER_CARD_ID = "other_card_id";
    /**
     * Stays null until onGetMatchs sets it, so a failed request passes null to the fragment.
     */
    private ArrayList<String> otherMatchs;
    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rl_fragment)
    FrameLayout rlFragment;

    @Override
    public void initView() {
        setStatusTextColor();
    }

    @Override
    public void initData() {

        cardId = getIntent().getStringExtra(CARD_ID);
        buid = getIntent().getStringExtra(BUID);
        otherCardId = getIntent().getStringExtra(OTHER_CARD_ID);


        // The boolean tells the presenter whether the identity is 1, the same test showView uses
        // to pick the company fragment.
        new MainPresenter().getOtherMatchsg(otherCardId, BaseApplication.getInstance().getIdentity() == 1, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_detail;
    }

    @Override
    public void onFloatingClick() {

    }


    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Falls through to showView so the preview still opens without match data, and the message is
     * not shown.
     */
    @Override
    public void onError(String msg) {
        showView();
    }

    @Override
    public void onGetMatchs(ArrayList<String> otherMatchs) {
        this.otherMatchs = otherMatchs;
        showView();
    }

    /**
     * Identity 1 shows the company fragment, which also needs buid. Any other value shows the
     * resume fragment. replace() drops a fragment already in the container, so a repeated call
     * leaves only one. The commit is allowed after the state is saved, because the matches reply
     * can come after the person has left the screen.
     */
    public void showView(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(BaseApplication.getInstance().getIdentity() == 1){
            transaction.replace(R.id.rl_fragment, CompanyCardSelecterFragment.getInstance(cardId,buid,otherMatchs));
            tvTitle.setText("企业资料");
        }else{
            transaction.replace(R.id.rl_fragment,  ResumeCardSelecterFragment.getInstance(cardId,otherMatchs));
            tvTitle.setText("简历卡预览");
        }
        transaction.commitAllowingStateLoss();
    }
}
