/*
 * Lists course albums as selectable tiles: the selected flag picks a gold or gray background, and
 * the name and the "¥ "-prefixed price are shown. The tile tap goes to the host. The highlight
 * moves only when an item's flag changes and that item is bound again.
 */
package cn.solnevan.video.adapter;

import android.widget.LinearLayout;

import cn.solnevan.R;
import cn.solnevan.video.result.CourseAlbumResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *
 * @desc  课程专辑选择
 *
 */
public class CourseAlAdapter extends BaseQuickAdapter<CourseAlbumResult.DataBean, BaseViewHolder> {
    public CourseAlAdapter(int layoutResId) {
        super(R.layout.item_corse_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseAlbumResult.DataBean item) {
         LinearLayout ll = helper.getView(R.id.ll_all);
        if(item.isIs_select()){
            //选中
            ll.setBackgroundResource(R.drawable.album_glod);
        }else {
            ll.setBackgroundResource(R.drawable.album_gray);
        }
        helper.addOnClickListener(R.id.ll_all);
        helper.setText(R.id.tv_name,item.getName());//名称
        // The price string is shown as given after the prefix, so "12.00" reads "¥ 12.00".
        helper.setText(R.id.tv_price,"¥ "+item.getPrice());//价格
    }
}
