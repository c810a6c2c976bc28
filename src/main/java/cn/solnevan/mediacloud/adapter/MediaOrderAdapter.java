/*
 * Binds media orders into item_media_order rows: a shortened title, creation time, name, an
 * overlapping strip of media icons and a recommendation note. The llOrder area is registered as a
 * child click target for the adapter's listener.
 */
package cn.solnevan.mediacloud.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.mediacloud.result.MediaOrderResult;
import cn.solnevan.utils.OverlapManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MediaOrderAdapter extends BaseQuickAdapter<MediaOrderResult.DataBean,BaseViewHolder> {
    public MediaOrderAdapter(int type) {
        super(R.layout.item_media_order);
    }


    @Override
    protected void convert(BaseViewHolder helper, MediaOrderResult.DataBean item) {
        // Titles of up to 10 characters are shown as is; a 15-character title shows its first 10
        // characters plus "...".
        if (item.getTitle().length()<=10){
            helper.setText(R.id.tv_name,item.getTitle());
        }else {
            helper.setText(R.id.tv_name,item.getTitle().substring(0, 10)+"...");
        }
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_titles, item.getName());
        helper.addOnClickListener(R.id.llOrder);
        List<String> media_icon = item.getMedia_icon();
        RecyclerView recy_choice = helper.getView(R.id.recy_head);
        MediaOrderHeadAdapter mediaOrderHeadAdapter = new MediaOrderHeadAdapter();
        // A fresh layout manager and icon adapter per bind stop recycled rows from reusing another
        // order's icons.
        OverlapManager overlapManager = new OverlapManager();
        recy_choice.setLayoutManager(overlapManager);
        recy_choice.setAdapter(mediaOrderHeadAdapter);
        mediaOrderHeadAdapter.setHead(media_icon);
        //推荐时间
        if(item.getRecommend_time().equals("0")){ //表示未推荐
              // Setting an empty string rather than skipping the call clears any note left on a
              // recycled row.
              helper.setText(R.id.recommend_tv,"");
        }else {//表示已推荐
              helper.setText(R.id.recommend_tv,"该文章已被精选推荐");
        }
    }
}
