/*
 * Shows one album entry per row: its creation time, a delete button and a nested vertical list of
 * its images. Each bind builds a new inner ImgsMyAdapter from the raw URL list. It also builds a
 * preview list in which compressed URLs are cut back to their base. Tapping an image opens the
 * full-screen preview at that index, so setContext must have been called before any tap.
 */
package cn.solnevan.my.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.result.MyWorkListResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/***********************************************
 * 功能描述：我的-我的图集
 ***********************************************/
public class MyImgAdapter extends BaseQuickAdapter<MyWorkListResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; item_my_img is always used.
     */
    public MyImgAdapter(int layoutResId) {
        super(R.layout.item_my_img);
    }

    private Context context;
    public void setContext(Context mContext){
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkListResult.DataBean item) {
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.addOnClickListener(R.id.tv_delete);
        RecyclerView recyclerView = helper.getView(R.id.recy);
        List<String> list = item.getImgs();
        List<String> ll = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            if (list.get(i).startsWith("http://jc")){
                //这是一个图集图片，判断是否被压缩过，如果有-就判断哟压缩
                if (list.get(i).contains("-")){
                    //有-的话就是压缩图片
                    ll.add(list.get(i).substring(0,list.get(i).lastIndexOf("-")));
                }else {
                    //这个图片是没有被压缩的图片
                    ll.add(list.get(i));
                }
            }else {
                ll.add(list.get(i));
            }
        }
        // Each preview entry uses the same URL as original and thumbnail, in the same order as the
        // inner list, so the tapped index matches.
        List<ImageInfo> imageInfo = new ArrayList<>();
        for (String url : ll) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            imageInfo.add(info);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        ImgsMyAdapter adapter = new ImgsMyAdapter();
        // The inner list shows the unmodified URLs, while the preview uses the cut ones from ll.
        adapter.setImgs(list);
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new ImgsMyAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View v, int flag) {
                switch (position){
                    // Only the callback value -11 opens the preview, at the tapped image.
                    case -11:
                        //点击了图片，打开大图预览
                        ImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(flag)
                                .setFolderName("recruitImg")
                                .setShowCloseButton(true)
                                .setImageInfoList(imageInfo)
                                .start();
                        break;
                }
            }
        });

    }

}
