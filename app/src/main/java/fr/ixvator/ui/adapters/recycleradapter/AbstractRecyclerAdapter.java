package fr.ixvator.ui.adapters.recycleradapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class helps to abstract what is common in all subclasses of RecyclerView.Adapter :
 * we use a list and we want to update it easily. Here, we assume our data is a flat list without
 * header or footer.
 * </p>
 */
public abstract class AbstractRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter positions equal list indexes here, as there is no header or footer offset.
     */
    protected List<T> mData = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    @Override
    public int getItemCount() {
        return getDataItemCount();
    }

    public int getDataItemCount() {
        return mData.size();
    }

    public boolean isEmpty() {
        // Subclasses may override getDataItemCount, so emptiness follows it rather than the list.
        return getDataItemCount() <= 0;
    }

    public void addDataAndNotify(@NonNull List<T> data) {
        int numToAdd = data.size();
        int previousItemCount = getDataItemCount();
        mData.addAll(data);
        // The range starts at the old size, so the new rows are announced right after the existing
        // ones.
        notifyItemRangeInserted(previousItemCount, numToAdd);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setData(@Nullable List<T> data) {
        mData.clear();
        // A null or empty list leaves the adapter empty, never null.
        if (data != null && !data.isEmpty())
            mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
