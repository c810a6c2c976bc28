/*
 * Shows a read-only resume card passed in through the launching Intent: name, avatar, summary
 * lines, education and work timelines, and a self-introduction. initData takes the serialized card
 * from the "detail_info" extra and, when it is present, setViewData fills the header and binds the
 * two lists through the inner adapters. Each adapter draws a top, middle or bottom connector icon
 * for each row. The page root slides in from the left on open and slides back out before the
 * activity really finishes, while the edit button skips that slide.
 */
package cn.solnevan.my.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.image.GlideTopTransform;
import cn.caltezo.view.MyRecyclerView;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.ResumeEditActivity;
import cn.solnevan.main.result.GetResumeCardResult;
import cn.solnevan.widget.MyScrollView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyDetailActivity extends BaseActivity {
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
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
    @InjectView(R.id.tv_no_education)
    TextView tvNoEducation;
    @InjectView(R.id.rv_education)
    MyRecyclerView rvEducation;
    @InjectView(R.id.tv_no_experience)
    TextView tvNoExperience;
    @InjectView(R.id.rv_experience)
    MyRecyclerView rvExperience;
    @InjectView(R.id.tv_statement)
    TextView tvStatement;
    @InjectView(R.id.ll_root)
    View llRoot;
    @InjectView(R.id.ll_experience)
    LinearLayout llExperience;
    @InjectView(R.id.sv_scroll)
    MyScrollView svScroll;
    /**
     * Set in initData; setViewData reads it without a null check, so it must be assigned first.
     */
    private GetResumeCardResult.ResumeCardInfo resumeCardInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_detail;
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        tvTitle.setText("个人资料");

        // Starts 1500 px left of its resting place and slides to 0 over 800 ms; finish plays the
        // mirror of this.
        TranslateAnimation ta = new TranslateAnimation(-1500f, 0f, 0f, 0f);
        ta.setDuration(800);
        llRoot.startAnimation(ta);
    }

    @Override
    public void initData() {
        // getSerializableExtra gives null when the extra is missing; the cast throws
        // ClassCastException if another Serializable type is stored under this key.
        resumeCardInfo = (GetResumeCardResult.ResumeCardInfo) getIntent().getSerializableExtra("detail_info");
        if (resumeCardInfo != null) {
            setViewData();
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Goes through the overridden finish below, so the back button slides the page out
                // first.
                finish();
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(this, ResumeEditActivity.class);
                startActivity(intent);
                // super.finish bypasses the overridden finish, so this page closes at once with no
                // slide-out while the edit screen opens.
                super.finish();
                break;
        }
    }

    @Override
    public void onFloatingClick() {

    }

    @Override
    public void finish() {
        // Slides the root from 0 to 1500 px left over 700 ms. setFillAfter keeps it off screen
        // after the last frame, so it does not snap back before the activity closes.
        TranslateAnimation ta = new TranslateAnimation(0, -1500f, 0f, 0f);
        ta.setDuration(700);
        ta.setFillAfter(true);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real finish waits for the end of the animation. overridePendingTransition(0,
                // 0) then turns off the system window transition, so only the slide is seen.
                MyDetailActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llRoot.startAnimation(ta);
    }

    /**
     * Precondition: resumeCardInfo is non-null. A null user leaves the header untouched, but the
     * lists and the statement are still bound.
     */
    public void setViewData() {
        GetResumeCardResult.UserInfo user = resumeCardInfo.getUser();

        if (user != null) {
            tvName.setText(getText(user.getName()));
            Glide.with(this)
                    .load(user.getHead_img())
                    .transform(new GlideTopTransform(this))
                    .error(R.drawable.img_login_moren)
                    .into(ivCover);
            // Each part falls back on its own; with only the birthday missing, the line reads
            // "<sex> | 暂无 | <city>".
            tvInfo1.setText(getText(user.getSex()) + " | " + getText(user.getBirthday()) + " | " + getText(user.getCity()));
            // With work_year "3" and education missing, this shows "工作3年 | 暂无".
            tvInfo2.setText("工作" + getText(user.getWork_year()) + "年 | " + getText(user.getEducation()));
        }

        // The layout manager refuses vertical scrolling, so this list never scrolls vertically by
        // itself.
        rvEducation.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Null and empty lists are treated alike: only the placeholder shows, and no adapter is
        // set.
        if (resumeCardInfo.getEducation() == null || resumeCardInfo.getEducation().size() == 0) {
            tvNoEducation.setVisibility(View.VISIBLE);
        } else {
            tvNoEducation.setVisibility(View.GONE);
            rvEducation.setAdapter(new EducationAdapter(this, R.layout.item_resume_card_eduation, resumeCardInfo.getEducation()));
        }

        rvExperience.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (resumeCardInfo.getWork() == null || resumeCardInfo.getWork().size() == 0) {
            tvNoExperience.setVisibility(View.VISIBLE);
        } else {
            tvNoExperience.setVisibility(View.GONE);
            rvExperience.setAdapter(new WorkAdapter(this, R.layout.item_resume_card_work, resumeCardInfo.getWork()));
        }
        tvStatement.setText(getText(resumeCardInfo.getIntroduce_myself()));
    }


    /**
     * Binds one work entry per row, with a timeline connector chosen from the row's position.
     */
    private class WorkAdapter extends CommonRecyclerAdapter<GetResumeCardResult.WorkInfo> {

        public WorkAdapter(Context mContext, int mLayoutId, List<GetResumeCardResult.WorkInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.WorkInfo workInfo) {

        }

        /**
         * The two-argument convert is empty, so all row binding lives in this overload. Connector
         * rule: with 3 rows, row 0 gets line_shang, row 1 line_zhong and row 2 line_xia. With 2
         * rows, only the top and bottom icons appear. A single row hides the icon, and because it
         * is INVISIBLE rather than GONE, it keeps its space.
         */
        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.WorkInfo workInfo, int position) {
            ImageView imageView= holder.getView(R.id.iv_tag);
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
            // Entry and leave times each fall back to "暂无" when missing.
            holder.setText(MyDetailActivity.this.getText(workInfo.getEntry_time())+"-"+MyDetailActivity.this.getText(workInfo.getQout_time()),R.id.tv_time);
            // Company and job name are set as given, without the fallback used for the dates.
            holder.setText(workInfo.getCompany_name(),R.id.tv_company);
            holder.setText(workInfo.getJob_name(),R.id.tv_job_title);
        }
    }

    /**
     * Same connector rule as WorkAdapter; it binds the education level and school name as given.
     */
    private class EducationAdapter extends CommonRecyclerAdapter<GetResumeCardResult.EducationInfo> {

        public EducationAdapter(Context mContext, int mLayoutId, List<GetResumeCardResult.EducationInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.EducationInfo educationInfo) {

        }

        @Override
        public void convert(ViewHolder holder, GetResumeCardResult.EducationInfo educationInfo, int position) {
            ImageView imageView= holder.getView(R.id.iv_tag);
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
            holder.setText(educationInfo.getEducation(),R.id.tv_eduation);
            holder.setText(educationInfo.getSchool(),R.id.tv_school);
        }
    }
    /**
     * Overloads Activity.getText(int) with a String parameter. Besides null, it also maps the
     * literal text "null" to "暂无".
     */
    public String getText(String text) {
        return (text == null || text.equals("null")) ? "暂无" : text;
    }
}
