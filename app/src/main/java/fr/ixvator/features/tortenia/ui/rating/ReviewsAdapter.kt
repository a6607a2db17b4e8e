/*
 * Adapter over a fixed review list that creates each row through ReviewViewHolder.from and binds
 * it by position; list changes after construction are never signalled.
 */
package fr.ixvator.features.tortenia.ui.rating

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel

class ReviewsAdapter(private val reviews: List<ReviewUIModel>) : RecyclerView.Adapter<ReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        ReviewViewHolder.from(parent)

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(reviews[position])
    }

    override fun getItemCount(): Int = reviews.size
}
