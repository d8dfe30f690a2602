package net.zenvevik.autobind.adapters.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.zenvevik.autobind.adapters.BR;
import net.zenvevik.autobind.adapters.ItemLayoutSelector;
import net.zenvevik.autobind.adapters.OnItemClickedListener;

/**
 * Fills a RecyclerView with item view models, each bound (variables item, delegate, onClick) to
 * the layout chosen for it. Rows: an optional header, the items, an optional footer; or, in the
 * grouped form, per map entry a header for the key followed by that entry's items.
 */
public class RecyclerBinder {
    private final Object delegate;
    private final Adapter adapter = new Adapter();
    private List<Row> rows = new ArrayList<>();
    private OnItemClickedListener listener;

    public RecyclerBinder(RecyclerView recyclerView, Object delegate) {
        this.delegate = delegate;
        recyclerView.setAdapter(adapter);
    }

    public void update(Collection<?> items, OnItemClickedListener onClickListener,
                       ItemLayoutSelector layoutSelector, Object headerItem, int headerLayout,
                       Object footerItem, int footerLayout, boolean noDiffUtil) {
        List<Row> newRows = new ArrayList<>();
        if (headerLayout != 0) {
            newRows.add(new Row(headerItem, headerLayout));
        }
        if (items != null) {
            for (Object item : items) {
                newRows.add(new Row(item, layoutSelector.getItemLayout(item)));
            }
        }
        if (footerLayout != 0) {
            newRows.add(new Row(footerItem, footerLayout));
        }
        setRows(newRows, onClickListener, noDiffUtil);
    }

    public void update(Map<?, ? extends List<?>> items, int itemLayout, int headerLayout,
                       OnItemClickedListener onClickListener, boolean noDiffUtil) {
        List<Row> newRows = new ArrayList<>();
        if (items != null) {
            for (Map.Entry<?, ? extends List<?>> group : items.entrySet()) {
                if (headerLayout != 0) {
                    newRows.add(new Row(group.getKey(), headerLayout));
                }
                for (Object item : group.getValue()) {
                    newRows.add(new Row(item, itemLayout));
                }
            }
        }
        setRows(newRows, onClickListener, noDiffUtil);
    }

    private void setRows(List<Row> newRows, OnItemClickedListener onClickListener,
                         boolean noDiffUtil) {
        boolean listenerChanged = listener != onClickListener;
        listener = onClickListener;
        List<Row> oldRows = rows;
        rows = newRows;
        if (noDiffUtil || listenerChanged) {
            adapter.notifyDataSetChanged();
            return;
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRows.size();
            }

            @Override
            public int getNewListSize() {
                return newRows.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Row oldRow = oldRows.get(oldPosition);
                Row newRow = newRows.get(newPosition);
                return oldRow.layout == newRow.layout
                        && (oldRow.item == null ? newRow.item == null : oldRow.item.equals(newRow.item));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldRows.get(oldPosition).item == newRows.get(newPosition).item;
            }
        }).dispatchUpdatesTo(adapter);
    }

    /** Sets an item binding's variables; clicks go to the layout's onClick, else to its root. */
    static void bindItem(ViewDataBinding binding, Object item, Object delegate,
                         View.OnClickListener click) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.delegate, delegate);
        if (!binding.setVariable(BR.onClick, click) && click != null) {
            binding.getRoot().setOnClickListener(click);
        }
        binding.executePendingBindings();
    }

    private static final class Row {
        final Object item;
        final int layout;

        Row(Object item, int layout) {
            this.item = item;
            this.layout = layout;
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        View.OnClickListener click;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).layout;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Holder holder = new Holder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), viewType, parent, false));
            holder.click = view -> {
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(view, rows.get(position).item, position);
                }
            };
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            bindItem(holder.binding, rows.get(position).item, delegate,
                    listener == null ? null : holder.click);
        }
    }
}
