/*
 * Binds one company search result per row: a round logo, the short name, a shortened company
 * label, and a three-column grid of work images. For each row, convert builds two lists from the
 * same works_img URLs. The raw URLs go to a nested CoorImgsAdapter grid. A trimmed copy, wrapped
 * as ImageInfo objects, feeds ImagePreview when a grid cell reports click code -11. The preview
 * uses the Context stored by setContext, so that call has to happen before any image is tapped.
 */
package cn.solnevan.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.CoorImgsAdapter;
import cn.solnevan.search.result.CompanyBandResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BandCompanyAdapter extends BaseQuickAdapter<CompanyBandResult.DataBean, BaseViewHolder> {

    /**
     * The row layout is always item_band_company; the layoutResId argument is not read.
     */
    public BandCompanyAdapter(int layoutResId) {
        super(R.layout.item_band_company);
    }
    /**
     * Scratch holder for the label text of the row being bound; every bind with a non-empty label
     * overwrites it.
     */
    private String state;
    private Context context;
    /**
     * This Context is passed to ImagePreview on each image tap, so it must be set before rows
     * become clickable.
     */
    public void setContext(Context context){
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBandResult.DataBean item) {
        ImageView view = helper.getView(R.id.iv_head);
        DrawableUtil.loadCircleWrite(item.getLogo(), view);

        helper.setText(R.id.name,item.getShort_name());
        TextView labe = helper.getView(R.id.labe);
        // Label text is cut to 6 characters plus "..." before line breaks are removed. So
        // "AB\nCDEFG" becomes "AB\nCDE..." and then shows as "ABCDE...", only 5 visible
        // characters.
        if(item.getCompany_label().isEmpty()){
            labe.setVisibility(View.GONE);
        }else{
            state = item.getCompany_label();
            if (state.length()>6){
                state = state.substring(0,6)+"...";
            }
            labe.setVisibility(View.VISIBLE);
            state = state.replaceAll("\r|\n","");
            helper.setText(R.id.labe,state);
        }
        List<String> data = item.getWorks_img();
        List<String> previewUrls = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).startsWith("http://jc")){
                if(data.get(i).contains("-")) {
                    previewUrls.add(data.get(i).substring(0,data.get(i).lastIndexOf("-")));
                } else {
                    previewUrls.add(data.get(i));
                }
            }else{
                previewUrls.add(data.get(i));
            }
        }

        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (String imgPath : previewUrls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(imgPath);
            imageInfo.setThumbnailUrl(imgPath);
            imageInfoList.add(imageInfo);
        }
        // The grid receives the raw URLs in data, while the full-screen preview uses the trimmed
        // list previewUrls.
        if(data.size()!=0){
            //作品
            RecyclerView works_img = helper.getView(R.id.works_img);
            // Recycled rows keep their RecyclerView, so the spacing decoration is added only once;
            // adding it on every bind would stack the spacing.
            if (works_img.getItemDecorationCount() == 0){
                works_img.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            works_img.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
            // A fresh grid adapter is made on every bind, so no image state from a recycled row
            // carries over.
            CoorImgsAdapter mCoorImgsAdapter = new CoorImgsAdapter();
            works_img.setAdapter(mCoorImgsAdapter);
            mCoorImgsAdapter.setDatas(data);
            mCoorImgsAdapter.setOnItemClickListener(new CoorImgsAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int keycode, View view, int position) {
                    // Only the -11 click code opens the preview, at the tapped position.
                    if (keycode == -11){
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
        }else{
            // Rows with no works still get an empty adapter, so a recycled grid cannot keep
            // showing another company's images.
            List<String> imgPaths = new ArrayList<>();
            RecyclerView works_img = helper.getView(R.id.works_img);
            if (works_img.getItemDecorationCount() == 0){
                works_img.addItemDecoration(new GridSpacingItemDecoration(3,
                        15, true));
            }
            works_img.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
            CoorImgsAdapter mCoorImgsAdapter = new CoorImgsAdapter();
            works_img.setAdapter(mCoorImgsAdapter);
            mCoorImgsAdapter.setDatas(imgPaths);
        }
        // Registers the row container with BaseQuickAdapter's child-click mechanism, so the
        // screen's child-click listener receives taps on it.
        helper.addOnClickListener(R.id.ll);
    }

}
