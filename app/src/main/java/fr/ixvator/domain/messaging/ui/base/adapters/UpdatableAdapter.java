/*
 * Keeps a RecyclerView adapter's backing list and its views in step, through single-item edits or
 * whole diff results. Items are matched by equals, so an edit to an existing item replaces it in
 * place while a new one is added; each edit calls the matching notify method, most only when an
 * observer is registered. syncList instead forwards a precomputed diff to a callback, by default
 * one that batches into this adapter, and then swaps in the new items.
 */
package fr.ixvator.domain.messaging.ui.base.adapters;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues;
import com.oblera.domain.messaging.ui.utils.Diff;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;
import fr.ixvator.logger.LBCLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class UpdatableAdapter<HOLDER extends RecyclerView.ViewHolder, ITEM_TYPE extends Diff<ITEM_TYPE>> extends RecyclerView.Adapter<HOLDER> {

    /**
     * This is the list that getItemCount and get read; getItems hands out a copy so callers cannot
     * change it.
     */
    private final List<ITEM_TYPE> items = new ArrayList<>();
    /**
     * Wraps the adapter's own notifications so that runs of consecutive same-kind updates from a
     * diff are merged before they reach it.
     */
    private final BatchingListUpdateCallback defaultCallback = new BatchingListUpdateCallback(new AdapterListUpdateCallback(this));

    public UpdatableAdapter() {
    }

    protected UpdatableAdapter(final List<ITEM_TYPE> list) {
        items.addAll(list);
    }

    public void appendOrUpdate(final List<ITEM_TYPE> data) {
        for (int i = 0; i < data.size(); i++) {
            appendOrUpdate(data.get(i));
        }
    }

    public void appendOrUpdate(final ITEM_TYPE index) {
        final int position = items.indexOf(index);
        if (position >= 0) {
            items.set(position, index);
            if (hasObservers()) {
                notifyItemChanged(position);
            }
        } else {
            items.add(index);
            if (hasObservers()) {
                // After the add, the new item sits at size minus one, for example index 3 for a
                // list that had three items.
                notifyItemInserted(items.size() - 1);
            } else {
                LBCLogger.getLBCLogger().d("Not has observers");
            }
        }
    }

    public void prependOrUpdate(final List<ITEM_TYPE> data) {
        // Each element is placed at its own index, keeping the batch's order at the head: items
        // [X, B] with data [A, B] become [A, X, B], then B moves from 2 to 1, giving [A, B, X].
        for (int i = 0; i < data.size(); i++) {
            prependOrUpdate(data.get(i), i);
        }
    }

    public void prependOrUpdate(final ITEM_TYPE index) {
        prependOrUpdate(index, 0);
    }

    private void prependOrUpdate(final ITEM_TYPE element, final int position) {
        final int existingPosition = items.indexOf(element);
        if (existingPosition == position) {
            items.set(existingPosition, element);
            notifyItemChanged(position);
        } else if (existingPosition >= 0) {
            items.remove(existingPosition);
            // When the target index is past the end after the removal, the element is appended
            // instead of inserted.
            if (items.size() > position) {
                items.add(position, element);
            } else {
                items.add(element);
            }
            notifyItemChanged(position);
        } else {
            if (items.size() > position) {
                items.add(position, element);
            } else {
                items.add(element);
            }
            if (hasObservers()) {
                notifyItemInserted(position);
            }
        }
    }

    public void update(final ITEM_TYPE index) {
        final int position = items.indexOf(index);
        if (position >= 0) {
            items.set(position, index);
            if (hasObservers()) {
                notifyItemChanged(position);
            }
        }
    }

    public void delete(final ITEM_TYPE index) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(index)) {
                items.remove(i);
                if (hasObservers()) {
                    notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Returns null for an index at or past the end instead of throwing.
     */
    protected ITEM_TYPE get(final int index) {
        if (index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void syncList(final UpdatedValues<ITEM_TYPE> updated, final ListUpdateCallback updateCallback) {
        // A null value, or one without a diff result, leaves the list unchanged.
        if (MessagingExtensionsKt.isNotNull(updated)) {
            if (updated.getHasDiffResult()) {
                ObjectsUtilsKt.requireNonNull(updated.getDiffResult())
                      .dispatchUpdatesTo(updateCallback);
                items.clear();
                items.addAll(updated.getItems());
            }
        }
    }

    public void syncList(final UpdatedValues<ITEM_TYPE> updated) {
        syncList(updated, defaultCallback);
    }

    public List<ITEM_TYPE> getItems() {
        return new ArrayList<>(items);
    }
}
