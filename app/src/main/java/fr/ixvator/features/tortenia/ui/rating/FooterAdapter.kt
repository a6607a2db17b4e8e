/*
 * Shows one "see more" footer row under a review list, or no row when there are no reviews. The
 * adapter keeps one FooterModel and one click callback. onCreateViewHolder inflates the row
 * through FooterViewHolder.from, and onBindViewHolder hands both values to bind, which sets the
 * plural label and wires the click.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.databinding.TorteNiaReviewFooterItemBinding

class FooterAdapter(
    val footerModel: FooterModel,
    val onSeeMoreClicked: () -> Unit
) : RecyclerView.Adapter<FooterAdapter.FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        return FooterViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        holder.bind(footerModel, onSeeMoreClicked)
    }

    override fun getItemCount(): Int {
        // A count of zero or below gives no row at all, so the footer disappears instead of
        // showing a label for zero reviews.
        return if (footerModel.reviewsCount > 0) 1 else 0
    }

    class FooterViewHolder(val binding: TorteNiaReviewFooterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(footerModel: FooterModel, onSeeMoreClicked: () -> Unit) {
            // The count is passed twice: once to choose the plural form for the current locale and
            // once as the format argument, so 3 reviews fills the chosen form with 3.
            binding.seeMore.text = itemView.context.resources.getQuantityString(
                R.plurals.pro_shop_review_see_more,
                footerModel.reviewsCount,
                footerModel.reviewsCount
            )
            binding.seeMore.setOnClickListener {
                onSeeMoreClicked()
            }
        }

        companion object {
            fun from(parent: ViewGroup): FooterViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TorteNiaReviewFooterItemBinding.inflate(inflater, parent, false)
                return FooterViewHolder(binding)
            }
        }
    }
}
