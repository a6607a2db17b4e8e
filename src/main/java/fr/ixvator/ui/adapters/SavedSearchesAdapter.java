/*
 * Shows saved search criteria as rows in a RecyclerView with header and footer support from its
 * base class, and lets rows be tapped, edited through an icon, highlighted and swiped away. Two
 * click listeners are built once in the constructor and shared by every holder; each bind stores
 * the row's position in the clicked views' tags so the listeners can read it back. Selection is a
 * single position, -1 meaning none. Swipes arrive in onItemDismiss, which converts the adapter
 * position to a data index before removing the criteria and reporting it.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import fr.ixvator.R;
import fr.ixvator.entities.AdapterResult;
import fr.ixvator.entities.search.SavedSearchCriteria;
import fr.ixvator.entities.search.SearchCriteriasResults;
import fr.ixvator.ui.adapters.itemtouchhelper.ItemTouchHelperAdapter;
import fr.ixvator.ui.adapters.recycleradapter.AbstractHFRecyclerAdapter;
import fr.ixvator.ui.views.LBCTextView;

public class SavedSearchesAdapter extends
        AbstractHFRecyclerAdapter<SavedSearchCriteria, SavedSearchesAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    public interface ItemTouchHelperListener {
        void onItemSwiped(SavedSearchCriteria criteria, int position);
    }

    public interface IconClickListener {
        void onIconClick(SavedSearchCriteria criteria, int position);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ViewGroup         container;
        View              parent;
        ViewGroup         innerContent;
        LBCTextView       titleTextView;
        ImageView         editIcon;

        public ItemViewHolder(View v) {
            super(v);
            parent = v.findViewById(R.id.item_view_container);
            innerContent = (ViewGroup) v.findViewById(R.id.item_view_id_inner_layout);
            container = (ViewGroup) v.findViewById(R.id.item_view_id);
            titleTextView = (LBCTextView) v.findViewById(R.id.item_view_id_title);
            editIcon = (ImageView) v.findViewById(R.id.item_view_id_saved_search_edit);
        }
    }

    /** Listener for item click (not long click) */
    private View.OnClickListener   mOnInternalItemClickListener;
    private View.OnClickListener   mInternalIconClickListener;
    private ItemTouchHelperListener mItemTouchHelperListener;
    private IconClickListener       mIconClickListener;

    private final int mColorSelectedCell;

    /**
     * Only the row at the new position is asked to redraw, so bind can apply its highlight.
     */
    public void setSelectedItem(final int selectedItem) {
        this.mSelectedItem = selectedItem;
        notifyItemChanged(selectedItem);
    }

    private int mSelectedItem;

    /**
     * The adapter keeps the copy made by setResults rather than the caller's object.
     */
    public SavedSearchesAdapter(Context context, SearchCriteriasResults results, ItemTouchHelperListener listener, IconClickListener iconClickListener) {
        setResults(results);
        notifyDataSetChanged();
        mSelectedItem = -1;
        mItemTouchHelperListener = listener;
        mIconClickListener = iconClickListener;
        // Reads the position stored in the tag by onBindDataItemViewHolder, so it only works for
        // views bound at least once.
        mOnInternalItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((int) view.getTag());
                }
            }
        };

        mInternalIconClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIconClickListener != null) {
                    int position = (int) v.getTag();
                    mIconClickListener.onIconClick(getItem(position), position);
                }
            }
        };

        // Colour applied to the selected row's inner content.
        mColorSelectedCell = context.getResources().getColor(R.color.color_item_base);
    }

    @Override
    public void setResults(AdapterResult results) {
        if (results != null) {
            SearchCriteriasResults searchCriteriasResults = (SearchCriteriasResults) results;
            // The adapter stores the result of copy(), so later edits here act on that object and
            // not on the one passed in.
            SearchCriteriasResults newSearchCriteriasResults = searchCriteriasResults.copy();
            super.setResults(newSearchCriteriasResults);
        } else {
            super.setResults(null);
        }
    }

    /**
     * A position at or past the end is clamped to the last entry; with 3 entries, position 5
     * returns entry 2.
     */
    public SavedSearchCriteria getItem(int position) {
        int size = mResults.getSize();

        if (position >= size)
            return mResults.getItem(size - 1);

        return mResults.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder onCreateDataItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemViewHolder viewHolder = new ItemViewHolder(inflater.inflate(R.layout.item_view, parent, false));
        viewHolder.container.setOnClickListener(this.mOnInternalItemClickListener);
        viewHolder.editIcon.setOnClickListener(this.mInternalIconClickListener);
        return viewHolder;
    }

    @Override
    public void onBindDataItemViewHolder(ItemViewHolder holder, int position) {

        // Both tags must be reset on each bind because recycled holders keep the tag of the row
        // they showed before.
        holder.container.setTag(position);
        holder.editIcon.setTag(position);
        holder.parent.setSelected(mSelectedItem == position);
        // Every row is given a background, transparent when unselected, so a recycled holder does
        // not keep an earlier highlight.
        holder.innerContent.setBackgroundColor((mSelectedItem == position) ? mColorSelectedCell : Color.TRANSPARENT);
        holder.titleTextView.setText(getItem(position).getName());
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Reports the move as handled without changing the order of the results.
        return true;
    }

    public void addData(int position, SavedSearchCriteria data) {
        // A position equal to the size appends at the end; anything larger, or no results, leaves
        // the list unchanged.
        if(mResults == null || position > mResults.getSize())
            return;

        mResults.addAtPosition(position, data);
        notifyMyItemInserted(position);
    }

    @Override
    public void onItemDismiss(int position) {
        // Converts the adapter position into an index in the results by taking one off for each
        // header condition that holds; for example position 0 with a header that is not visible at
        // that position maps to -1.
        int mappedPosition = position;
        if (isHeaderAndIsVisible(position)) {
            headerHasBeenDismiss = true;
            mappedPosition = position - 1;
        }

        if (hasHeader()) {
            mappedPosition = mappedPosition - 1;
        }

        SavedSearchCriteria savedSearchCriteria = null;
        // An index of -1 has no data entry behind it, so nothing is removed from the results and
        // the listener below receives a null criteria.
        if(mappedPosition == -1) {
            notifyItemRemoved(mappedPosition);
        } else {
            savedSearchCriteria = mResults.remove(mappedPosition);
            // The removal is announced at the adapter position, while the results were changed at
            // the mapped index.
            notifyItemRemoved(position);
        }

        if(mItemTouchHelperListener != null){
            // The listener gets the mapped data index, not the adapter position it was swiped at.
            mItemTouchHelperListener.onItemSwiped(savedSearchCriteria, mappedPosition);
        }
    }
}
