/*
 * Lists the members of one group page by page, with keyword search, kicking members, following
 * them and inviting others. initData sends four requests: the member page for the current page and
 * keyword, the group description, the user's own profile, and a completion check. Each answer
 * arrives through its own view callback. The description's is_admin value overrides the intent
 * extra and is passed to the adapter. onResume, a successful kick, leaving the group and an
 * AddheadNameEvent from EventBus each reload the data. The kick and follow paths keep the tapped
 * row in item and fl for their callbacks.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.GroupAllHeadAdapter;
import cn.solnevan.airport.event.AddheadNameEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.GroupDesResult;
import cn.solnevan.airport.result.GroupListHeadResult;
import cn.solnevan.airport.result.KickOutResult;
import cn.solnevan.airport.view.GetGroupDesView;
import cn.solnevan.airport.view.GroupListHeadAllView;
import cn.solnevan.airport.view.GroupListHeadView;
import cn.solnevan.airport.view.KickOutView;
import cn.solnevan.airport.view.QuiteGroupView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.Uploadcontant;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.main.view.PerinView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupAllHeadActivity extends BaseActivity implements GroupListHeadView, View.OnClickListener, EmptyView, GetGroupDesView, QuiteGroupView, PerinView, CompleteViewB, FollowView, KickOutView, GroupListHeadAllView {

    /**
     * 添加cancelAllHead控件
     */
    ImageView cancelAllHead;
    /**
     * 添加allHeadNum控件
     */
    TextView allHeadNum;
    /**
     * 添加allHeadRecy控件
     */
    RecyclerView allHeadRecy;
    /**
     * 添加title控件
     */
    RelativeLayout title;
    /**
     * 添加addIv控件
     */
    ImageView addIv;
    /**
     * Read from the "gourpId" extra and sent with every member, description, kick and invite
     * request.
     */
    private String group_id;
    private int page = 1;
    private List<GroupListHeadResult.DataBean> data;
    private GroupAllHeadAdapter groupAllHeadAdapter;
    private AirportModel airportModel;
    private GroupListHeadResult.DataBean item;
    /**
     * Adapter position of the last tapped follow button. onFollowSucc reads the row again at this
     * position.
     */
    private int fl;
    private MutualConcernModel mutualConcernModel;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Starts from the "is_admin" extra and is replaced by the server value in onGroupDesSucc.
     */
    private boolean is_admin;
    /**
     * 添加etInput控件
     */
    EditText etInput;
    /**
     * 添加ibClear控件
     */
    ImageButton ibClear;
    /**
     * 添加llTitle控件
     */
    LinearLayout llTitle;
    /**
     * The empty string means no filter. Search sets it, and ib_clear resets it.
     */
    private String keyword = "";
    private CompletePerenter completePerenter;
    private boolean is_complete = false;
    String value;
    private MainPresenter mainPresenter;
    String head_img;
    String nickname;
    private GroupDesResult.DataBean grouDesdata;
    private String usernum;
    private PerinResult.DataBean perindata;
    private InputMethodManager imm;
    private String source;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_all_head;
    }

    @Override
    protected void initView() {
        // Besides the first call, initView runs again after a kick, after leaving the group and on
        // AddheadNameEvent. Each run rebuilds the adapter and reattaches all listeners.
        group_id = getIntent().getStringExtra("gourpId");
        is_admin = getIntent().getBooleanExtra("is_admin", false);
        usernum = getIntent().getStringExtra("usernum");

        // Header shows the "usernum" extra until onSuccessHeadAll replaces it with a counted size.
        allHeadNum.setText("全部成员(" + usernum + ")");
        value = SPUtils.getInstance(this).getValue("type", "");
        source = SPUtils.getInstance(this).getValue("source", "");

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        cancelAllHead.setOnClickListener(view -> finish());
        allHeadRecy.setLayoutManager(new LinearLayoutManager(this));
        groupAllHeadAdapter = new GroupAllHeadAdapter(0);
        groupAllHeadAdapter.setEnableLoadMore(true);

        allHeadRecy.setAdapter(groupAllHeadAdapter);
        // item is stored for every child click, so kickDialog and the kick request act on the row
        // tapped last.
        groupAllHeadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            item = groupAllHeadAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    Intent intent = new Intent(this, OtherNewUserActivity.class);
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("type", item.getUser_type());
                    startActivity(intent);
                    break;
                case R.id.iv_kick:
                    kickDialog();
                    break;
                case R.id.tv_attention:
                    // Kept so onFollowSucc can fetch and redraw this row.
                    fl = position;
                    // myPostFollowPre only exists after initData has run.
                    myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), GroupAllHeadActivity.this);
                    break;
                default:
                    break;
            }

        });
        groupAllHeadAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData();
            }
        });
        addIv.setOnClickListener(this);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Searches only on the keyboard's search action and only for a non-empty trimmed
                // keyword. Returning true consumes every editor action, including ignored ones.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        // A new keyword starts again from page 1, so onSuccessHead replaces the
                        // list.
                        page = 1;
                        initData();
                        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                    }
                }
                return true;
            }
        });
        ibClear.setOnClickListener(this);
        etInput.setHint("搜索该群组成员");
    }

    @Override
    protected void initData() {
        // Every call recreates all five helpers and sends four requests at once. A reload
        // therefore also refetches the group description, profile and completion state.
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
        completePerenter = new CompletePerenter();
        myPostFollowPre = new MyPostFollowPre();
        mutualConcernModel = new MutualConcernModel();
        // keyword keeps its last searched value. Clearing the box with ib_clear resets it, so
        // later loads show the unfiltered list.
        airportModel.getGroupListHeadpage(group_id, page, keyword, this);
        airportModel.getGroupDes(group_id, this);
        mainPresenter.getPerin(this);
        completePerenter.bcomplete("2", this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the generated injector, with this activity's window
        // as the view source.
        ButterKnife.inject(this);
        // Registers for addnamehead. onDestroy unregisters the same instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccessHead(GroupListHeadResult result) {
        // Holds only the latest page, not the whole list.
        data = result.getData();
        // Paging follows the same rule as elsewhere: page 1 replaces, and under 10 rows ends
        // paging. Later pages are appended and end only through NoHead.
        if (page == 1) {
            groupAllHeadAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                groupAllHeadAdapter.loadMoreEnd();
            }
        } else {
            groupAllHeadAdapter.addData(data);
            groupAllHeadAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorHead(String msg) {
        // A failed later page lowers page again, so the next load-more retries it.
        if (page > 1) {
            page--;
            groupAllHeadAdapter.loadMoreFail();
        }
        showToast(msg);

    }

    @Override
    public void NoHead() {
        // On page 1 this shows a no-avatars toast and clears the list. Later pages show "no more"
        // and end paging.
        if (page == 1) {
            showToast("暂时没有任何头像");
            groupAllHeadAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            groupAllHeadAdapter.loadMoreEnd();
        }
    }


    /**
     * Sets the whole window's alpha: 1.0 is fully opaque and smaller values make it more
     * transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_iv:
                Intent intent = new Intent(this, InviteGroupActivity.class);
                intent.putExtra("group_id", group_id);
                startActivity(intent);
                break;
            // Clearing empties the box and the keyword, then reloads page 1 without a filter.
            case R.id.ib_clear:
                etInput.setText("");
                keyword = "";
                page = 1;
                initData();
                break;
            default:
                break;
        }
    }

    private void kickDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        // The listener reads item when confirm is pressed, so it kicks whichever row was tapped
        // last.
        commonDialog.setOnConfirmListener(v -> {
            mutualConcernModel.kickoutGroup(group_id, item.getUid(), item.getUser_type(), this);
            commonDialog.dismiss();
        });
        commonDialog.kick_away();
    }


    @Override
    public void onSuccess(String message) {

        showToast(message);
    }

    @Override
    public void onLogine() {

    }

    @Override
    public void onEditSuccess(Uploadcontant uploadcontant) {

    }

    @Override
    public void onBSuccess(CompleteResult completeResult) {
        // Stores the completion flag returned by the "2" check made in initData.
        is_complete = completeResult.getData().isIs_complete();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onSuccess(PerinResult perinResult) {
        // Keeps the signed-in user's avatar and nickname from the profile request.
        perindata = perinResult.getData();
        head_img = perindata.getHead_img();
        nickname = perindata.getNickname();
    }

    @Override
    public void onGroupDesSucc(GroupDesResult groupDesResult) {
        grouDesdata = groupDesResult.getData();
        // The server value replaces the extra, and the adapter receives it for rendering rows.
        is_admin = grouDesdata.isIs_admin();
        groupAllHeadAdapter.setIs_admin(is_admin);
    }

    @Override
    public void onGroupDesErr(String msg) {

    }

    @Override
    public void quiteSucc(String message) {
        showToast(message);
        // Rebuilds the views and listeners and reloads after leaving the group. page is left as it
        // was.
        initView();
        initData();
    }

    @Override
    public void quiteError(String message) {
        showToast(message);
    }

    /**
     * 接收添加人后的通知
     *
     * @param addheadNameEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addnamehead(AddheadNameEvent addheadNameEvent) {
        // Another screen posts this event after adding members. It runs on the main thread because
        // it touches views.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取焦点刷新数据
        page = 1;
        initData();
    }

    @Override
    public void onFollowSucc(String message) {
        // Flips the follow flag of the row at position fl and redraws that position.
        GroupListHeadResult.DataBean followed = groupAllHeadAdapter.getItem(fl);
        if (followed.isIs_follow()) {
            followed.setIs_follow(false);
        } else {
            followed.setIs_follow(true);
        }
        groupAllHeadAdapter.notifyItemChanged(fl);
        showToast("操作成功");
    }

    @Override
    public void onFollowError(String message) {
        showToast(message);
    }

    @Override
    public void onSucKick(KickOutResult kickOutResult) {
        showToast("踢出成功");
        // Rebuilds the adapter, then reloads page 1 so the kicked member no longer appears.
        initView();
        page = 1;
        initData();
    }

    @Override
    public void onErKick(String msg) {
        showToast(msg);
    }

    @Override
    public void onSuccessHeadAll(GroupListHeadResult result) {
        List<GroupListHeadResult.DataBean> data = result.getData();
        // The header uses the size of the returned list: 23 rows shows "全部成员(23)".
        allHeadNum.setText("全部成员(" + data.size() + ")");
    }

    @Override
    public void onErrorHeadAll(String msg) {

    }

    @Override
    public void NoHeadAll() {

    }
}
