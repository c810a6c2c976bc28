/*
 * Shows one company card: names, logo and background images, a one-line company summary, a grid of
 * match terms, job, salary, statement and photos. initData reads the card id, user id and
 * other-match list from the arguments and asks a presenter for the card. The result arrives in
 * onGetCompanyCardInfo, which stores it and fills the views in setViewData. As the scroll view
 * moves, four tag labels act as a section indicator. The highlighted label depends on how far the
 * page has scrolled past measured section heights.
 */
package cn.solnevan.main.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetCompanyCardResult;
import cn.solnevan.main.view.CompanyCardView;
import cn.solnevan.widget.MyScrollView;
import cn.solnevan.widget.PhotoAlbumView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CompanyCardSelecterFragment extends BaseFragment implements CompanyCardView {

    private String careId;
    private String userid;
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
    @InjectView(R.id.sv_scroll)
    MyScrollView svScroll;
    @InjectView(R.id.tv_tag1)
    TextView tvTag1;
    @InjectView(R.id.tv_tag2)
    TextView tvTag2;
    @InjectView(R.id.tv_tag3)
    TextView tvTag3;
    @InjectView(R.id.tv_tag4)
    TextView tvTag4;
    private GetCompanyCardResult.CompanyCardInfo companyCardInfo;
    /**
     * Compared in initTag to skip re-selecting; it starts at 0, which matches none of the tag
     * positions 1 to 4.
     */
    private int oldSelectedTag = 0;
    /**
     * -1 means the section boundaries have not been measured yet; the scroll listener fills all
     * three together the first time it runs.
     */
    private int tag2Height = -1;
    private int tag3Height = -1;
    private int tag4Height = -1;
    /**
     * Match terms to highlight in the grid; initData replaces a missing list with an empty one so
     * the adapter's contains() call never sees null.
     */
    private ArrayList<String> otherMatchs;

    /**
     * Packs the arguments into a Bundle under the keys that initData reads back, so they survive
     * fragment recreation.
     */
    public static CompanyCardSelecterFragment getInstance(String cardId, String userid, ArrayList<String> otherMatchs) {
        CompanyCardSelecterFragment selectedCardFragment = new CompanyCardSelecterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_id", cardId);
        bundle.putString("user_id", userid);
        bundle.putStringArrayList("other_match", otherMatchs);
        selectedCardFragment.setArguments(bundle);
        return selectedCardFragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_company_card_selecter;
    }


    @Override
    public void initView() {
        // The first tag is highlighted before any data or scrolling, matching the top-of-page
        // position.
        tvTag1.setSelected(true);
    }

    /**
     * Clears all four tags, then selects only the one for position; a position outside 1 to 4
     * leaves every tag unselected.
     */
    private void initTag(int position) {
        if (oldSelectedTag == position) {
            return;
        }
        tvTag1.setSelected(false);
        tvTag2.setSelected(false);
        tvTag3.setSelected(false);
        tvTag4.setSelected(false);
        switch (position) {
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


    @Override
    public void initData() {
        careId = getArguments().getString("card_id");
        userid = getArguments().getString("user_id");
        otherMatchs = getArguments().getStringArrayList("other_match");
        if (otherMatchs == null) {
            otherMatchs = new ArrayList<>();
        }
        // The presenter reports back through this fragment's CompanyCardView methods, either
        // onGetCompanyCardInfo or onError.
        MainPresenter mainPresenter = new MainPresenter();
        mainPresenter.getCompanyCardInfo(userid, careId, this);
    }


    @Override
    public void onFloatingClick() {

    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetCompanyCardInfo(GetCompanyCardResult.CompanyCardInfo result) {
        companyCardInfo = result;
        setViewData();
    }

    /**
     * Requires companyCardInfo to be set, so it only makes sense after onGetCompanyCardInfo has
     * stored a result.
     */
    public void setViewData() {
        tvCompany.setText(getText(companyCardInfo.getCompany_name()));
        tvName.setText(getText(companyCardInfo.getReal_name()));
        Glide.with(getContext()).load(companyCardInfo.getBgimg()).error(R.drawable.shape_qiyebg_moren).into(ivBg);
        Glide.with(getContext()).load(companyCardInfo.getLogo()).error(R.drawable.img_morelogo).into(ivCover);
        // Each part goes through getText, so a missing value shows the placeholder instead of
        // "null" between the " | " separators.
        tvInfo.setText(getText(companyCardInfo.getCompany_type()) + " | " + getText(companyCardInfo.getCompanyt_size()) + " | " + getText(companyCardInfo.getArea_code())
                + " | 成立" + getText(companyCardInfo.getCompany_year()) + "年");
        // A four-column grid that refuses vertical scrolling, so it lays out all of its rows and
        // leaves vertical scrolling to the surrounding scroll view.
        rvJobtitle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvJobtitle.setAdapter(new MatchAdapter(getContext(), R.layout.item_matchs_match, companyCardInfo.getPeip()));
        tvJobTitle.setText(getText(companyCardInfo.getJob()));
        tvMoney.setText(getText(companyCardInfo.getXinzi()));
        tvStatement.setText(getText(companyCardInfo.getCompany_content()));
        pavPhoto.setPhotoInfos(companyCardInfo.getPhoto());
        // The listener is registered only after data arrives, so scroll positions before that do
        // not change the tags.
        svScroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int y) {
                // Section offsets are measured once, on the first scroll after layout
                if (tag2Height == -1) {
                    tag2Height = ivCover.getHeight();
                    tag3Height = tag2Height + rvJobtitle.getHeight();
                    tag4Height = tag3Height + llExperience.getHeight();
                }
                // Checks the deepest boundary first. For example, a cover 300 high, grid 200 and
                // experience block 500 give boundaries 300, 500 and 1000, so y = 450 passes only
                // the first test and selects tag 2.
                if (y > tag4Height) {
                    initTag(4);
                } else if (y > tag3Height) {
                    initTag(3);
                } else if (y > tag2Height) {
                    initTag(2);
                } else {
                    initTag(1);
                }
            }
        });

    }

    private class MatchAdapter extends CommonRecyclerAdapter<String> {

        public MatchAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, String o) {
            TextView textView = holder.getView(R.id.tv_name);
            textView.setText(o);
            // Highlights a term only when it appears in otherMatchs, using the string's equals for
            // the match.
            if (otherMatchs.contains(o)) {
                textView.setSelected(true);
            }
        }
    }

    /**
     * Treats both a null value and the literal text "null" as missing and returns the placeholder
     * text for either.
     */
    public String getText(String s) {
        if (s == null || s.equals("null")) {
            return "暂无";
        }
        return s;
    }
}
