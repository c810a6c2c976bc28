/*
 * Binds notice-detail rows in item_new_notices with a circular avatar, time, user name and title.
 * The reason line shared with that layout is always hidden, and only rl_all is registered for
 * child clicks.
 */
package cn.solnevan.notify.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.notify.result.NoticeDetailResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NoticeDTLAdapter extends BaseQuickAdapter<NoticeDetailResult.DataBean, BaseViewHolder> {
    public NoticeDTLAdapter(int layoutResId) {
        super(R.layout.item_new_notices);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailResult.DataBean item) {
        ImageView icon = helper.getView(R.id.image_head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), icon);
        helper.setText(R.id.tv_mescen_time, item.getCreate_time())
                .setText(R.id.tv_mescen_name, item.getUser_name())
                .setText(R.id.tv_mescen_content, item.getTitle());
        // Hidden on every bind, because these rows never fill the reason line the layout contains.
        helper.getView(R.id.tv_refuse_reason).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.rl_all);
    }
}
