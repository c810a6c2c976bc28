/*
 * Binds one detailed work entry. It shows a horizontal, page-snapping strip of the work's images,
 * the author's avatar and name, two counters, a position tag counted from 1 and a filled or
 * outline collect icon. When ImgRecyAdapter reports a tap with code -11, ImagePreview opens at
 * that image over a list of rewritten URLs. The preview starts from the Context set through
 * setContext, so that must be set before the user can tap. Taps on img_collect, work_tv_img and
 * head_img go out as child clicks through BaseQuickAdapter.
 */
package cn.solnevan.airport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.GlideApp;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorksListDetailAdapter extends BaseQuickAdapter<WorksResult.DataBean, BaseViewHolder> {

    /**
     * Used only as the context handed to ImagePreview when a preview opens.
     */
    private Context context;
    public void setContext(Context context) {
        this.context = context;
    }

    public WorksListDetailAdapter(int layoutResId) {
        super(R.layout.work_list_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksResult.DataBean item) {
        List<String> img = item.getImgs();
        // "http://jc" 开头且带 "-" 的地址去掉最后一个 "-" 之后的部分，用于预览原图
        List<String> imgs=new ArrayList<>();
        // For a matching URL ending in "-q-r", lastIndexOf finds the last dash, so only "-r" is
        // removed. URLs without the prefix, or without any dash, pass through unchanged. The
        // output has one entry per input, in the same order.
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

        // The origin and thumbnail URLs are the same rewritten URL. The list is rebuilt on every
        // bind and captured by the click listener below, so a preview always matches the item this
        // row was last bound to.
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (String imagePath : imgs) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(imagePath);
            info.setThumbnailUrl(imagePath);
            imageInfoList.add(info);
        }

        RecyclerView imgRecy = helper.getView(R.id.recy_works);
        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set. Rows
        // are rebound when recycled, so clearing the listener first lets a new helper attach each
        // time.
        imgRecy.setOnFlingListener(null);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(imgRecy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRecy.setLayoutManager(linearLayoutManager);
        ImgRecyAdapter imgRecyAdapter = new ImgRecyAdapter(BaseApplication.getInstance());
        // The strip shows the unmodified URLs while the preview uses the rewritten ones. Both
        // lists have the same length and order, so the tapped position indexes straight into
        // imageInfoList.
        imgRecyAdapter.addList(img);
        imgRecy.setAdapter(imgRecyAdapter);
        imgRecyAdapter.setOnItemClickListener(new ImgRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int p, View view, int position) {
                // Only the -11 click code opens the preview, at the tapped image.
                if (p == -11){
                    ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(context)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(position)
                            .setFolderName("recruitImg")
                            .setShowCloseButton(true)//设置是否显示关闭按钮
                            // 传递自定义集合，变量类型必须为List<ImageInfo>
                            .setImageInfoList(imageInfoList)
                            // 开启预览
                            .start();
                }
            }
        });




        helper.setText(R.id.name,item.getName());
        ImageView imageView = helper.getView(R.id.head_img);
        DrawableUtil.toRidius(100,item.getHead_img(),imageView,R.drawable.one_icon);
        helper.setText(R.id.tv_collect,item.getNew_collect_num());
        helper.setText(R.id.airport_work_tv_msg,item.getEvalu_num());

        ImageView img_collect= helper.getView(R.id.img_collect);
        // getLayoutPosition() counts from 0, so adding 1 makes the first row show "1" and the
        // fourth show "4".
        helper.setText(R.id.tv_tags, ""+(helper.getLayoutPosition() + 1));

        helper.getView(R.id.tv_tags).setBackgroundResource(R.drawable.air_black_c);


        if (item.isIs_collect()){
            img_collect.setImageResource(R.drawable.works_keeps);
        }else {
            img_collect.setImageResource(R.drawable.works_keep);
        }

        ImageView workImg= helper.getView(R.id.work_tv_img);
        // work_tv_img always shows the works_pl drawable. It is loaded through GlideApp, with the
        // same drawable used as the error image.
        GlideApp.with(BaseApplication.getInstance()).load(R.drawable.works_pl).error(R.drawable.works_pl).into(workImg);

        helper.addOnClickListener(R.id.img_collect);
        helper.addOnClickListener(R.id.work_tv_img);
        helper.addOnClickListener(R.id.head_img);
    }
}
