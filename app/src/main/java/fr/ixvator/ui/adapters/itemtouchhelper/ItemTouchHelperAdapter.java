/*
 * Callbacks for an adapter to handle a list item being dismissed or moved.
 */
package fr.ixvator.ui.adapters.itemtouchhelper;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
