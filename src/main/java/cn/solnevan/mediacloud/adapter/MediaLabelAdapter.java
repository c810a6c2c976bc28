/*
 * Displays a list of label strings, one item_media_label view each, for the horizontal label rows
 * of the media adapters. setLabel swaps in the list and the item count is its size, so an empty
 * list shows nothing.
 */
package cn.solnevan.mediacloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;

import java.util.ArrayList;
import java.util.List;

public class MediaLabelAdapter extends RecyclerView.Adapter<MediaLabelAdapter.MediaLabelViewHolder> {
    private List<String> label=new ArrayList<>();
    /**
     * Stores the reference without notifying; callers set it right after setAdapter and before the
     * next layout pass, and a null list would fail in getItemCount.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }
    @NonNull
    @Override
    public MediaLabelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_media_label, viewGroup, false);
        return new MediaLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaLabelAdapter.MediaLabelViewHolder mediaLabelViewHolder, int i) {
        mediaLabelViewHolder.tv_user_label.setText(label.get(i));
    }

    @Override
    public int getItemCount() {
        return label.size();
    }

    /**
     * Caches the tv_user_label text view when the holder is created, so each bind only sets its
     * text.
     */
    public class MediaLabelViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_user_label;
        public MediaLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_user_label=itemView.findViewById(R.id.tv_user_label);
        }
    }
}
