/*
 * Binds media packages into item_media_package rows: name, buyer count, saving, price and a strip
 * of up to six overlapping media icons. The discount image is registered as a child click target
 * for the adapter's listener.
 */
package cn.solnevan.mediacloud.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.mediacloud.result.MediaAllResult;
import cn.solnevan.utils.OverlapManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MediaAllAdapter extends BaseQuickAdapter<MediaAllResult.DataBean.PackageBean,BaseViewHolder> {
    public MediaAllAdapter(int type) {
        super(R.layout.item_media_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaAllResult.DataBean.PackageBean item) {
        helper.setText(R.id.media_name,item.getName());
        helper.addOnClickListener(R.id.img_discount);
        helper.setText(R.id.tv_user_buy,item.getBuy_num()+"用户已购买");
        // The saving is the arithmetic difference of original price and price; an original price
        // of 300 and a price of 200 show a saving of 100 in the numeric type returned.
        helper.setText(R.id.tv_save_money,"省"+(item.getOriginal_price()-item.getPrice()));
        helper.setText(R.id.tv_money,"¥"+item.getPrice());
        RecyclerView recy_choice = helper.getView(R.id.media_matrix);
        List<String> head = item.getMeida_icon();
        MediaAllHeadAdapter mediaAllHeadAdapter = new MediaAllHeadAdapter();
        // A new layout manager and icon adapter are made on each bind, so a recycled row never
        // keeps the icons of the item it showed before.
        OverlapManager overlapManager = new OverlapManager(); //使用叠层的方式
        recy_choice.setLayoutManager(overlapManager);
        recy_choice.setAdapter(mediaAllHeadAdapter);
        // setHead only stores the list without notifying; the count is read on the layout pass
        // that follows binding.
        mediaAllHeadAdapter.setHead(head);
    }
}
