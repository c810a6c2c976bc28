/*
 * Displays tags in description_item as the tag text, two spaces, then its count. It registers no
 * click listener, so the rows are display only.
 */
package cn.solnevan.notify.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.notify.result.InteviewCBtagResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 面试标签及数量显示
 */
public class InviteCBTagAdapter extends BaseQuickAdapter<InteviewCBtagResult.DataBean, BaseViewHolder> {
    public InviteCBTagAdapter(int layoutResId) {
        super(R.layout.description_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InteviewCBtagResult.DataBean item) {
        TextView tv = helper.getView(R.id.tv);
        // The color is set on each bind because this layout is shared with the selectable tag
        // list.
        tv.setTextColor(Color.parseColor("#000000"));
        helper.setText(R.id.tv, item.getTag() + "  " + item.getNum());
    }
}
