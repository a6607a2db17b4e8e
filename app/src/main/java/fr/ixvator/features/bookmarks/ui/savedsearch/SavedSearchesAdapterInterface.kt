/*
 * Declares a saved-search list component that exposes its RecyclerView adapter, takes a list of
 * SavedSearchUiModel to show or can be cleared, and reports user taps through one optional
 * listener.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface SavedSearchesAdapterInterface {

    /**
     * Each callback receives the model of the row that was acted on.
     */
    interface OnItemClickListener {

        fun onEditClicked(savedSearch: SavedSearchUiModel)
        fun onDeleteClicked(savedSearch: SavedSearchUiModel)
        fun onItemClicked(savedSearch: SavedSearchUiModel)
        fun onNotificationClicked(savedSearch: SavedSearchUiModel)
        fun onNotificationPhoneClicked(savedSearch: SavedSearchUiModel)
        fun onNotificationEmailClicked(savedSearch: SavedSearchUiModel)
        /**
         * Also receives the tapped overflow view along with the model.
         */
        fun onMenuOverflowClicked(savedSearch: SavedSearchUiModel, overflow: View)
    }

    // adapter
    fun getAdapter(): RecyclerView.Adapter<*>

    // data setter
    fun setData(data: List<SavedSearchUiModel>)
    fun clear()

    // clicks
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?)
}
