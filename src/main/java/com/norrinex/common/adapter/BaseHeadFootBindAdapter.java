package com.norrinex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MVVM 基类的适配器
 */
public abstract class BaseHeadFootBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter {

    protected Context context;
    //数据源
    protected ObservableArrayList<T> items;
    //点击事件
    protected OnItemClickListener onItemClickListener;
    protected OnHeadItemClickListener onHeadItemClickListener;
    protected OnFootItemClickListener onFootItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;


    /**
     * Called only for ITEM_TYPE_NORMAL rows, with the item's index in items (the adapter position
     * less one while a header is set).
     */
    protected abstract void onBindItem(B binding, T item, int position);//绑定数据

    /**
     * Called for every view type, header and footer included, because onCreateViewHolder inflates
     * before checking the type; it must return a valid layout for 0, 1 and 2.
     */
    protected abstract int getLayoutItemId(int viewType);//获取要布局的id


    private View mHeaderView;    //添加头布局  或尾布局的时候回用到
    private View mFooterView;

    /**
     * Codes returned by getItemViewType and passed to getLayoutItemId; header (1) and footer (2)
     * appear only while their views are set.
     */
    public int ITEM_TYPE_NORMAL = 0;
    public int ITEM_TYPE_HEADER = 1;
    public int ITEM_TYPE_FOOTER = 2;


    public BaseHeadFootBindAdapter(Context context, ObservableArrayList<T> items) {
        super();
        this.context = context;
        this.items = items;
    }


    /**
     * @dw  删除Item
     * @param position
     */
    public void removeData(int position){
        items.remove(position);
        notifyItemRemoved(position);//通知加载数据发生改变
        notifyDataSetChanged();
    }

    /**
     * @dw   添加头布局
     * @param view
     */
    public void addHeaderView(View view) {
        mHeaderView = view;
        // The header occupies adapter position 0, where getItemViewType reports it once
        // mHeaderView is non-null.
        notifyItemInserted(0);
    }

    /**
     * @dw   添加尾布局
     * @param view
     */
    public void addFooterView(View view) {
        mFooterView = view;
        notifyItemInserted(getItemCount());
    }

    /**
     * 获取总数据
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // One row more for each of the header and footer views that is set.
        return items.size() + (mHeaderView == null ? 0 : 1) + (mFooterView == null ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        //创建一个binding
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutItemId(viewType), parent, false);
        if (viewType == ITEM_TYPE_HEADER){
            // Header and footer rows use the supplied views; the binding inflated above goes
            // unused for them.
            return  new BaseBindingViewHolder(mHeaderView);
        }

        if (viewType == ITEM_TYPE_FOOTER){
            return  new BaseBindingViewHolder(mFooterView);
        }
        return new BaseBindingViewHolder(binding.getRoot());
    }

    /**
     * 绑定一个binding
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder( final RecyclerView.ViewHolder holder, final int position) {
        //得到这个binding
        final B binding = DataBindingUtil.getBinding(holder.itemView);
        // Captured at bind time, so the click listener below dispatches on this type and this
        // position.
        final int type = getItemViewType(position);
        // Data rows follow the header, so their index in items is one less while it is set.
        final int index = mHeaderView == null ? position : position - 1;

        if (type == ITEM_TYPE_NORMAL ){
            //绑定数据
            onBindItem(binding, items.get(index),index);
        }


        //相当于ListView的 item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Header and footer clicks need their listeners set beforehand, and normal rows
                // need onItemClickListener.
                if (type == ITEM_TYPE_HEADER){
                    onHeadItemClickListener.OnHeadItemClick();
                }else if (type==ITEM_TYPE_FOOTER){
                    onFootItemClickListener.OnFootItemClick();
                }else {
                    onItemClickListener.onItemClick(items.get(index), index);
                }


            }
        });



    }

    //判断是什么布局
    @Override
    public int getItemViewType(int position) {
        // Header is checked first: it is position 0 when set, and the footer is the last row.
        if (mHeaderView != null && position == 0){
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1){
            return ITEM_TYPE_FOOTER;
        }

        return ITEM_TYPE_NORMAL;


    }



    //创建一个ViewHodler
    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 暴露给调用者,进行点击事件处理
     *
     * @param onItemClickListener
     */
    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @dw   头布局点击触发
     * @param onHeadItemClickListener
     */
    public void setOnHeadItemClickListener(OnHeadItemClickListener onHeadItemClickListener) {
        this.onHeadItemClickListener = onHeadItemClickListener;
    }


    /**
     * @dw   尾巴点击触发
     * @param onFootItemClickListener
     */
    public void setOnFootItemClickListener(OnFootItemClickListener onFootItemClickListener) {
        this.onFootItemClickListener = onFootItemClickListener;
    }

    /**
     * 暴露给调用者,进行长按事件处理
     *
     * @param onItemLongClickListener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    /**
     * 提供给对外使用的点击事件
     * @param <E>
     */
    public interface OnItemClickListener<E> {
        void onItemClick(E item, int position);
    }

    /**
     * @dw   头布局点击事件
     */
    public interface OnHeadItemClickListener<E> {
        void OnHeadItemClick();
    }


    /**
     * @dw   尾布局点击事件
     */
    public interface OnFootItemClickListener<E> {
        void OnFootItemClick();
    }


    /**
     * 提供给对外使用的长按事件
     *
     * @param <E>
     */
    public interface OnItemLongClickListener<E> {
        boolean onItemLongClick(E item, int position);
    }


}
