/*
 * Inflates every row through DataBindingUtil with the subclass's layout, and each ViewHolder keeps
 * its binding. On every bind the adapter refreshes context from the row, then calls bindData and
 * then setListener with the same item and position. Both hooks do nothing by default. The adapter
 * never calls notify itself, so a caller who changes items must do so.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list of items, each bound to a row of the adapter's layout: bindData fills the row and
 * setListener wires its clicks.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    public ArrayList<T> items = new ArrayList<>();
    /**
     * Stays null until the first onBindViewHolder and is then replaced on every bind.
     */
    public Context context;

    public abstract int getLayoutId();

    public void bindData(ViewDataBinding binding, Object item, int position) {
    }

    public void setListener(ViewDataBinding binding, Object item, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent, because RecyclerView adds it to the list itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        context = holder.binding.getRoot().getContext();
        bindData(holder.binding, items.get(position), position);
        // Runs after bindData, so listeners can rely on the row already being filled.
        setListener(holder.binding, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
