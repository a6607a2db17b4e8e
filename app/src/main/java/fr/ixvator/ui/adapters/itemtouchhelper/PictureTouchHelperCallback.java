/*
 * Adapts ItemTouchHelper to an ItemTouchHelperAdapter. The helper asks getMovementFlags for the
 * allowed directions and calls onMove at each step of a drag. Around the drag it calls
 * onSelectedChanged and clearView, which a matching holder hears as onItemSelected and then
 * onItemClear.
 */
package fr.ixvator.ui.adapters.itemtouchhelper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the pictures be reordered by drag and drop: moves go to the adapter's onItemMove, and a
 * holder that is an ItemTouchHelperViewHolder is told when it is picked up and released.
 * Swiping is off.
 */
public class PictureTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public PictureTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions are allowed for dragging. The zero swipe flags below keep user
        // swipes from reaching onSwiped.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter's answer goes back to ItemTouchHelper, which treats true as the item having
        // moved.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a pick-up is forwarded, not the return to idle; the release is reported from
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the view first, and then the holder is told that the drag ended.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
