/*
 * Broadcasts to every registered RecyclerViewObserver that a view holder at a given adapter
 * position has been displayed.
 */
package fr.ixvator.common.android.ui.recyclerviews;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObserver;

public class RecyclerViewObservable<VH extends RecyclerView.ViewHolder> extends Observable<RecyclerViewObserver> {

    public void notifyViewDisplayed(VH viewHolder, int position) {
        synchronized (mObservers) {
            // Reverse order lets an observer unregister itself during its callback without
            // skipping the others.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onViewDisplayed(viewHolder, position);
            }
        }
    }
}
