/*
 * Drives an endless news carousel. getItemCount reports Integer.MAX_VALUE whenever there is any
 * item, and binding maps each position back into the real list by modulo, so rows repeat forever.
 * Each row shows the asker's avatar (or the default one when anonymous) and the title, and a tap
 * opens QaDetailActivity with that item's quest_id. No rows show until setNews supplies a
 * non-empty list.
 */
package cn.solnevan.qa.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.qa.activity.QaDetailActivity;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class QaNewAdapter extends RecyclerView.Adapter<QaNewAdapter.ViewHolder> {
    /**
     * Starts empty so the carousel reports zero rows before setNews is called.
     */
    private List<QaHomeResult.DataBean.NewsBean> news = new ArrayList<>();

    /**
     * Stores the list reference without copying and redraws the carousel.
     */
    public void setNews(List<QaHomeResult.DataBean.NewsBean> news) {
        // The list must be non-null, because getItemCount calls isEmpty on it.
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An empty list reports no rows, so the modulo never divides by zero. For example, with 3
        // items, position 7 maps to index 1.
        if (news.get(position % news.size()).getAnonymous().equals("0")) {
            DrawableUtil.toRidius(100, news.get(position % news.size()).getHead_img(), holder.iv_head_n, R.drawable.tou);
        } else {
            DrawableUtil.toRidius(100, R.drawable.tou, holder.iv_head_n, R.drawable.tou);
        }
        holder.tv_con.setText(news.get(position % news.size()).getTitle());
        // The index is worked out again at click time against whatever list news then refers to.
        holder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                // required; Android refuses startActivity from such a context without it.
                Intent intent = new Intent(BaseApplication.getInstance(), QaDetailActivity.class);
                intent.putExtra("quest_id", news.get(position % news.size()).getQuest_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The huge count lets the user scroll without reaching an end, and binding folds any
        // position back into range.
        return news.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    /**
     * Looks up the three views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head_n;
        private LinearLayout ll_all;
        private TextView tv_con;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head_n = itemView.findViewById(R.id.iv_head_n);
            ll_all = itemView.findViewById(R.id.ll_all);
            tv_con = itemView.findViewById(R.id.tv_con);
        }
    }
}
