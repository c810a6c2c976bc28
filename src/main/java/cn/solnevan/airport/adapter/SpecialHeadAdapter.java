/*
 * Shows at most the first three special columns as cards. Each card has a name cut to seven
 * characters and a read count. A card with a cover image shows that image. A card without one
 * shows a colored background with a fixed grid of the column's matches, drawn by
 * ColumnCoverMiniAdapter. Tapping go_view opens AirColumnDetailActivity with that column's
 * special_id and name as extras.
 */
package cn.solnevan.airport.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirColumnDetailActivity;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SpecialHeadAdapter extends RecyclerView.Adapter<SpecialHeadAdapter.SpecialHead> {

    /**
     * setList stores the caller's list by reference and does not notify, so callers refresh after
     * replacing it.
     */
    private List<SpecialIndexResult.DataBean> list=new ArrayList<>();

    public void setList(List<SpecialIndexResult.DataBean> list) {
        this.list = list;
    }

    //监听器
    private OnItemFun2<SpecialIndexResult.DataBean,Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<SpecialIndexResult.DataBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }


    @NonNull
    @Override
    public SpecialHeadAdapter.SpecialHead onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_special, parent, false);
        return new SpecialHead(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialHeadAdapter.SpecialHead holder, final int positions) {
        final SpecialHead h = (SpecialHead) holder;
        // A new horizontal staggered grid with three spans is built on every bind. Horizontal
        // scrolling is disabled, so the inner grid itself never scrolls sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, RecyclerView.HORIZONTAL) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // Names longer than seven characters are cut to seven plus "...". A 10-character name
        // shows its first 7 characters and the ellipsis; a 7-character name shows in full.
        if (list.get(positions).getName().length()>7){
            h.spc_name.setText(list.get(positions).getName().substring(0,7)+"...");
        }else {
            h.spc_name.setText(list.get(positions).getName());
        }
        h.spc_num.setText(list.get(positions).getBrowse_num()+"阅读");

        // With no cover image, the match grid is shown over bg_color, white when bg_color is
        // empty. Otherwise the grid is hidden.
        if (list.get(positions).getCover_img().isEmpty()){ //没有背景图
            h.recy.setVisibility(View.VISIBLE);
            // Clearing the Glide request and the drawable stops a cover loaded for an earlier item
            // from showing on this recycled card.
            Glide.with(h.iv_bg).clear(h.iv_bg);
            h.iv_bg.setImageDrawable(null);
            if (list.get(positions).getBg_color().isEmpty()){
                h.rl_bg.setBackgroundColor(Color.WHITE);
            }else {
                // Color.parseColor throws IllegalArgumentException for text it can't parse, so a
                // non-empty bg_color must be a color string such as "#RRGGBB".
                h.rl_bg.setBackgroundColor(Color.parseColor(list.get(positions).getBg_color())); //背景颜色
            }
        }else {
            h.recy.setVisibility(View.GONE);
            DrawableUtil.toRidius(25,list.get(positions).getCover_img(),h.iv_bg,R.drawable.one_icon);
        }


        // The inner list gets a fresh adapter on every bind. Turning off nested scrolling and
        // focus keeps it from taking scroll or focus from the outer list.
        h.recy.setNestedScrollingEnabled(false);
        h.recy.setFocusable(false);
        h.recy.setFocusableInTouchMode(false);
        h.recy.setLayoutManager(layoutManager);
        ColumnCoverMiniAdapter mAdapter = new ColumnCoverMiniAdapter(0);

        h.recy.setAdapter(mAdapter);
        mAdapter.setNewData(list.get(positions).getSpecial_matchs());


        h.go_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BaseApplication.getInstance(), AirColumnDetailActivity.class);
                intent.putExtra("special_id",list.get(positions).getSpecial_id());
                intent.putExtra("name",list.get(positions).getName());
                // The activity is started from the application context, not from an Activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the card count at three. Five columns give 3 cards, two give 2, and an empty list
        // gives none.
        if (list.size()>3) {
            return 3;
        }else if (list.size()<= 3){
            return list.size();
        }
        return 0;
    }

    public class SpecialHead extends RecyclerView.ViewHolder{
        private RecyclerView recy;
        private ImageView iv_bg;
        private TextView spc_name,spc_num;
        private LinearLayout go_view;
        private RelativeLayout rl_bg;
        private CardView cardView;


        public SpecialHead(@NonNull View itemView) {
            super(itemView);
            rl_bg = itemView.findViewById(R.id.rl_bg);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            spc_name = itemView.findViewById(R.id.spc_name);
            spc_num = itemView.findViewById(R.id.spc_num);
            recy = itemView.findViewById(R.id.recy);
            go_view = itemView.findViewById(R.id.go_view);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }

}
