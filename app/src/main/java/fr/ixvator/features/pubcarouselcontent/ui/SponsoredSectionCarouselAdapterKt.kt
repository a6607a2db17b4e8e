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
     * Uses the same test as identity, so a matching item is never seen as changed and is not
     * rebound.
     */
    override fun areContentsTheSame(oldItem: List<View>, newItem: List<View>): Boolean {
        return oldItem.containsAll(newItem) && newItem.containsAll(oldItem)
    }
}
