/*
 * Callback interface notified with a holder and its position when a row is displayed.
 */
package fr.ixvator.ui.adapters.recycleradapter.observers;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewObserver<VH extends RecyclerView.ViewHolder> {
    void onViewDisplayed(VH holder, int position);
}
