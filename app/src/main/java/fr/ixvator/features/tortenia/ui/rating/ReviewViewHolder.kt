/*
 * Fills one review row with the author, star rating, short date and a description capped at a line
 * count taken from resources. Once the description has been laid out, bind checks whether it is
 * ellipsized to decide if the read-more control appears. Tapping that control calls
 * toggleReadMoreOrLess, which switches between unlimited lines and the capped count and swaps the
 * label. bind resets the cap and the label on every call, so a recycled holder left expanded
 * starts collapsed again.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.databinding.TorteNiaReviewItemBinding
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.features.tortenia.utils.isEllipsized

class ReviewViewHolder(
    private val binding: TorteNiaReviewItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself, and passing the
         * parent still gives the inflated root its layout params.
         */
        fun from(parent: ViewGroup): ReviewViewHolder = ReviewViewHolder(
            binding = TorteNiaReviewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun bind(review: ReviewUIModel) {
        binding.apply {
            authorName.text = review.authorName
            ratingStars.setRating(review.ratingValue.toFloat())
            // This reset matters because a recycled holder may still hold Integer.MAX_VALUE from
            // an earlier expansion.
            description.maxLines = itemView.context.resources.getInteger(R.integer.pro_shop_review_max_lines)
            readMore.text = itemView.context.resources.getString(R.string.pro_shop_read_more)
            description.text = review.text
            retrievalTime.text = DateFormatter.short(review.reviewTime.toEpochMilli())
            // The "read more" button is only shown once the text is known to be truncated
            description.doOnPreDraw {
                // Ellipsis can only be known after layout, so this check runs just before the next
                // draw and not at bind time.
                if (description.isEllipsized()) {
                    readMore.visibility = View.VISIBLE
                    readMore.setOnClickListener { toggleReadMoreOrLess() }
                } else {
                    readMore.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The state is read from the view: collapsed text that overflows is ellipsized and gets
     * expanded, while expanded text is not ellipsized, so the next tap restores the cap.
     */
    fun toggleReadMoreOrLess() {
        binding.apply {
            if (description.isEllipsized()) {
                description.maxLines = Integer.MAX_VALUE
                readMore.text = itemView.context.getText(R.string.pro_shop_read_less)
            } else {
                description.maxLines = itemView.context.resources.getInteger(R.integer.pro_shop_review_max_lines)
                readMore.text = itemView.context.resources.getString(R.string.pro_shop_read_more)
            }
        }
    }
}
