// Stand-in for the local barrage module (com.example.barragelibrary, source absent): the data
// side of a BarrageView. It queues items, makes each item's view from the subclass's layout and
// view holder, and hands items to the BarrageView it is attached to.
package com.example.barragelibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.barragelibrary.ui.BarrageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items to float across a {@link BarrageView}. Subclasses give each item's layout and a holder
 * that binds it.
 */
public abstract class BarrageAdapter<T> {

    private final AdapterListener<T> mAdapterListener;
    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private BarrageView mBarrageView;

    /** @param adapterListener told about item clicks (when the options allow clicks), or null */
    public BarrageAdapter(AdapterListener<T> adapterListener, Context context) {
        mAdapterListener = adapterListener;
        mContext = context;
    }

    /** Holder for a freshly inflated item view; type is the item's layout id. */
    protected abstract BarrageViewHolder<T> onCreateViewHolder(View itemView, int type);

    /** Layout resource of the item's view. */
    public abstract int getItemLayout(T item);

    /** Called by BarrageView.setAdapter. */
    public void setBarrageView(BarrageView barrageView) {
        mBarrageView = barrageView;
    }

    /** The view the adapter now feeds. */
    public BarrageView getBarrageView() {
        return mBarrageView;
    }

    /** Adds one item to the running barrage. */
    public void add(T item) {
        if (item == null) {
            return;
        }
        mDataList.add(item);
        if (mBarrageView != null) {
            mBarrageView.onDataAdded();
        }
    }

    /** Adds items to the running barrage. */
    public void addList(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        mDataList.addAll(items);
        if (mBarrageView != null) {
            mBarrageView.onDataAdded();
        }
    }

    /** Drops all items and clears the items now floating. */
    public void deleteList() {
        mDataList.clear();
        if (mBarrageView != null) {
            mBarrageView.clearBarrages();
        }
    }

    public List<T> getData() {
        return mDataList;
    }

    public int getCount() {
        return mDataList.size();
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    /** Inflates and binds the view of one item. */
    public View createItemView(T item, FrameLayout parent) {
        int layout = getItemLayout(item);
        View itemView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        BarrageViewHolder<T> holder = onCreateViewHolder(itemView, layout);
        holder.mItem = item;
        holder.onBind(item);
        itemView.setTag(holder);
        return itemView;
    }

    /** Reports a click on an item's view. */
    public void onItemClick(View itemView) {
        Object tag = itemView.getTag();
        if (mAdapterListener != null && tag instanceof BarrageViewHolder) {
            @SuppressWarnings("unchecked")
            BarrageViewHolder<T> holder = (BarrageViewHolder<T>) tag;
            mAdapterListener.onItemClick(holder, holder.mItem);
        }
    }

    /** Told which item was clicked. */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T item);
    }

    /** Finds an item's child views once and binds an item to them. */
    public abstract static class BarrageViewHolder<T> {

        public final View itemView;
        T mItem;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        protected abstract void onBind(T item);

        public T getItem() {
            return mItem;
        }
    }
}
