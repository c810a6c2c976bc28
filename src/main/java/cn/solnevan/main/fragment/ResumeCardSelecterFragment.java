/*
 * Shows one resume card: name, cover image, personal details, matched job titles, education, work
 * history, self-introduction and photos, with four tag views tracking which section is scrolled
 * into view. getInstance packs the card id and a list of other matches into the arguments;
 * initData reads them back and asks MainPresenter to load the card, passing this fragment as the
 * callback. When the card arrives, onGetResumeCardInfo stores it and setViewData fills every view,
 * so setViewData must not run before a result is stored. Job titles that also appear in the
 * other-match list are drawn selected.
 */
package cn.solnevan.main.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.GlideTopTransform;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.main.view.ResumeCardView;
import cn.solnevan.widget.MyScrollView;
import cn.solnevan.widget.PhotoAlbumView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ResumeCardSelecterFragment extends BaseFragment implements ResumeCardView {
    @InjectView(R.id.sv_scroll)
    MyScrollView svScroll;
    @InjectView(R.id.iv_cover)
    ImageView ivCover;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_info1)
    TextView tvInfo1;
    @InjectView(R.id.tv_info2)
    TextView tvInfo2;
    @InjectView(R.id.rv_jobtitle)
    MyRecyclerView rvJobtitle;
    @InjectView(R.id.ll_experience)
    LinearLayout llExperience;
    @InjectView(R.id.rv_education)
    RecyclerView rvEducation;
    @InjectView(R.id.rv_experience)
    RecyclerView rvExperience;
    @InjectView(R.id.tv_statement)
    TextView tvStatement;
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
    @InjectView(R.id.tv_no_education)
    TextView tvNoEducation;
    @InjectView(R.id.tv_no_experience)
    TextView tvNoExperience;

    /**
     * Compared against in initTag to skip redundant updates; starts at 0, which matches none of
     * the tag indexes 1 to 4.
     */
    private int oldSelectedTag = 0;

    private String careId;
    private GetResumeCardResult.ResumeCardInfo resumeCardInfo;
    /**
     * Never null once initData has run, because a missing argument is replaced by an empty list;
     * MatchAdapter relies on that.
     */
    private ArrayList<String> otherMatchs;

    /**
     * Values travel through the arguments Bundle rather than fields so they come back when the
     * system recreates the fragment; the keys must match the ones read in initData.
     */
    public static ResumeCardSelecterFragment getInstance(String card_id,ArrayList<String> otherMatchs) {
        ResumeCardSelecterFragment resumeCardSelecterFragment = new ResumeCardSelecterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_id", card_id);
        bundle.putStringArrayList("other_match",otherMatchs);
        resumeCardSelecterFragment.setArguments(bundle);
        return resumeCardSelecterFragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_resume_card_selecter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initView() {
        // Highlights the first tag up front, matching the choice the scroll listener makes for any
        // scroll offset not above the cover height.
        tvTag1.setSelected(true);

    }

    /**
     * Clears all four tags, then selects the one for index; an index outside 1 to 4 leaves every
     * tag cleared.
     */
    private void initTag(int index) {
        if (oldSelectedTag != index) {
            tvTag1.setSelected(false);
            tvTag2.setSelected(false);
            tvTag3.setSelected(false);
            tvTag4.setSelected(false);
            switch (index) {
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
                default:

                    break;

            }
        }


    }


    @Override
    public void initData() {
        careId = getArguments().getString("card_id");
        otherMatchs = getArguments().getStringArrayList("other_match");
        if (otherMatchs == null) {
            otherMatchs = new ArrayList<>();
        }
        // The result arrives through onGetResumeCardInfo or onError, since this fragment is passed
        // as the ResumeCardView callback.
        new MainPresenter().getResumeCardInfo(careId, this);


    }

    @Override
    public void onFloatingClick() {

    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetResumeCardInfo(GetResumeCardResult.ResumeCardInfo result) {
        // Stored before setViewData, which reads everything from this field.
        resumeCardInfo = result;
        setViewData();
    }


    /**
     * Scroll offsets where the second, third and fourth sections begin; -1 means not yet measured,
     * because view heights are only known after layout.
     */
    private int tag2Height = -1;
    private int tag3Height = -1;
    private int tag4Height = -1;

    public void setViewData() {
        // A missing user leaves the header views as laid out; the lists below are still filled.
        GetResumeCardResult.UserInfo userInfo = resumeCardInfo.getUser();
        if (userInfo != null) {
            tvName.setText(getText(userInfo.getName()));
            // Falls back to the default login image when the head image fails to load.
            Glide.with(getContext()).load(userInfo.getHead_img()).transform(new GlideTopTransform(getContext())).error(R.drawable.img_login_moren).into(ivCover);
            // Each part goes through getText, so a missing value shows the placeholder, e.g. a
            // null birthday gives sex | placeholder | city.
            tvInfo1.setText(getText(userInfo.getSex()) + " | " + getText(userInfo.getBirthday()) + " | " + getText(userInfo.getCity()));
            tvInfo2.setText("工作" + getText(userInfo.getWork_year()) + "年 | " + getText(userInfo.getEducation()));
        }

        // Four columns of job titles; vertical scrolling is turned off so the outer scroll view
        // moves the whole page.
        rvJobtitle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                    //禁止RecyclerView滑动
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                }
        );
        rvJobtitle.setAdapter(new MatchAdapter(getContext(), R.layout.item_matchs_match, resumeCardInfo.getMatch()));
        rvEducation.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // With no entries the placeholder text shows and no adapter is set, so the list stays
        // empty.
        if (resumeCardInfo.getEducation() == null || resumeCardInfo.getEducation().size() == 0) {
            tvNoEducation.setVisibility(View.VISIBLE);
        } else {
            tvNoEducation.setVisibility(View.GONE);
            rvEducation.setAdapter(new EducationAdapter(getContext(), R.layout.item_resume_card_eduation, resumeCardInfo.getEducation()));
        }
        rvExperience.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Same rule as education: the no-experience text replaces an empty or missing work list.
        if (resumeCardInfo.getWork() == null || resumeCardInfo.getWork().size() == 0){
            tvNoExperience.setVisibility(View.VISIBLE);
        }else {
            tvNoExperience.setVisibility(View.GONE);
            rvExperience.setAdapter(new WorkAdapter(getContext(), R.layout.item_resume_card_work, resumeCardInfo.getWork()));
        }
        tvStatement.setText(getText(resumeCardInfo.getIntroduce_myself()));
        pavPhoto.setPhotoInfos(resumeCardInfo.getPhotos());
        svScroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollY) {
                // Heights are measured once, on the first scroll, and summed; e.g. cover 600, job
                // titles 200, experience 400 give thresholds 600, 800 and 1200.
                if (tag2Height == -1) {
                    tag2Height = ivCover.getHeight();
                    tag3Height = tag2Height + rvJobtitle.getHeight();
                    tag4Height = tag3Height + llExperience.getHeight();
                }
                // Checked from the deepest section up with strict comparisons: with the numbers
                // above, scrollY 700 selects tag 2, 800 still selects tag 2, and 1201 selects tag
                // 4.
                if (scrollY > tag4Height) {
                    initTag(4);
                } else if (scrollY > tag3Height) {
                    initTag(3);
                } else if (scrollY > tag2Height) {
                    initTag(2);
                } else {
                    initTag(1);
                }
            }
        });
    }

    /**
     * Treats both null and the literal string "null" as missing and returns the placeholder text
     * instead.
     */
    public String getText(String text) {
        if (text == null || text.equals("null")) {
            return "暂无";
        } else {
            return text;
        }
    }

    private class MatchAdapter extends CommonRecyclerAdapter<String> {

        public MatchAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, String match) {
            TextView tvMatch = holder.getView(R.id.tv_name);
            tvMatch.setText(match);
            // Highlights a title that also appears in otherMatchs.
            if (otherMatchs.contains(match))
            tvMatch.setSelected(true);
        }
    }

    private class EducationAdapter extends CommonRecyclerAdapter<GetResumeCardResult.EducationInfo> {

        public EducationAdapter(Context mContext, int mLayoutId, List<GetResumeCardResult.EducationInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.EducationInfo educationInfo, int position) {
            ImageView ivTag = holder.getView(R.id.iv_tag);
            // The connector image only shows when there is more than one entry: the first row gets
            // the top piece, the last the bottom, others the middle; a single entry hides it but
            // keeps its space.
            if (getItemCount() > 1) {
                ivTag.setVisibility(View.VISIBLE);
                if (position == 0) {
                    ivTag.setImageResource(R.drawable.line_shang);
                } else if (position == getItemCount() - 1) {
                    ivTag.setImageResource(R.drawable.line_xia);
                } else {
                    ivTag.setImageResource(R.drawable.line_zhong);
                }
            } else {
                ivTag.setVisibility(View.INVISIBLE);
            }
            holder.setText(educationInfo.getEducation(), R.id.tv_eduation);
            holder.setText(educationInfo.getSchool(), R.id.tv_school);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.EducationInfo educationInfo) {

        }
    }

    private class WorkAdapter extends CommonRecyclerAdapter<GetResumeCardResult.WorkInfo> {

        public WorkAdapter(Context mContext, int mLayoutId, List<GetResumeCardResult.WorkInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.WorkInfo workInfo, int position) {
            ImageView ivTag = holder.getView(R.id.iv_tag);
            if (getItemCount() > 1) {
                ivTag.setVisibility(View.VISIBLE);
                if (position == 0) {
                    ivTag.setImageResource(R.drawable.line_shang);
                } else if (position == getItemCount() - 1) {
                    ivTag.setImageResource(R.drawable.line_xia);
                } else {
                    ivTag.setImageResource(R.drawable.line_zhong);
                }
            } else {
                ivTag.setVisibility(View.INVISIBLE);
            }
            // Entry and quit times are joined with a hyphen as given, without going through
            // getText.
            holder.setText(workInfo.getEntry_time() + "-" + workInfo.getQout_time(), R.id.tv_time);
            holder.setText(workInfo.getCompany_name(), R.id.tv_company);
            holder.setText(workInfo.getJob_name(), R.id.tv_job_title);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.WorkInfo workInfo) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields through the view injector's reset so the fragment holds
        // no views after its view is destroyed.
        ButterKnife.reset(this);

    }
}
