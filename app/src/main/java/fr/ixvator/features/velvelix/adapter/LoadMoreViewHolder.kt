/*
 * Holds the inflated load-more row for a RecyclerView and only passes the binding's root view to
 * the base holder.
 */
package fr.ixvator.features.velvelix.adapter

import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.velvelix.databinding.VelveLixLoadMoreItemBinding

class LoadMoreViewHolder : RecyclerView.ViewHolder {

    constructor(binding: VelveLixLoadMoreItemBinding) : super(binding.root)

}
