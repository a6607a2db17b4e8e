/*
 * Adapts a list of items for a RecyclerView, with an optional footer at adapter position 0 and an
 * optional header at the last position, after all items. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder send each position to the header, footer or item hooks
 * that subclasses implement, and get(int) shifts item positions past the footer. List updates from
 * syncList pass through a batching callback that remaps list positions before notifying the
 * adapter.
 */
package com.oblera.domain.messaging.ui.utils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixvator.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

/**
 * A {@link RecyclerView.Adapter} that allows to work with header and footer views.
 * <p>
 * The view type of the footer is {@value #TYPE_FOOTER}, The view type of the header is
 * {@value #TYPE_HEADER}
 */
public abstract class HeaderFooterRecyclerViewAdapter<ITEM_TYPE extends Diff<ITEM_TYPE>, HEADER, FOOTER, ITEM_HOLDER extends RecyclerView.ViewHolder, FOOTER_HOLDER extends RecyclerView.ViewHolder, HEADER_HOLDER extends RecyclerView.ViewHolder>
    extends UpdatableAdapter<RecyclerView.ViewHolder, ITEM_TYPE> {

    /**
     * These are negative so they do not clash with item view types from getInternalItemViewType,
     * as long as those avoid -1 and -2.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    /**
     * Consecutive updates of the same kind are merged before they reach ListAdapterUpdateCallback,
     * which remaps their positions.
     */
    private final ListUpdateCallback callback = new BatchingListUpdateCallback(new ListAdapterUpdateCallback());

    @Nullable
    private final LinearLayoutManager layoutManager;

    /**
     * A null header or footer means that slot is absent and is not counted.
     */
    @Nullable
    private HEADER header;

    @Nullable
    private FOOTER footer;

    protected HeaderFooterRecyclerViewAdapter(List<ITEM_TYPE> list, @Nullable HEADER header, @Nullable LinearLayoutManager layoutManager) {
        super(list);
        this.layoutManager = layoutManager;
        this.header = header;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is passed to onBindItemViewHolder unchanged, and subclasses go through
        // get(int) to undo the footer offset.
        if (isHeaderPositionAndHasHeader(position)) {
            onBindHeaderViewHolder((HEADER_HOLDER) holder);
        } else if (isFooterPositionAndHasFooter(position)) {
            onBindFooterViewHolder((FOOTER_HOLDER) holder);
        } else {
            onBindItemViewHolder((ITEM_HOLDER) holder, position);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TYPE_HEADER == viewType) {
            return onCreateHeaderViewHolder(parent);
        } else if (TYPE_FOOTER == viewType) {
            return onCreateFooterViewHolder(parent);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with a header and a footer give 7 positions.
        int superSize = super.getItemCount();
        if (hasHeader()) {
            superSize = superSize + 1;
        }
        if (hasFooter()) {
            superSize = superSize + 1;
        }
        return superSize;
    }
    
    /**
     * Example: with a footer and 3 items at positions 0 to 3, position 3 becomes 2, which equals 3
     * - 1, so it is the last item.
     */
    public boolean isLastElementWithoutHeaderAndFooter(int position) {
        // When there's no header but footer, the getItemCount != super.getItemCount + 1
        // to solve we check also that the list has at least 1 item
        int adjustedPosition = hasFooter() && hasItems() && position > 0 ? position - 1 : position;
        return super.getItemCount() - 1 == adjustedPosition;
    }

    @Override
    public void syncList(UpdatedValues<ITEM_TYPE> updatedValues) {
        // Results of the sync are reported through the batching callback rather than straight to
        // the adapter.
        super.syncList(updatedValues, callback);
    }

    @Nullable
    protected HEADER getHeader() {
        return header;
    }

    public void setHeader(@NonNull HEADER newHeader) {
        // A change at the index equal to the item count is notified only when no header was stored
        // or the new one differs by equals; the field is set either way.
        if (null == this.header || !this.header.equals(newHeader)) {
            notifyItemChanged(super.getItemCount());
        }
        this.header = newHeader;
    }

    @Nullable
    protected FOOTER getFooter() {
        return footer;
    }

    public void setFooter(@Nullable FOOTER footer) {
        boolean wasFooterNull = null == this.footer;
        boolean isFooterNull = null == footer;
        // This is true only when the footer goes from absent to present or back, since only then
        // does the item count change.
        boolean itemInserted = wasFooterNull != isFooterNull;

        this.footer = footer;

        // Without observers no notification is sent, and a footer that only changes value sends
        // none either.
        if (itemInserted && hasObservers()) {
            if (isFooterNull) {
                notifyItemRemoved(0);
            } else {
                notifyItemInserted(0);
            }

            scrollToFirstPositionIfFirstItemIsVisible();
        }
    }
    
    /**
     * Scrolls only when position 0 is already the first visible one, so a user who has scrolled
     * away is not moved.
     */
    public void scrollToFirstPositionIfFirstItemIsVisible() {
        if (MessagingExtensionsKt.isNotNull(layoutManager) && layoutManager.findFirstVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public ITEM_TYPE get(int position) {
        int adaptedPosition;
        // With items present and a footer, every position after the footer is shifted down by one,
        // so adapter position 1 reads list item 0.
        if (hasItems() && (isHeaderPositionAndHasHeader(position) ||
            (hasFooter() && position > 0))) {
            adaptedPosition = position - 1;
        } else {
            adaptedPosition = position;
        }
        return super.get(adaptedPosition);
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPositionAndHasHeader(position)) {
            return TYPE_HEADER;
        } else if (isFooterPositionAndHasFooter(position)) {
            return TYPE_FOOTER;
        } else {
            return getInternalItemViewType(position);
        }
    }

    public boolean isHeaderPositionAndHasHeader(int position) {
        // Example: 3 items with a footer put the header at 4; without a footer, at 3.
        return hasHeader() && super.getItemCount() + (hasFooter() ? 1 : 0) == position;
    }

    public boolean isFooterPositionAndHasFooter(int position) {
        return hasFooter() && position == 0;
    }

    public abstract int getInternalItemViewType(int position);

    protected abstract void onBindItemViewHolder(@NonNull ITEM_HOLDER holder, int position);

    protected void onBindHeaderViewHolder(@NonNull HEADER_HOLDER headerHolder) {
    }

    protected void onBindFooterViewHolder(@NonNull FOOTER_HOLDER footerHolder) {
    }

    public abstract ITEM_HOLDER onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract HEADER_HOLDER onCreateHeaderViewHolder(ViewGroup parent);

    public abstract FOOTER_HOLDER onCreateFooterViewHolder(ViewGroup parent);
    
    protected boolean hasHeader() {
        return MessagingExtensionsKt.isNotNull(getHeader());
    }

    protected boolean hasFooter() {
        return MessagingExtensionsKt.isNotNull(getFooter());
    }
    
    private boolean hasItems() {
        return super.getItemCount() > 0;
    }

    private class ListAdapterUpdateCallback implements ListUpdateCallback {

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(adjustPosition(position), count);
            // After items are inserted, the view returns to position 0 if it was already showing
            // it.
            scrollToFirstPositionIfFirstItemIsVisible();
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(adjustPosition(position), count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(adjustPosition(fromPosition), adjustPosition(toPosition));
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(adjustPosition(position), count, payload);
        }

        /**
         * Only two positions are remapped: list position 0 becomes 1 when a footer exists, and a
         * position equal to the header slot drops by one; all others are forwarded as they are.
         */
        private int adjustPosition(int position) {
            if (isFooterPositionAndHasFooter(position)) {
                position++;
            } else if (isHeaderPositionAndHasHeader(position)) {
                position--;
            }
            return position;
        }

    }

}
