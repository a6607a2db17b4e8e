package fr.ixvator.ui.adapters.recycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.common.android.ui.recyclerviews.RecyclerViewObservable;
import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObserver;

import java.util.HashSet;

/**
 * <p>
 * This class is a more complete version of AbstractRecyclerAdapter since this one
 * handles a header and a footer. It works like standard view behind the scene when only
 * considering its data : it has a data/item count, each data being mapped to an ViewHolder.
 * But it also considers a header and a footer.
 * </p><p>
 * The data position is not always the RecyclerView adapter's position (if there is a header, RV adapter
 * position = item position + 1). To avoid errors, you should consider only data item position
 * and adapter's position. Notifying RecyclerView of data' change is done via
 * notifyMyItemInserted / notifyMyItemRemoved to which we give the data
 * item position.
 * </p>
 */
@Deprecated
public abstract class AbstractHFRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends AbstractRecyclerAdapter<T> {
    /**
     * Notified for every bound position, header and footer included, before any data binding.
     */
    private final RecyclerViewObservable<VH> mRecyclerViewObservable = new RecyclerViewObservable<>();
    private RecyclerView.ViewHolder headerViewHolder;
    private RecyclerView.ViewHolder footerViewHolder;
    private HashSet<RecyclerViewObserver> mRecyclerViewObservableHashSet = new HashSet<>();
    protected boolean headerHasBeenDismiss = false;
    protected ListingType mDefaultAdsPresentationMode;

    public void setHeaderView(View view) {
        // Passing the same view again keeps the current holder and its dismissed state; only a
        // different view resets it.
        if (headerViewHolder == null || view != headerViewHolder.itemView) {
            //A new header view is shown again, even if the previous one was dismissed
            headerHasBeenDismiss = false;
            headerViewHolder = new HFViewHolder(view);
        }
    }

    public void setFooterView(View view) {
        if (footerViewHolder == null || view != footerViewHolder.itemView) {
            footerViewHolder = new HFViewHolder(view);
        }
    }


    /**
     * With a header and 3 data items the footer sits at adapter position 4; without a header, at
     * 3.
     */
    public boolean isFooter(int position) {
        return hasFooter() && position == getDataItemCount() + (hasHeader() ? 1 : 0);
    }

    /**
     * Data and RV adapter going apart
     */
    protected int itemPositionInData(int itemPosition) {
        // Adapter position to data index: with a header, adapter position 3 is data index 2.
        return itemPosition - (hasHeader() ? 1 : 0);
    }

    private int itemPositionInRV(int itemPosition) {
        return itemPosition + (hasHeader() ? 1 : 0);
    }

    /**
     * Takes a data index, so with a header index 0 is notified as adapter position 1.
     */
    public void notifyMyItemInserted(int position) {
        notifyItemInserted(itemPositionInRV(position));
    }

    public void notifyMyItemRemoved(int position) {
        notifyItemRemoved(itemPositionInRV(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header and footer holders are handed back as the same instances each time, never
        // inflated here, so each must be set before its view type is requested.
        if (viewType == Integer.MIN_VALUE) {
            return headerViewHolder;
        } else if (viewType == -2147483647) {
            return footerViewHolder;
        }

        return onCreateDataItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast: observers get the header and footer holders too, even though those are
        // not VH.
        mRecyclerViewObservable.notifyViewDisplayed((VH) holder, position);

        // Header and footer are never passed to the subclass; data positions are shifted by the
        // header offset first.
        if (!isHeader(position) && !isFooter(position))
            onBindDataItemViewHolder((VH) holder, itemPositionInData(position));
    }

    /**
     * Observable part, to be used within the ViewHolders
     */
    public void registerRecyclerViewObserver(RecyclerViewObserver observer) {
        // The set keeps an observer from being registered twice with the observable.
        if (!mRecyclerViewObservableHashSet.contains(observer)) {
            mRecyclerViewObservableHashSet.add(observer);
            mRecyclerViewObservable.registerObserver(observer);
        }
    }

    public void unregisterAllRecyclerViewObservers() {
        mRecyclerViewObservableHashSet.clear();
        mRecyclerViewObservable.unregisterAll();
    }

    /**
     * Rows that exist with no data: 0, 1 or 2 depending on header and footer.
     */
    public int numberOfElementsWhenEmpty() {
        int n = 0;
        if (hasHeader())
            ++n;
        if (hasFooter())
            ++n;
        return n;
    }

    /**
     * Header and footer use reserved view types, data items use 2
     */
    @Override
    public int getItemViewType(int position) {
        // Header is checked first; with a header and no data, position 0 is the header and
        // position 1 the footer.
        if (isHeader(position))
            return Integer.MIN_VALUE;
        if (isFooter(position))
            return -2147483647;

        // Every data row gets the same type, so the viewType passed to onCreateDataItemViewHolder
        // is always 2.
        return 2;
    }

    public abstract VH onCreateDataItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataItemViewHolder(VH holder, int itemPosition);

    public void setDefaultAdsPresentationMode(ListingType defaultAdsPresentationMode) {
        mDefaultAdsPresentationMode = defaultAdsPresentationMode;
    }

    @Override
    public int getItemCount() {
        return numberOfElementsWhenEmpty() + getDataItemCount();
    }

    @Override
    public boolean isEmpty() {
        // True when only header and footer rows remain, whatever they are.
        return getItemCount() == numberOfElementsWhenEmpty();
    }

    public boolean hasHeader() {
        // A dismissed header stops counting in positions and item count while its holder is kept.
        return headerViewHolder != null && !headerHasBeenDismiss;
    }

    public boolean hasFooter() {
        return footerViewHolder != null;
    }

    public boolean isHeader(int position) {
        return hasHeader() && position == 0;
    }

    public class HFViewHolder extends RecyclerView.ViewHolder {
        HFViewHolder(View itemView) {
            super(itemView);
        }
    }

    public boolean isHeaderAndIsVisible(int position) {
        return hasHeader() && isHeader(position);
    }
}
