/*
 * Binds each special column into air_column_item: the name in the item's text colour, then either
 * a cover image or a nested three-span grid of the column's special matches on a coloured card.
 * Which of the two is visible depends only on whether cover_img is empty. The nested
 * ColumnCoverAdapter is still created and filled on every bind in both cases. Clicks on card_view
 * and go_view go to the BaseQuickAdapter item-child click listener.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.solnevan.R;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AirColumnAdapter extends BaseQuickAdapter<SpecialIndexResult.DataBean, BaseViewHolder> {

    public AirColumnAdapter(int i) {
        super(R.layout.air_column_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialIndexResult.DataBean item) {

        String cover_img = item.getCover_img();
        ImageView ivg_cover=helper.getView(R.id.ivg_cover);
        // Three spans in HORIZONTAL orientation lay items into three rows that extend sideways;
        // returning false from canScrollHorizontally keeps the grid fixed so it does not scroll
        // inside the outer list.
        StaggeredGridLayoutManager gridManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.HORIZONTAL){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        helper.setText(R.id.tv_column_name,item.getName());
        CardView cardView=helper.getView(R.id.card_view);
        RecyclerView recyGo=helper.getView(R.id.recy);
        // Turning off nested scrolling and focus keeps the inner grid from taking scroll gestures
        // or focus away from the outer list when it is bound.
        recyGo.setNestedScrollingEnabled(false);
        recyGo.setFocusable(false);
        recyGo.setFocusableInTouchMode(false);
        TextView  tv_column_name  =helper.getView(R.id.tv_column_name);
        // An empty text_color falls back to black; a non-empty value must be a form
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (item.getText_color().isEmpty()){
            tv_column_name.setTextColor(Color.parseColor("#000000"));
        }else {
            tv_column_name.setTextColor(Color.parseColor(item.getText_color()));
        }

        if (cover_img.isEmpty()){
            //显示照片
            recyGo.setVisibility(View.VISIBLE);
            ivg_cover.setVisibility(View.GONE);
            // The card follows the same rule: an empty bg_color gives white, otherwise the value
            // is parsed like text_color.
            if (item.getBg_color().isEmpty()){
                cardView.setCardBackgroundColor(Color.WHITE);
            }else {
                cardView.setCardBackgroundColor(Color.parseColor(item.getBg_color()));
            }
        }else {
            //显示专辑
            recyGo.setVisibility(View.GONE);
            ivg_cover.setVisibility(View.VISIBLE);
            DrawableUtil.toRidius(30,item.getCover_img(),ivg_cover,R.drawable.one_icon);
        }

        // A new inner adapter and layout manager are attached on each bind, so a recycled row
        // never keeps the previous column's matches.
        ColumnCoverAdapter columnCoverAdapter=new ColumnCoverAdapter(0);
        recyGo.setLayoutManager(gridManager);
        recyGo.setAdapter(columnCoverAdapter);
        columnCoverAdapter.setNewData(item.getSpecial_matchs());

        helper.addOnClickListener(R.id.card_view);
        helper.addOnClickListener(R.id.go_view);
    }
}
