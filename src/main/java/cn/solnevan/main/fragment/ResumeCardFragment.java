/*
 * Shows the signed-in user's own resume card and lets them go on to editing it or to matching.
 * initView registers for events and builds the wait dialog, and initData uses that dialog, so
 * initView has to run first. initData asks MainActivity's presenter for the card; the reply
 * arrives through onGetResumeCardInfo or onError. onGetResumeCardInfo resets isIntact, then
 * setViewData fills the header, lists, statement and photos. Each missing piece clears isIntact
 * along the way, and onFloatingClick reads that flag to pick between opening MatchActivity and a
 * prompt to complete the resume. A scroll listener maps the scroll offset onto one of four tabs.
 */
package cn.solnevan.main.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.GlideTopTransform;
import cn.caltezo.utils.DialogHelp;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.activity.MatchActivity;
import cn.solnevan.main.activity.ResumeEditActivity;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.main.view.ResumeCardView;
import cn.solnevan.my.event.UserInfoRefershEvent;
import cn.solnevan.widget.MyScrollView;
import cn.solnevan.widget.PhotoAlbumView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 简历卡预览界面，用作展现自己当前的简历
 */
public class ResumeCardFragment extends BaseFragment implements ResumeCardView {

    /**
     * Each field below is filled by ResumeCardFragment$$ViewInjector from the view id in its
     * annotation.
     */
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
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
    @InjectView(R.id.tv_edit)
    TextView tvEdit;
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
     * Compared with the requested tab in initTag before the tabs are re-selected.
     */
    private int oldSelectedTag = 0;
    private ProgressDialog waitDialog;
    /**
     * Stays null until the first successful load, and onFloatingClick does nothing while it is
     * null.
     */
    private GetResumeCardResult.ResumeCardInfo resumeCardInfo;
    private MainActivity mainActivity;
    /**
     * Card id read from the arguments in initData and passed on to the presenter, MatchActivity
     * and ResumeEditActivity.
     */
    private String careId;
    /**
     * Reset to true on each load, then cleared by getText, an unusable head image, or an empty
     * education, work or photo list.
     */
    private boolean isIntact = true;

