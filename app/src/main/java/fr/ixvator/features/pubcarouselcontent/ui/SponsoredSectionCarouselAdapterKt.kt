package fr.ixvator.features.pubcarouselcontent.ui

import android.view.View

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback to know if two lists of carousel views are different or not
 */
internal object ItemDiffCallback : DiffUtil.ItemCallback<List<View>>() {
    /**
     * Items match when both lists hold the same views by equality, ignoring order and duplicates:
     * [a, b] equals [b, a, a].
     */
    override fun areItemsTheSame(oldItem: List<View>, newItem: List<View>): Boolean {
        return oldItem.containsAll(newItem) && newItem.containsAll(oldItem)
    }

    /**
     * Contents match only when both lists hold the same views in the same order and count, so a
     * reordered or duplicated list is rebound.
     */
    override fun areContentsTheSame(oldItem: List<View>, newItem: List<View>): Boolean {
        return oldItem == newItem
    }
}
