package cn.caltezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for one row layout: subclasses bind each item in
 * {@link #convert(ViewHolder, Object)} (or the overload that also gets the position).
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    public CommonRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Positions past the end of the data (a subclass may show extra rows) are bound with a null
     * item.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = position < mDatas.size() ? mDatas.get(position) : null;
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Replaces the items and redraws the list. */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    /** Binds one item. */
    public abstract void convert(ViewHolder holder, T t);

    /** Binds one item knowing its position; by default hands on to {@link #convert(ViewHolder, Object)}. */
    public void convert(ViewHolder holder, T t, int position) {
        convert(holder, t);
    }
}
