package fr.ixvator.listing.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * The footer holds at most one item, its load state: the row stays the same item and is
 * rebound when the state changes.
 */
class FooterAdapterDiffItemCallback : DiffUtil.ItemCallback<LoadState>() {
    override fun areItemsTheSame(oldItem: LoadState, newItem: LoadState): Boolean = true

    override fun areContentsTheSame(oldItem: LoadState, newItem: LoadState): Boolean = oldItem == newItem
}
