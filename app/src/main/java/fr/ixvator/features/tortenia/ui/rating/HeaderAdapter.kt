/*
 * Shows one header row above a review list with the rating value, its source and when it was
 * retrieved. The adapter holds one HeaderModel. onCreateViewHolder inflates the row through
 * HeaderViewHolder.from, and onBindViewHolder passes the model to bind, which fills three text
 * views.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.databinding.TorteNiaReviewHeaderItemBinding

class HeaderAdapter(
    private val headerModel: HeaderModel
) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(private val binding: TorteNiaReviewHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: HeaderModel) {
            // toString gives the Double's plain form with no locale formatting, so 4.0 shows as
            // "4.0".
            binding.ratingValue.text = model.ratingValue.toString()
            binding.ratingSource.text = itemView.context.resources.getString(R.string.pro_shop_rating_origin, model.ratingSource)
            // The retrieval Instant becomes epoch milliseconds before DateFormatter.short formats
            // it, and the result fills the last-update string.
            binding.ratingLastUpdate.text = itemView.context.resources.getString(
                R.string.pro_shop_rating_last_update,
                DateFormatter.short(model.retrievalTime.toEpochMilli())
            )
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TorteNiaReviewHeaderItemBinding.inflate(inflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(headerModel)
    }

    /**
     * There is always exactly one row, whatever the model holds.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
