/*
 * Binds comment rows for the message center. Each row shows the commenter's avatar and the work
 * image with rounded corners, then the name, time and text. Row and reply clicks are reported as
 * child clicks.
 */
package cn.solnevan.my.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AirMesCenterResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentDetaAdapter extends BaseQuickAdapter<AirMesCenterResult.DataBean, BaseViewHolder> {


    /**
     * The layoutResId argument is not used; rows always use item_comment_details.
     */
    public CommentDetaAdapter(int layoutResId) {
        super(R.layout.item_comment_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirMesCenterResult.DataBean item) {

        ImageView head_comment = helper.getView(R.id.head_comment);
        ImageView work_img = helper.getView(R.id.work_img);
        DrawableUtil.toRidius(6, item.getHead_img(), head_comment, R.drawable.one_icon);
        DrawableUtil.toRidius(6, item.getImg(), work_img, R.drawable.one_icon);

        helper.setText(R.id.comment_title, item.getUser_name());
        helper.setText(R.id.comment_time, item.getCreate_time());
        helper.setText(R.id.comment_contant, item.getContent());

        // Two child click targets, the whole comment and its reply button. The adapter's child
        // click listener tells them apart by view id.
        helper.addOnClickListener(R.id.ll_comment);
        helper.addOnClickListener(R.id.comment_reply);

    }

}
