/*
 * Shows each meeting column from MeetColumnResult as a cover image and a name. The cover loads
 * through DrawableUtil.toRidius with radius 0 and the one_icon drawable. The fl container is
 * registered as the child-click target, so the host's item-child-click listener decides what
 * tapping a column does.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.MeetColumnResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetColumnAllAp extends BaseQuickAdapter<MeetColumnResult.DataBean, BaseViewHolder>  {
    private int wightp;
    public void setWightp(int wightp) {
        this.wightp = wightp;
    }
    public MeetColumnAllAp(int type) {
        super(R.layout.item_meetcolumn_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetColumnResult.DataBean item) {
        ImageView image_icon=helper.getView(R.id.one_img_cus);
        DrawableUtil.toRidius(0,item.getCover_img(), image_icon,R.drawable.one_icon);
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.fl);
    }
}
