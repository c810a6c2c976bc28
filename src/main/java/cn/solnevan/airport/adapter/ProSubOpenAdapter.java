/*
 * Shows project entries as a list that never ends. Whenever the project list is non-empty, the
 * item count reports Integer.MAX_VALUE, and each position is mapped back into the list with
 * position % size so the entries repeat in a loop. Each row shows the title, the area name and up
 * to three labels.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetProSubResult;

import java.util.ArrayList;
import java.util.List;

public class ProSubOpenAdapter extends RecyclerView.Adapter<ProSubOpenAdapter.SubOpenHold> {
    /**
     * Starts empty, so no rows are reported until setProject supplies data.
     */
    private List<GetProSubResult.DataBean.ProjectBean> project = new ArrayList<>();

    /**
     * An empty list reports no rows, so position % size never divides by zero.
     */
    public void setProject(List<GetProSubResult.DataBean.ProjectBean> project) {
        this.project = project;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubOpenHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_pro_open_sub, parent, false);
        return new SubOpenHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubOpenHold holder, int position) {
        // With 3 projects, position 7 maps to 7 % 3 = 1, the second project; the same mapping is
        // used on every line below.
        holder.tv_title.setText("正在解析 ：“" + project.get(position % project.size()).getTitle() + "”");
        holder.tv_name.setText("分析来源 ：" + project.get(position % project.size()).getArea_name());
        // Each project must carry a non-null label list, since its size picks the branch below.
        int size = project.get(position % project.size()).getLabels().size();
        // The label view is hidden first so a recycled holder never keeps text from an earlier row
        // when there are no labels.
        holder.tv_label.setVisibility(View.GONE);
        // Labels are joined with "# " prefixes and no separator, for example two labels A and B
        // give "# A# B". Only the first three are shown when there are more.
        if (size == 0) {
            holder.tv_label.setVisibility(View.GONE);
        } else if (size == 1) {
            holder.tv_label.setVisibility(View.VISIBLE);
            holder.tv_label.setText("# " + project.get(position % project.size()).getLabels().get(0).getLabel_name());
        } else if (size == 2) {
            holder.tv_label.setVisibility(View.VISIBLE);
            holder.tv_label.setText("# " + project.get(position % project.size()).getLabels().get(0).getLabel_name() +
                    "# " + project.get(position % project.size()).getLabels().get(1).getLabel_name());
        } else if (size >= 3) {
            holder.tv_label.setVisibility(View.VISIBLE);
            holder.tv_label.setText("# " + project.get(position % project.size()).getLabels().get(0).getLabel_name() +
                    "# " + project.get(position % project.size()).getLabels().get(1).getLabel_name() +
                    "# " + project.get(position % project.size()).getLabels().get(2).getLabel_name());
        }

    }

    @Override
    public int getItemCount() {
        // MAX_VALUE makes scrolling effectively endless. An empty list returns 0, so the modulo in
        // onBindViewHolder is never reached with a size of zero.
        return project.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * An inner, non-static holder that caches the three text views of item_pro_open_sub.
     */
    class SubOpenHold extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_label;

        public SubOpenHold(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_label = itemView.findViewById(R.id.tv_label);
        }
    }
}
