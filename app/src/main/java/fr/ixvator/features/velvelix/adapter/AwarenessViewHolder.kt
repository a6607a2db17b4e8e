/*
 * Holds the awareness row shown for the header; the adapter binds nothing to it.
 */
package fr.ixvator.features.velvelix.adapter

import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.velvelix.databinding.VelveLixAwarenessItemBinding

class AwarenessViewHolder(binding: VelveLixAwarenessItemBinding) : RecyclerView.ViewHolder(binding.root)
