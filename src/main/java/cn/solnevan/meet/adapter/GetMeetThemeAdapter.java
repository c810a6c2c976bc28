/*
 * Renders the meeting themes from UploadMeetResult. Each row loads its cover through
 * DrawableUtil.toRidius with radius 0 and the one_icon drawable, and shows the theme name as the
 * title. The whole row, ll_all, is registered as a child click, so the host decides what choosing
 * a theme does.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.UploadMeetResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GetMeetThemeAdapter extends BaseQuickAdapter<UploadMeetResult.DataBean, BaseViewHolder> {
    public GetMeetThemeAdapter(int type) {
        super(R.layout.item_get_theme);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadMeetResult.DataBean item) {
        ImageView mCoverIv=helper.getView(R.id.iv_cover);
        DrawableUtil.toRidius(0, item.getImg(), mCoverIv, R.drawable.one_icon);
        helper.setText(R.id.theme_title, item.getName());
        helper.addOnClickListener(R.id.ll_all);
    }
}
