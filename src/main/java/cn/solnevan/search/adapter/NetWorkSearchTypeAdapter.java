/*
 * Binds network user cards in item_user_network: avatar, a label cut to eight characters, a
 * "constellation | area code" line, name, sex icon, work description and a grid of work images.
 * Each bind builds a new CoorImgsAdapter and three-column GridLayoutManager for the nested
 * works_img list, so no nested adapter is carried from one row to the next. Taps on ll are
 * reported through the adapter's child-click listener.
 */
package cn.solnevan.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.CoorImgsAdapter;
import cn.solnevan.search.result.NetWorkSearchResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NetWorkSearchTypeAdapter extends BaseQuickAdapter<NetWorkSearchResult.DataBean, BaseViewHolder> {
    /**
     * Scratch string for the label, reused by every row's bind.
     */
    private String state;

    public NetWorkSearchTypeAdapter(int type) {
        super(R.layout.item_user_network);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetWorkSearchResult.DataBean item) {
        ImageView imghead = helper.getView(R.id.iv_head);
        ImageView img_sex = helper.getView(R.id.img_sex);
        TextView labels = helper.getView(R.id.labe);
        DrawableUtil.loadCircleWrite(item.getHead_img(), imghead);
        if (item.getLabel().isEmpty()) {
            labels.setVisibility(View.GONE);
        } else {
            String labe = item.getLabel();

            // The cutoff here is eight characters, so a ten-character label shows its first eight
            // plus "...".
            if (labe.length() > 8) {
                state = labe.substring(0, 8) + "...";
            } else {
                state = labe;
            }
            labels.setVisibility(View.VISIBLE);
            // Line breaks are stripped after the cut, and the result stays in state.
            helper.setText(R.id.labe, state = state.replaceAll("\r|\n", ""));
        }
        helper.setText(R.id.tv_contant, item.getConstellation() + " | " + item.getArea_code());
        helper.setText(R.id.name, item.getNickname());
        // A null sex puts back the layout's placeholder, as on a fresh row. Otherwise only "1"
        // selects the male icon.
        if(item.getSex()!=null){
            if (item.getSex().equals("1")) {
                img_sex.setImageResource(R.drawable.mutu_man);
            } else {
                img_sex.setImageResource(R.drawable.mutu_wom);
            }
        } else {
            img_sex.setImageResource(R.drawable.meet_icon_placeholder);
        }

        // Null or empty work descriptions write "", so a recycled row drops the previous item's
        // text.
        if (item.getWork_desc() == null || item.getWork_desc().length() == 0) {
            helper.setText(R.id.previous_position, "");
        } else {
            helper.setText(R.id.previous_position, item.getWork_desc());
        }
        List<String> data = item.getWorks_img();
        // getWorks_img() must return a list. An empty one goes through the same grid setup with an
        // empty list, so a recycled grid shows no images from an earlier item.
        if(data.size()!=0){
            RecyclerView gallery = helper.getView(R.id.works_img);
            // The spacing decoration is added only once per RecyclerView. Without the count check,
            // each rebind of a recycled row would stack another decoration.
            if (gallery.getItemDecorationCount() == 0) {
                gallery.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            gallery.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
            CoorImgsAdapter userConAdapter = new CoorImgsAdapter();
            gallery.setAdapter(userConAdapter);
            userConAdapter.setDatas(data);
        }else {
            List<String> noImages = new ArrayList<>();
            RecyclerView gallery = helper.getView(R.id.works_img);
            if (gallery.getItemDecorationCount() == 0) {
                gallery.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
            }
            gallery.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
            CoorImgsAdapter userConAdapter = new CoorImgsAdapter();
            gallery.setAdapter(userConAdapter);
            userConAdapter.setDatas(noImages);
        }

        helper.addOnClickListener(R.id.ll);
    }
}
