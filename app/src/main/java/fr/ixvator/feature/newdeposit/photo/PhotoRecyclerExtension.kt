/*
 * Adds drag-to-reorder to a RecyclerView whose first row is the add-photo button. ItemTouchHelper
 * lets photo rows be dragged horizontally but never the button, and reports each step as a pair of
 * indices shifted by one so they index the photo list. Holders that implement PhotoMoveListener
 * are told when a drag starts and when it ends.
 */
package fr.ixvator.feature.newdeposit.photo

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.onSetOnItemMoveListener(callback: (source: Int, target: Int) -> Unit) {
    ItemTouchHelper(
        object : ItemTouchHelper.Callback() {
            // This is called for each row the dragged item crosses, so the callback can fire many
            // times in one drag; for example, dragging adapter row 3 over row 2 reports (2, 1).
            // Nothing is moved here, so the order only changes if the callback updates the data.
            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Prevent to swap with the add button
                if (target is PictureViewHolder.ButtonViewHolder) return false
                // Index without the button item
                callback(source.adapterPosition - 1, target.adapterPosition - 1)
                return true
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Prevent to move the add button
                val dragFlags: Int = if (viewHolder is PictureViewHolder.ButtonViewHolder) 0
                else ItemTouchHelper.START or ItemTouchHelper.END
                // Swiping stays disabled, so onSwiped is never reached.
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int
            ) {
                // This only fires when a drag starts; the idle call at drop comes with a null
                // holder and is handled by clearView.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE &&
                    viewHolder is PictureViewHolder.PhotoMoveListener
                ) {
                    viewHolder.onItemSelected()
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                // clearView runs once the drag and its settle animation are over, so this is the
                // release counterpart of onItemSelected.
                if (viewHolder is PictureViewHolder.PhotoMoveListener) {
                    viewHolder.onItemReleased()
                }
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, position: Int) {
                // Ignore
            }
        }
    ).attachToRecyclerView(this)
}
