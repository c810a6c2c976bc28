/*
 * Binds album items to rows. Each row shows the item's bitmap and shows its text only when the
 * item's content is non-empty. Tapping a row posts a SelectImgEvent carrying the row's position on
 * the default EventBus, so subscribers decide what a selection does.
 */
package cn.solnevan.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.StringUtils;
import cn.solnevan.R;
import cn.solnevan.main.bean.AlbumBean;
import cn.solnevan.main.event.SelectImgEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyAlbumAdapter extends CommonRecyclerAdapter<AlbumBean> {
    public CompanyAlbumAdapter(Context mContext, int mLayoutId, List<AlbumBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(final ViewHolder holder, AlbumBean albumBean) {
        ImageView mImg = holder.getView(R.id.mImg);
        TextView mInfo = holder.getView(R.id.mInfo);
        mImg.setImageBitmap(albumBean.getImg());
        if (StringUtils.isEmpty(albumBean.getContent())){
            mInfo.setVisibility(View.GONE);
        }else {
            mInfo.setVisibility(View.VISIBLE);
            mInfo.setText(albumBean.getContent());
        }
        // The position is read inside the click handler, at click time, not when the row is bound.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SelectImgEvent(holder.getPosition()));
            }
        });
    }

}
