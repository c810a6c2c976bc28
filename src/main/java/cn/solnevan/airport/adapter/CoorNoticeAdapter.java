/*
 * Renders notice items with avatar, name, title, time and remark, plus a nested three-column image
 * grid driven by CoorImgsAdapter. For each item it builds a second, trimmed URL list that is used
 * only by the full-screen ImagePreview, while the grid receives the raw URLs. The context given to
 * setContext is the one passed to ImagePreview when a thumbnail is tapped. Taps on the whole row
 * are forwarded through the rl_all child-click id.
 */
package cn.solnevan.airport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.CoorNoticeResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CoorNoticeAdapter extends BaseQuickAdapter<CoorNoticeResult.DataBean, BaseViewHolder> {

    private Context context;


    /**
     * The where argument is not used.
     */
    public CoorNoticeAdapter(int where) {
        super(R.layout.item_coor_notice);
    }


    public void setContext(Context context){
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CoorNoticeResult.DataBean item) {
        ImageView headImg = helper.getView(R.id.head);
        DrawableUtil.loadCircleWrite(item.getHead_img(), headImg);

        helper.setText(R.id.name, item.getUser_name());

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getCreate_time() );

        helper.setText(R.id.tv_con, item.getRemark());
        // sourceImgs may be null; the loop condition checks it on every pass, so a null list
        // yields an empty imgs.
        List<String> sourceImgs = item.getImgs();
        final ArrayList<String> imgs = new ArrayList<>();
        for(int i = 0 ;sourceImgs!=null && i< sourceImgs.size();i++){
            if(sourceImgs.get(i).startsWith("http://jc")){
                if(sourceImgs.get(i).contains("-")){
                    imgs.add(sourceImgs.get(i).substring(0,sourceImgs.get(i).lastIndexOf("-")));
                }else{
                    imgs.add(sourceImgs.get(i));
                }
            }else{
                imgs.add(sourceImgs.get(i));
            }

        }
        // Each preview entry uses the same trimmed URL as original and thumbnail. The entries keep
        // the grid's order, so a tap position from the grid indexes directly into this list.
        final List<ImageInfo> imageInfoList = new ArrayList<>();
        for (String imgsBean : imgs) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(imgsBean);//源图
            imageInfo.setThumbnailUrl(imgsBean);//小图,为了方便暂时用原图
            imageInfoList.add(imageInfo);
        }

        // Both branches reset the decoration, layout manager and adapter because the holder's
        // RecyclerView may already have been bound for another item.
        if (sourceImgs!=null&&sourceImgs.size()!=0)
        {
            RecyclerView re_dynamic_img = helper.getView(R.id.coor_notice_recy);
            // The spacing decoration is added only once to a possibly recycled RecyclerView.
            if (re_dynamic_img.getItemDecorationCount() == 0) {
                re_dynamic_img.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            re_dynamic_img.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
            final CoorImgsAdapter imgsAdapter = new CoorImgsAdapter();
            re_dynamic_img.setAdapter(imgsAdapter);
            // The grid gets the untrimmed sourceImgs; CoorImgsAdapter changes each URL's last
            // character itself and shows at most three.
            imgsAdapter.setDatas(sourceImgs);
            imgsAdapter.setOnItemClickListener(new CoorImgsAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int code, View view, int position) {
                    // The preview opens at the tapped thumbnail.
                    if(code == -11){
                        // Opens at the tapped index within the full list, so tapping the second
                        // thumbnail starts on imageInfoList entry 1.
                        ImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(position)

                                .setFolderName("recruitImg")
                                .setShowCloseButton(true)
                                .setImageInfoList(imageInfoList)
                                .start();
                    }
                }
            });
        }else
    {
        // With no images an empty list is bound, so a recycled grid does not keep showing the
        // previous item's pictures.
        ArrayList<String> imgsource=new ArrayList<>();

        RecyclerView re_dynamic_img = helper.getView(R.id.coor_notice_recy);
        if (re_dynamic_img.getItemDecorationCount() == 0) {
            re_dynamic_img.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
        }
        re_dynamic_img.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        final CoorImgsAdapter imgsAdapter = new CoorImgsAdapter();
        re_dynamic_img.setAdapter(imgsAdapter);
        imgsAdapter.setDatas(imgsource);
    }
        helper.addOnClickListener(R.id.rl_all);


    }
}
