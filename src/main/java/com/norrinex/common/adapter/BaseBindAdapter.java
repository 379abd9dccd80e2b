/*
 * Base RecyclerView adapter in which every row is a DataBinding layout picked per view type by
 * getLayoutItemId and filled by the subclass in onBindItem. onCreateViewHolder inflates the row
 * through DataBindingUtil. onBindViewHolder then recovers that binding from the row view and
 * attaches a click listener that reports the tapped item to onItemClickListener.
 */
package com.norrinex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MVVM 列表适配器基类：每行一个 DataBinding 布局，数据来自 ObservableArrayList
 */
public abstract class BaseBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    //数据源
    protected ObservableArrayList<T> items;
    //点击事件
    protected OnItemClickListener onItemClickListener;

    public BaseBindAdapter(Context context, ObservableArrayList<T> items) {
        super();
        this.context = context;
        this.items = items;
    }

    /**
     * 绑定数据
     */
    protected abstract void onBindItem(B binding, T item, int position);

    /**
     * 获取行布局 id
     */
    protected abstract int getLayoutItemId(int viewType);

    /**
     * 行数即数据条数，最后一行 position == getItemCount() - 1
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows rather than failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; the holder is an
        // empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutItemId(viewType), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // getBinding finds the binding only because the row root was inflated through
        // DataBindingUtil above; the assignment to B relies on getLayoutItemId returning a layout
        // whose binding class is B.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);

        //相当于ListView的 item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so a row
                // that moved since binding still reports its current item; NO_POSITION (row being
                // removed or pending layout) is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(items.get(pos), pos);
                }
            }
        });
    }

    /**
     * 暴露给调用者,进行点击事件处理
     */
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 提供给对外使用的点击事件
     */
    public interface OnItemClickListener<E> {
        void onItemClick(E item, int position);
    }
}
