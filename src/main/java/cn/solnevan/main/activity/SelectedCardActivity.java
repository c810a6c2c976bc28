/*
 * Shows a stack of cards from the launching intent in four containers driven by a
 * SlideSelectorView, lets the user slide each card left or right (the cancel and select buttons
 * drive the same selector), and passes the picked cards on to ApplyActivity. initView reads the
 * extras and registers the containers with the selector. initData starts a matches request whose
 * reply or error triggers showView, which fills every container. Each card decision comes back
 * through onCardSelect, which moves topIndex forward, refills the last container, records picks
 * and calls toApply after the last card. cardIds, rates and users are parallel lists read at the
 * same index.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.fragment.CompanyCardSelecterFragment;
import cn.solnevan.main.fragment.ResumeCardSelecterFragment;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.view.GetOtherMatchsView;
import cn.solnevan.widget.SlideSelectorView;

import java.util.ArrayList;
import java.util.List;

public class SelectedCardActivity extends BaseActivity implements SlideSelectorView.OnCardSelectListener, GetOtherMatchsView {

    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.fl_card4)
    FrameLayout flCard4;
    @InjectView(R.id.fl_card3)
    FrameLayout flCard3;
    @InjectView(R.id.fl_card2)
    FrameLayout flCard2;
    @InjectView(R.id.fl_card1)
    FrameLayout flCard1;
    @InjectView(R.id.ssv_selector)
    SlideSelectorView ssvSelector;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.tv_selected)
    TextView tvSelected;


    /**
     * Extra matches returned by the presenter and handed to every card fragment; it stays null if
     * the request fails, and showView then passes null.
     */
    private ArrayList<String> otherMatchs;

    /**
     * CID, CARD_IDS, MATCHING_RATES and USER_IDS are also the keys of the extras sent to
     * ApplyActivity; START_INDEX is read only on launch.
     */
    public static final String CID = "cid";
    public static final String CARD_IDS = "card_ids";
    public static final String START_INDEX = "start_index";
    public static final String USER_IDS = "users";
    public static final String MATCHING_RATES = "matching_rates";

    /**
     * Holds the containers in the order flCard1 to flCard4; container i shows the card at cardIds
     * index topIndex + i.
     */
    private List<View> views = new ArrayList<>();


    private String cid;
    private List<String> cardIds;
    private ArrayList<String> selectCardIds;


    /**
     * Offset into cardIds of the first card shown; selector positions are counted from here.
     */
    private int startIndex = 0;

    /**
     * Index in cardIds of the card in views.get(0); it starts at startIndex and only onCardSelect
     * moves it forward.
     */
    private int topIndex = 0;

    private List<String> rates;
    private List<String> users;
    /**
     * Kept in step with selectCardIds: entry k of each of the three lists belongs to the same
     * picked card.
     */
    private ArrayList<String> selectRates;
    private ArrayList<String> selectUsers;


    @Override
    public boolean isShowFloatingBtn() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_card;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        FloatingMsgPop.getInstance(this).show(8);
        // Identity 1 picks the company title here and the company card fragment below; any other
        // value uses the resume ones.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            tvTitle.setText("企业资料");
        } else {
            tvTitle.setText("简历卡");
        }


        cid = getIntent().getStringExtra(CID);
        cardIds = getIntent().getStringArrayListExtra(CARD_IDS);
        startIndex = getIntent().getIntExtra(START_INDEX, 0);
        topIndex = startIndex;
        rates = getIntent().getStringArrayListExtra(MATCHING_RATES);
        users = getIntent().getStringArrayListExtra(USER_IDS);

        views.add(flCard1);
        views.add(flCard2);
        views.add(flCard3);
        views.add(flCard4);
        // The selector gets the same list object, holding the four containers in this order.
        ssvSelector.setViews(views);
        ssvSelector.setOnCardSelectListener(this);
    }

    @Override
    public void initData() {
        selectCardIds = new ArrayList<>();
        selectRates = new ArrayList<>();
        selectUsers = new ArrayList<>();
        // The reply arrives on this activity through onGetMatchs or onError, and both end in
        // showView, so cards are shown only after the request finishes.
        new MainPresenter().getOtherMatchsg(cid, BaseApplication.getInstance().getIdentity() == 1, this);
    }

    /**
     * Called after each card decision. Only the last container (i == 3) gets a new fragment, for
     * the card at topIndex + 3, and any container past the end of cardIds is hidden; containers
     * still in range are left alone. Example: with 5 cards and topIndex 3, containers 0 and 1 keep
     * their fragments, and containers 2 and 3 (indexes 5 and 6) are hidden.
     */
    public void refreshView() {
        for (int i = 0; i < views.size(); i++) {
            int dataIndex = topIndex + i;
            if (dataIndex < cardIds.size()) {
                if (i == views.size() - 1) {
                    if (BaseApplication.getInstance().getIdentity() == 1) {
                        repalceFragment(views.get(i).getId(), CompanyCardSelecterFragment.getInstance(cardIds.get(dataIndex), users.get(dataIndex), otherMatchs));
                    } else {
                        repalceFragment(views.get(i).getId(), ResumeCardSelecterFragment.getInstance(cardIds.get(dataIndex), otherMatchs));
                    }
                }
            } else {
                hideFragment(views.get(i).getId());
            }
        }
    }

    @Override
    public void onFloatingClick() {
        toApply();
    }

    /**
     * Cancel slides the selector left, selected slides it right, and tv_left closes the screen
     * without applying.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_left, R.id.tv_selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                ssvSelector.toLeft();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_selected:
                ssvSelector.toRight();
                break;
        }
    }

    /**
     * Commits right away, replacing whatever fragment is already in the container; the commit is
     * allowed after the state is saved, as a reply to the matches request can come then.
     */
    public void repalceFragment(@IdRes int viewId, BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(viewId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * A container with no fragment is left untouched, and nothing is committed.
     */
    public void hideFragment(@IdRes int viewId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragmentManager.findFragmentById(viewId);
        if (fragment != null) {
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Example: with startIndex 2, five cards and position 0, the guard passes (2 <= 4) and
     * topIndex becomes 3. At position 2 topIndex becomes 5, equal to the size, so toApply runs.
     * Any position past the last card fails the guard and is ignored.
     */
    @Override
    public void onCardSelect(int position, boolean isSlideToLeft) {
        if (startIndex + position <= cardIds.size() - 1) {
            topIndex = startIndex + position + 1;
            refreshView();
            // Only a slide to the right records a pick, and left slides just skip the card. The
            // recorded card is at topIndex - 1, the one just moved past, so rates and users must
            // be at least as long as cardIds.
            if (!isSlideToLeft) {
                selectCardIds.add(cardIds.get(topIndex - 1));
                selectRates.add(rates.get(topIndex - 1));
                selectUsers.add(users.get(topIndex - 1));
            }
            if (topIndex == cardIds.size()) {
                toApply();
            }
        }
    }

    /**
     * With no picks the activity just closes. Otherwise it hands cid and the three parallel pick
     * lists to ApplyActivity and finishes itself, so back does not return here. The floating
     * button also calls this, which allows applying before the last card.
     */
    private void toApply() {
        if (selectCardIds != null && selectCardIds.size() > 0) {
            Intent intent = new Intent(this, ApplyActivity.class);
            intent.putExtra(CID, cid);
            intent.putExtra(CARD_IDS, selectCardIds);
            intent.putExtra(MATCHING_RATES, selectRates);
            intent.putExtra(USER_IDS, selectUsers);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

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
     * Unlike refreshView, this fills every container from topIndex: container i gets a fresh
     * fragment for card topIndex + i, or is hidden when that index is past the end. Identity 1
     * also reads users at the same index.
     */
    public void showView() {
        for (int i = 0; i < views.size(); i++) {
            int dataIndex = topIndex + i;
            if (dataIndex < cardIds.size()) {
                if (BaseApplication.getInstance().getIdentity() == 1) {
                    repalceFragment(views.get(i).getId(), CompanyCardSelecterFragment.getInstance(cardIds.get(dataIndex), users.get(dataIndex), otherMatchs));
                } else {
                    repalceFragment(views.get(i).getId(), ResumeCardSelecterFragment.getInstance(cardIds.get(dataIndex), otherMatchs));
                }
            } else {
                hideFragment(views.get(i).getId());
            }
        }
    }
}
