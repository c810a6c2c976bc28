/*
 * Binds a sectioned message list. Header items show their header text, and each message row shows
 * an avatar, time, sender name, content and an optional reason line. A row can also show one
 * attachment, chosen by j_type. tvpic writes the img field as text, pic loads it as an image, and
 * other types show neither.
 */
package cn.solnevan.notify.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.notify.result.NewsResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends BaseSectionQuickAdapter<NewsResult, BaseViewHolder> {
    public NewsAdapter(int layoutResId, int sectionHeadResId, List<NewsResult> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, NewsResult item) {
        helper.setText(R.id.text_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsResult item) {
        ImageView icon = helper.getView(R.id.image_head);
        //问答消息使用固定图标，其余显示头像
        if (item.t.getJ_type().equals("j_quest_detail")) {
            DrawableUtil.toRidius(0, R.drawable.keng, icon, R.drawable.keng);
        } else {
            DrawableUtil.loadCircleWrite(item.t.getHead_img(), icon);
        }

        helper.setText(R.id.tv_mescen_time, item.t.getCreate_time())
                .setText(R.id.tv_mescen_name, item.t.getUser_name())
                .setText(R.id.tv_mescen_content, item.t.getContent());

        TextView tvpic = helper.getView(R.id.text_img);
        ImageView imgpic = helper.getView(R.id.image_con);
        // Both attachment views start hidden on every bind because holders are reused; the j_type
        // switch shows at most one of them again.
        tvpic.setVisibility(View.GONE);
        imgpic.setVisibility(View.GONE);

        //拒绝的原因
        TextView refuse = helper.getView(R.id.tv_refuse_reason);
        refuse.setVisibility(View.GONE);
        // A null or empty remark hides the reason line; otherwise it shows the remark text.
        if (TextUtils.isEmpty(item.t.getRemark())) {
            refuse.setVisibility(View.GONE);
        } else {
            refuse.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refuse_reason, item.t.getRemark());
        }

        // Text attachments go to j_airport_work, j_airport_person, j_group_info, j_my_invite and
        // j_media. Image attachments go to the works, viewpoint, activity, works-detail, course
        // and course-detail types. Every other listed type, the empty string and any unknown value
        // leave both hidden.
        switch (item.t.getJ_type()) {
            //系统消息
            case "j_notice":
                break;
            case "j_cmatch_list":
                break;
            case "j_bmatch_list":
                break;
            case "j_airport_work":
                tvpic(item, tvpic, imgpic);
                break;
            case "j_airport_person":
                tvpic(item, tvpic, imgpic);
                break;
            case "j_airport_works":
                pic(item, tvpic, imgpic);
                break;
            case "j_airport_viewpoint":
                pic(item, tvpic, imgpic);
                break;
            case "j_airport_activity":
                pic(item, tvpic, imgpic);
                break;
            case "j_airport_works_detail":
                pic(item, tvpic, imgpic);
                break;
            case "j_airport_works_detail_evalu":
                pic(item, tvpic, imgpic);
                break;
            //机场群聊
            case "j_group_info":
                tvpic(item, tvpic, imgpic);
                break;
            case "j_my_invite":
                tvpic(item, tvpic, imgpic);
                break;
            case "j_my_viewpoint":
                pic(item, tvpic, imgpic);
                break;
            case "j_viewpoint_detail":
                pic(item, tvpic, imgpic);
                break;
            case "j_team_work_detail":
                break;
            case "j_course":
                pic(item, tvpic, imgpic);
                break;
            //我的课程列表
            case "j_my_course":
                pic(item, tvpic, imgpic);
                break;
            // 课程详情
            case "j_course_detail":
                pic(item, tvpic, imgpic);
                break;
            case "":
                break;
            case "j_my_level":
                break;
            case "j_my_match_apply":
                break;
            case "j_media":
                tvpic(item, tvpic, imgpic);
                break;
            case "j_quest_detail":
                break;
            case "j_project":
                break;
            default:
                break;
        }
        // The avatar is registered separately from the whole row, so the child-click listener can
        // tell a tap on the avatar from one on the row.
        helper.addOnClickListener(R.id.rl_all);
        helper.addOnClickListener(R.id.image_head);
    }

    /**
     * 文字显示
     */
    private void tvpic(NewsResult item, TextView tvpic, ImageView imgpic) {
        // Hides the image first so the text and image attachments are never visible together.
        imgpic.setVisibility(View.GONE);
        tvpic.setVisibility(View.VISIBLE);
        // Here the img field is shown as text on a quit_bg background, while pic passes the same
        // field to the image loader.
        tvpic.setText(item.t.getImg());
        tvpic.setBackgroundResource(R.drawable.quit_bg);
    }

    /**
     * 图片显示
     */
    private void pic(NewsResult item, TextView tvpic, ImageView imgpic) {
        // Mirror of tvpic: hides the text view and loads img into the image view, giving one_icon
        // as the resource argument.
        tvpic.setVisibility(View.GONE);
        imgpic.setVisibility(View.VISIBLE);
        DrawableUtil.toRidius(10, item.t.getImg(), imgpic, R.drawable.one_icon);
    }
}
