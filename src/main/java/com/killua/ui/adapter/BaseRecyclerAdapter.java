/*
 * Base adapter for RecyclerView lists that keeps its items in one adapter-owned list, replaced
 * whole through addAllAndClear or shortened one row at a time through reMoveItem, each change
 * followed by the matching notify call so the RecyclerView redraws. Subclasses still supply the
 * view holders and binding, and can use the stored inflater and click listener.
 */
package com.killua.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mDatas = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Clears first, so a null list leaves the adapter empty instead of throwing; the full-set
     * notify redraws every row because all positions may have changed.
     */
    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Position must be within 0..size-1 or the list throws; notifyItemRemoved lets the
     * RecyclerView animate only that row and shift the rows after it.
     */
    public void reMoveItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T itemData);
    }
}
