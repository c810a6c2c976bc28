/*
 * An adapter for a list of Strings, where convert fills each row by setting that row's String as
 * the text of the mSelector view in the holder.
 */
package cn.caltezo.adapter;

import android.content.Context;

import cn.solnevan.R;

import java.util.List;

public class SelectAdapter extends CommonRecyclerAdapter<String> {

    public SelectAdapter(Context context, int layoutId, List<String> datas, String selected) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String o) {
        holder.setText(o, R.id.mSelector);
    }
}
