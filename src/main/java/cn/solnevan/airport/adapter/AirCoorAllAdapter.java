package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AirCoorAllResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One project (外协) per row: title, label, reward, dates, status and the first avatars of the
 * people taking part. Row clicks go to the item-child listener as rl_all (the airport list) or card;
 * tv_delete shows only on the user's own list (homepage "homepage").
 */
public class AirCoorAllAdapter extends BaseQuickAdapter<AirCoorAllResult.DataBean, BaseViewHolder> {

    /** Where the list is shown: "all" (airport), "homepage" (my own), "other" (another user's). */
    private String homepage = "all";

    public AirCoorAllAdapter(int layoutResId) {
        super(R.layout.item_air_coor_all);
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirCoorAllResult.DataBean item) {
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.iv_project, item.getTags_name());
        boolean noReward = TextUtils.isEmpty(item.getBudget_amount()) || "0.00".equals(item.getBudget_amount());
        helper.setText(R.id.tv_bonus_money, noReward ? "" : item.getBudget_amount());
        helper.getView(R.id.tv_bonus_money).setVisibility(noReward ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_createtime, item.getCreate_time());
        helper.setText(R.id.s_time, item.getSignup_end_time() + "天");
        helper.setText(R.id.s_people, item.getSurplus_num() + "人");
        helper.setText(R.id.tv_status, statusText(item.getStatus()));
        if (!TextUtils.isEmpty(item.getColorBg())) {
            ((CardView) helper.getView(R.id.card)).setCardBackgroundColor(Color.parseColor(item.getColorBg()));
        }
        RecyclerView heads = helper.getView(R.id.recy_heads);
        heads.setLayoutManager(new LinearLayoutManager(heads.getContext(), LinearLayoutManager.HORIZONTAL, false));
        CoorHeadAdapter headAdapter = new CoorHeadAdapter();
        if (item.getWork_users() != null) {
            headAdapter.setDatas(item.getWork_users());
        }
        heads.setAdapter(headAdapter);
        helper.getView(R.id.tv_delete).setVisibility("homepage".equals(homepage) ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.rl_all);
        helper.addOnClickListener(R.id.card);
        helper.addOnClickListener(R.id.tv_delete);
    }

    /** 0 进行中, 1 待处理, 2 and 4 已完成, 3 已过期. */
    private static String statusText(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "进行中";
            case "1":
                return "待处理";
            case "2":
            case "4":
                return "已完成";
            case "3":
                return "已过期";
            default:
                return "";
        }
    }
}