    /***
     * @param cardId 简历卡ID
     */
    public static ResumeCardFragment getInstance(String cardId) {
        // The id is stored under "card_id", the key initData reads it back from.
        ResumeCardFragment resumeCardFragment = new ResumeCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_id", cardId);
        resumeCardFragment.setArguments(bundle);
        return resumeCardFragment;
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_resume_card;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be a MainActivity, since its presenter and
        // onBackPressed are used later.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        FloatingMsgPop.getInstance(getActivity()).show(6);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        tvTitle.setText("简历卡预览");
        tvTag1.setSelected(true);
        waitDialog = DialogHelp.getWaitDialog(getContext(), "正在加载...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserRefersh(UserInfoRefershEvent eventRefersh) {
        // A user-info refresh event reloads the whole card on the main thread.
        initData();
    }

    /**
     * Scroll thresholds for tabs 2 to 4; -1 means not yet measured, and they are computed on the
     * first scroll event after each load.
     */
    private int tag2Height = -1;
    private int tag3Height = -1;
    private int tag4Height = -1;

    /**
     * 根据滚动位置选中对应的tag
     */
    private void initTag(int selected) {
        // All four tabs are cleared and exactly one is selected for a value of 1 to 4; any other
        // value leaves no tab selected.
        if (oldSelectedTag != selected) {
            tvTag1.setSelected(false);
            tvTag2.setSelected(false);
            tvTag3.setSelected(false);
            tvTag4.setSelected(false);
            switch (selected) {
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
        waitDialog.show();
        careId = getArguments().getString("card_id");
        // The result arrives through onGetResumeCardInfo or onError on this view; both dismiss the
        // wait dialog.
        mainActivity.mainPresenter.getResumeCardInfo(careId, this);
    }

    @Override
    public void onFloatingClick() {
        if (resumeCardInfo == null) return;
        // A missing user also counts as incomplete, because MatchActivity needs the user's head
        // image.
        if (!isIntact || resumeCardInfo.getUser() == null) {
            showInputIntactDialog();//提示完善信息
        } else {
            Intent intent = new Intent(getContext(), MatchActivity.class);
            intent.putExtra("card_cover", resumeCardInfo.getUser().getHead_img());
            intent.putExtra("card_id", careId);
            startActivity(intent);
        }

    }

    @OnClick({R.id.tv_edit, R.id.tv_left})
    public void onViewClicked(View view) {
        // The same handler serves both clicks bound in the injector, so it branches on the id of
        // the clicked view.
        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(mainActivity, ResumeEditActivity.class);
                // The card id goes under the extra key "careId" here, while MatchActivity gets it
                // under "card_id".
                intent.putExtra("careId", careId);
                startActivity(intent);
                break;
            case R.id.tv_left:
                mainActivity.onBackPressed();
                break;
        }
    }


    @Override
    public void onError(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onGetResumeCardInfo(GetResumeCardResult.ResumeCardInfo resumeCardInfo) {
        waitDialog.dismiss();
        // isIntact is set back to true before setViewData, so every load judges completeness again
        // rather than keeping an earlier false.
        isIntact = true;
        this.resumeCardInfo = resumeCardInfo;
        setViewData();
    }

    /**
     * 设置数据
     */
    public void setViewData() {
        // Without a user object, the name, image and info lines keep whatever they showed before,
        // and onFloatingClick treats the card as incomplete.
        GetResumeCardResult.UserInfo user = resumeCardInfo.getUser();
        if (user != null) {
            tvName.setText(getText(user.getName()));

            Glide.with(getContext()).load(user.getHead_img())
                    .transform(new GlideTopTransform(getContext()))
                    .error(R.drawable.img_login_moren)
                    .into(ivCover);
            //如果头像没有则提示信息不完善
            if ((user.getHead_img() == null) || (user.getHead_img().isEmpty() || (user.getHead_img().endsWith("/")))) {
                isIntact = false;
            }
            // Every value passes through getText, so any blank field shows "暂无" and also marks the
            // card incomplete.
            tvInfo1.setText(getText(user.getSex()) + " | " + getText(user.getBirthday()) + " | " + getText(user.getCity()));
            tvInfo2.setText("工作" + getText(user.getWork_year()) + "年 | " + getText(user.getEducation()));
        }
        //设置4个匹配度考虑
        rvJobtitle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;//不允许滑动
            }
        });
        rvJobtitle.setAdapter(new MatchAdapter(getContext(), R.layout.item_child_match, resumeCardInfo.getMatch()));
        //设置教育
        rvEducation.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//不允许滑动
            }
        });
        // On an empty list the previous adapter is cleared, so after a refresh no old entries
        // remain visible next to the empty hint.
        if ((resumeCardInfo.getEducation() == null) || (resumeCardInfo.getEducation().size() == 0)) {
            tvNoEducation.setVisibility(View.VISIBLE);//教育经历没有，提示没有
            rvEducation.setAdapter(null);
        } else {
            tvNoEducation.setVisibility(View.GONE);
            rvEducation.setAdapter(new EducationAdapter(getContext(), R.layout.item_resume_card_eduation, resumeCardInfo.getEducation()));
        }
        //设置工作经历
        rvExperience.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//不允许滑动
            }
        });
        // Mirrors the education branch: an empty or null list shows the hint and clears the old
        // adapter.
        if ((resumeCardInfo.getWork() == null) || (resumeCardInfo.getWork().size() == 0)) {
            tvNoExperience.setVisibility(View.VISIBLE);
            rvExperience.setAdapter(null);
        } else {
            tvNoExperience.setVisibility(View.GONE);
            rvExperience.setAdapter(new WorkAdapter(getContext(), R.layout.item_resume_card_work, resumeCardInfo.getWork()));
        }
        tvStatement.setText(getText(resumeCardInfo.getIntroduce_myself()));
        pavPhoto.setPhotoInfos(resumeCardInfo.getPhotos());
        pavPhoto.setCanEditPhotoDes(true);
        //如果有一个没有就算是一个信息不完善
        if ((resumeCardInfo.getEducation() == null) || (resumeCardInfo.getEducation().size() == 0) || resumeCardInfo.getPhotos() == null || resumeCardInfo.getPhotos().size() == 0
                || resumeCardInfo.getWork() == null || (resumeCardInfo.getWork().size() == 0)) {
            isIntact = false;
        }
        // The listener is replaced on each load, and the thresholds are re-measured because
        // tag2Height is reset here.
        tag2Height = -1;
        svScroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollY) {
                // Heights are read lazily because layout has finished by the first scroll. For
                // example, with a cover of 600, a job-title grid of 200 and an experience block of
                // 800, the thresholds are 600, 800 and 1600, and a scrollY of 700 selects tab 2.
                if (tag2Height == -1) {
                    tag2Height = ivCover.getHeight();
                    tag3Height = tag2Height + rvJobtitle.getHeight();
                    tag4Height = tag3Height + llExperience.getHeight();
                }
                // Comparisons go from the highest threshold down, so the deepest section that has
                // been passed wins. A scrollY equal to a threshold still counts as the tab above
                // it.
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
     * 获取文本，如果为空则显示暂无
     */
    public String getText(String value) {
        // Treats null, the literal string "null" and "" alike. As a side effect, it clears
        // isIntact for the whole card, so a call that is only for display still affects
        // onFloatingClick.
        if (value == null || value.equals("null") || value.equals("")) {
            isIntact = false;
            return "暂无";
        } else {
            return value;
        }
    }


    private class WorkAdapter extends CommonRecyclerAdapter<GetResumeCardResult.WorkInfo> {

        public WorkAdapter(Context mContext, int mLayoutId, List<GetResumeCardResult.WorkInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.WorkInfo workInfo) {
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.WorkInfo workInfo, int position) {
            ImageView imageView = holder.getView(R.id.iv_tag);
            // Picks a connector image by row position. With three items, positions 0, 1 and 2 get
            // line_shang, line_zhong and line_xia. With a single item the image is hidden but
            // INVISIBLE keeps its space.
            if (getItemCount() > 1) {
                imageView.setVisibility(View.VISIBLE);
                if (position == 0) {
                    imageView.setImageResource(R.drawable.line_shang);
                } else if (position == getItemCount() - 1) {
                    imageView.setImageResource(R.drawable.line_xia);
                } else {
                    imageView.setImageResource(R.drawable.line_zhong);
                }
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }

            //时间
            holder.setText(workInfo.getEntry_time() + "-" + workInfo.getQout_time(), R.id.tv_time);
            // 公司
            holder.setText(workInfo.getCompany_name(), R.id.tv_company);
            //职位
            holder.setText(workInfo.getJob_name(), R.id.tv_job_title);
        }
    }

    private class EducationAdapter extends CommonRecyclerAdapter<GetResumeCardResult.EducationInfo> {

        public EducationAdapter(Context mContext, int mLayoutId, List<GetResumeCardResult.EducationInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.EducationInfo educationInfo) {
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.EducationInfo educationInfo, int position) {
            ImageView imageView = holder.getView(R.id.iv_tag);
            // Same connector rule as WorkAdapter: the first, middle and last rows get different
            // images, and a lone row hides the image.
            if (getItemCount() > 1) {
                imageView.setVisibility(View.VISIBLE);
                if (position == 0) {
                    imageView.setImageResource(R.drawable.line_shang);
                } else if (position == getItemCount() - 1) {
                    imageView.setImageResource(R.drawable.line_xia);
                } else {
                    imageView.setImageResource(R.drawable.line_zhong);
                }
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }

            //教育
            holder.setText(educationInfo.getEducation(), R.id.tv_eduation);
            // 学校名称
            holder.setText(educationInfo.getSchool(), R.id.tv_school);
        }
    }

    private class MatchAdapter extends CommonRecyclerAdapter<String> {

        public MatchAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, String s) {
            holder.setText(s, R.id.tv_name);
            // Disabling the item view turns off its enabled state and clicks, so the match tags
            // are display only.
            holder.itemView.setEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscription made in initView, so no refresh event reaches this fragment
        // once its views are gone.
        EventBus.getDefault().unregister(this);
    }

    private void showInputIntactDialog() {
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, this opens ResumeEditActivity without a card id extra and then
                // closes the dialog.
                startActivity(new Intent(getActivity(), ResumeEditActivity.class));
                commonDialog.dismiss();
            }
        });
        commonDialog.showInputIntactDialog();
    }


}
