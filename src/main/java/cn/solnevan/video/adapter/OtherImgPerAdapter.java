package cn.solnevan.video.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.adapter.ImgsMyAdapter;
import cn.solnevan.my.result.MyWorkListResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *
 * @desc个人信息  图片
 */
public class OtherImgPerAdapter extends BaseQuickAdapter<MyWorkListResult.DataBean, BaseViewHolder> {
    /**
     * Context handed to ImagePreview. The nested layout manager uses the application instance
     * instead.
     */
    private Context context;
    public OtherImgPerAdapter(int layoutResId) {
        super(R.layout.item_other_per_img);
    }

    //上下文
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkListResult.DataBean item) {

        RecyclerView recy = helper.getView(R.id.recy);



        List<String> img = item.getImgs();
        List<String> imgs=new ArrayList<>();//剪切出图片url：
        // For an entry that starts with the prefix and ends in "a.jpg-small", the part from the
        // last dash on is cut, leaving it ending in "a.jpg". Entries without a dash, or without
        // the prefix, are kept as they are.
        for (int i=0;i<img.size();i++){
           if (img.get(i).startsWith("http://jc")){
               if (img.get(i).contains("-")){
                   imgs.add(img.get(i).substring(0,img.get(i).lastIndexOf("-")));
               }else {
                   imgs.add(img.get(i));
               }
            }else {
               imgs.add(img.get(i));
           }
        }


        //统一放大图
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (String imgae : imgs) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(imgae);
            imageInfo.setThumbnailUrl(imgae);
            imageInfoList.add(imageInfo);
        }



        // A new layout manager and adapter are created on every bind, so a reused row always shows
        // the current item's images.
        recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        ImgsMyAdapter imgsAdapter = new ImgsMyAdapter();
        // The nested list gets the raw URLs, not the trimmed ones used by the preview.
        imgsAdapter.setImgs(img);
        recy.setAdapter(imgsAdapter);
        imgsAdapter.setmOnItemClickListener(new ImgsMyAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int i, View viewpager, int pos) {
                // Only callbacks with i equal to -11 open the preview, at the tapped image.
                if (i==-11){

                    ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(context)
                        // 从第几张图片开始，以0开头；
                        .setIndex(pos)
                        //保存的文件夹名
                        .setFolderName("recruitImg")
                        // 显示关闭按钮
                        .setShowCloseButton(true)
                        // 图片集合
                        .setImageInfoList(imageInfoList)
                        // 开始预览
                        .start();
                }
            }
        });

        helper.setText(R.id.tv_contant,item.getTitle());
        // The delete area is hidden on every row, whatever the item's data.
        helper.getView(R.id.rl_del).setVisibility(View.GONE);

    }
}
