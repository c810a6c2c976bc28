/*
 * Displays one company card and lets the user edit it or start matching from it. initData shows a
 * wait dialog and asks the hosting MainActivity's presenter for the card whose id was stored by
 * getInstance; the presenter answers through onGetCompanyCardInfo or onError. setViewData fills
 * the views and clears isIntact whenever a text field, the logo or the photo list is missing, and
 * that flag decides whether the floating button prompts for completion or opens MatchActivity. A
 * scroll listener highlights one of four section tabs from the scroll offset. The fragment is
 * registered on EventBus between initView and onDestroyView, and a user refresh event reloads the
 * card.
 */
package cn.solnevan.main.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.DialogHelp;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.activity.MatchActivity;
import cn.solnevan.main.result.GetCompanyCardResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.my.event.UserInfoRefershEvent;
import cn.solnevan.widget.MyScrollView;
import cn.solnevan.widget.PhotoAlbumView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyCardFragment extends BaseFragment implements CompanyCardView {
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.iv_bg)
    ImageView ivBg;
    @InjectView(R.id.iv_cover)
    ImageView ivCover;
    @InjectView(R.id.tv_company)
    TextView tvCompany;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_info)
    TextView tvInfo;
    @InjectView(R.id.tv_edit)
    TextView tvEdit;
    @InjectView(R.id.rv_jobtitle)
    MyRecyclerView rvJobtitle;
    @InjectView(R.id.tv_job_title)
    TextView tvJobTitle;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_statement)
    TextView tvStatement;
    @InjectView(R.id.ll_experience)
    LinearLayout llExperience;
    @InjectView(R.id.pav_photo)
    PhotoAlbumView pavPhoto;


    @InjectView(R.id.tv_tag1)
    TextView tvTag1;
    @InjectView(R.id.tv_tag2)
    TextView tvTag2;
    @InjectView(R.id.tv_tag3)
    TextView tvTag3;
    @InjectView(R.id.tv_tag4)
    TextView tvTag4;
    @InjectView(R.id.sv_scroll)
    MyScrollView svScroll;

    /**
     * Set in onAttach by casting the host, so this fragment only works inside MainActivity; its
     * presenter performs the card load.
     */
    private MainActivity mainActivity;
    private int oldSelectedTag = 0;
    /**
     * Read from the arguments on every load and forwarded to the edit and match screens.
     */
    private String careId;
    private GetCompanyCardResult.CompanyCardInfo companyCardInfo;
    private ProgressDialog waitDialog;
    /**
     * A value of -1 means the section boundaries have not been measured yet; the scroll listener
     * fills all three together.
     */
    private int tag2Height=-1,tag3Height=-1,tag4Height=-1;
    /**
     * Reset to true on each successful load, then cleared by any missing field; it gates
     * onFloatingClick.
     */
    private boolean isIntact=true;


    /**
     * The id is stored under "card_id", the key initData reads back.
     */
    public static CompanyCardFragment getInstance(String cardId) {
        CompanyCardFragment fragment = new CompanyCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_id", cardId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_company_card;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        FloatingMsgPop.getInstance(getActivity()).show(6);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        tvTitle.setText("企业资料");
        // Tab 1 starts selected, matching the top of the scroll view.
        tvTag1.setSelected(true);

        // initData shows this dialog, so it relies on initView having created it first.
        waitDialog = DialogHelp.getWaitDialog(getContext(), "正在加载...");

    }

    /**
     * All four tabs are cleared before one is selected, so at most one is highlighted; an index
     * outside 1 to 4 leaves none selected.
     */
    private void initTag(int index){
        if (oldSelectedTag!=index){
            tvTag1.setSelected(false);
            tvTag2.setSelected(false);
            tvTag3.setSelected(false);
            tvTag4.setSelected(false);
            switch (index){
                case 1:
                    tvTag1.setSelected(true);
                    break;
                case 2:
                    tvTag2.setSelected(true);
                    break;
                case 3:
                    tvTag3.setSelected(true);
                    break;
                case 4:
                    tvTag4.setSelected(true);
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Dismissed in onGetCompanyCardInfo, or in onError when the load fails.
        waitDialog.show();
        careId=getArguments().getString("card_id");
        // The fragment passes itself as the CompanyCardView callback that receives the result or
        // the error.
        mainActivity.mainPresenter.getCompanyCardInfo(BaseApplication.getInstance().getSessionToken(), careId, this);
    }

    @Override
    public void onFloatingClick() {
        // Before the first load succeeds the card is null and the click does nothing.
        if (companyCardInfo!=null){
       // An incomplete card leads to the edit prompt instead of matching.
       if (!isIntact){
           showInputIntactDialog();
       }else {
           Intent intent=new Intent(getContext(),MatchActivity.class);
           intent.putExtra("card_cover",companyCardInfo.getLogo());
           intent.putExtra("card_id",careId);
           startActivity(intent);
       }
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                mainActivity.onBackPressed();
                break;

            case R.id.tv_edit:
                Intent intent=new Intent(getActivity(),EditCompanyActivity.class);
                intent.putExtra("card_id",careId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onGetCompanyCardInfo(GetCompanyCardResult.CompanyCardInfo result) {
        waitDialog.dismiss();
        // setViewData and getText can only clear the flag, so it is reset here so that a reload
        // after editing can mark the card complete again.
        isIntact=true;
        companyCardInfo = result;
        setViewData();
    }

    public void setViewData() {
        tvCompany.setText(getText(companyCardInfo.getCompany_name()));
        tvName.setText(getText(companyCardInfo.getReal_name()));
        Glide.with(getContext())
                .load(companyCardInfo.getBgimg())
                .error(R.drawable.shape_qiyebg_moren)
                .into(ivBg);
        Glide.with(getContext())
                .load(companyCardInfo.getLogo())
                .error(R.drawable.img_morelogo)
                .into(ivCover);
        // A logo counts as missing when it is null, empty or ends with a slash, since such a path
        // names no file.
        if (companyCardInfo.getLogo()==null||companyCardInfo.getLogo().isEmpty()||companyCardInfo.getLogo().endsWith("/")){
            isIntact=false;
        }
        // Each getText call can clear isIntact on its own; for example, a null size produces "… |
        // 暂无 | …" and marks the card incomplete.
        tvInfo.setText(getText(companyCardInfo.getCompany_type()) + " | " + getText(companyCardInfo.getCompanyt_size()) + " | "
                + getText(companyCardInfo.getArea_code()) + " | 成立" + getText(companyCardInfo.getCompany_year()) + "年");
        // Four columns with vertical scrolling disabled, so the list lays out at full height and
        // svScroll handles all scrolling.
        rvJobtitle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvJobtitle.setAdapter(new MatchAdapter(getContext(), R.layout.item_child_match, companyCardInfo.getPeip()));
        tvJobTitle.setText(getText(companyCardInfo.getJob()));
        tvMoney.setText(getText(companyCardInfo.getXinzi()));
        tvStatement.setText(getText(companyCardInfo.getCompany_content()));
        pavPhoto.setPhotoInfos(companyCardInfo.getPhoto());
        pavPhoto.setCanEditPhotoDes(true);
        if (companyCardInfo.getPhoto()==null||companyCardInfo.getPhoto().size()==0){
            isIntact=false;
        }

        // Each load replaces the previous listener instead of adding another one.
        svScroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollY) {
                // Section boundaries are measured once, on the first scroll
                if (tag2Height==-1){
                    // Boundaries accumulate section heights: with a cover of 300, a job list of
                    // 200 and an experience block of 400 they are 300, 500 and 900. A scrollY of
                    // 600 then selects tab 3, and exactly 300 still selects tab 1 because the
                    // comparisons are strict.
                    tag2Height=ivCover.getHeight();
                    tag3Height=tag2Height+rvJobtitle.getHeight();
                    tag4Height=tag3Height+llExperience.getHeight();
                }
                if (scrollY>tag4Height){
                    initTag(4);
                }else if (scrollY>tag3Height){
                    initTag(3);
                }else if (scrollY>tag2Height){
                    initTag(2);
                }else {
                    initTag(1);
                }
            }
        });
    }

    // Returns a placeholder for missing values and marks the card as incomplete
    public String getText(String text) {
        // The literal string "null" is treated as missing as well, so a serialized null never
        // reaches the screen.
        if (text == null || text.equals("null") || text.equals("")) {
            isIntact=false;
            return "暂无";
        }
        return text;
    }

    /**
     * Delivered on the main thread so that the reload can touch the dialog and views; it shows the
     * wait dialog again and refetches the same card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserRefersh(UserInfoRefershEvent eventRefersh) {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so events stop reaching a fragment without
        // views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows each matching tag string in the item's name view.
     */
    private class MatchAdapter extends CommonRecyclerAdapter<String> {
        public MatchAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, String s) {
            holder.setText(s, R.id.tv_name);
            // Items are disabled, so the grid is display only.
            holder.itemView.setEnabled(false);
        }
    }

    private void showInputIntactDialog(){
        final CommonDialog commonDialog=new CommonDialog(getContext());
        // Confirming opens the editor for the same card id and closes the prompt; cancelling
        // leaves the user on the card.
        commonDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),EditCompanyActivity.class);
                intent.putExtra("card_id",careId);
                startActivity(intent);
                commonDialog.dismiss();
            }
        });
        commonDialog.showInputIntactDialog();
    }
}
