/*
 * Plain RecyclerView adapter that shows up to eight circular avatars from a list supplied through
 * setPerresult. Tapping an avatar opens OtherNewUserActivity for that user. The intent's type is
 * chosen from the stored "type" preference, read at bind time.
 */
package cn.solnevan.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.search.result.PerAndComResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class PerAndComAdapter extends RecyclerView.Adapter<PerAndComAdapter.PerComHold> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data is set.
     */
    private List<PerAndComResult.DataBean> perresult = new ArrayList<>();
    private Context context;

    public PerAndComAdapter(Context context) {
        this.context = context;
    }
    /**
     * Only the list reference is replaced and no change is notified, so callers must trigger the
     * refresh themselves.
     */
    public void setPerresult(List<PerAndComResult.DataBean> perresult) {
        this.perresult = perresult;
    }

    @Override
    public PerComHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_img, parent, false);
        return new PerComHold(view);
    }

    @Override
    public void onBindViewHolder(PerComHold holder, final int position) {
        DrawableUtil.loadCircle(BaseApplication.getInstance(),perresult.get(position).getHead_img(),holder.imageView);
        // The preference is read once per bind and captured, so a change to it only takes effect
        // when the row is bound again.
        final String value = SPUtils.getInstance(context).getValue("type", "");
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, OtherNewUserActivity.class);
                // A preference of "1" sends type "2". Any other value, including the "" default,
                // sends type "1".
                if(value.equals("1")){
                    intent.putExtra("type","2");
                }else {
                    intent.putExtra("type","1");
                }
                // The position is fixed at bind time, but the list is read at click time, so the
                // current list must still hold that index.
                intent.putExtra("uid",perresult.get(position).getUid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is capped at eight. Eight or more items give 8, so twelve items show eight;
        // fewer items are all shown.
        if (perresult.size() == 8) {
            return 8;
        } else if (perresult.size() > 8) {
            return 8;
        } else {
            return perresult.size();
        }
    }

    class PerComHold extends RecyclerView.ViewHolder {
        // 构造方法中初始化各控件
        ImageView imageView;


        /**
         * The head image view is looked up once here, so binds do not search the view hierarchy
         * again.
         */
        public PerComHold(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.head);

        }
    }

}
