/*
 * Feeds customer review cards to the carousel RecyclerView from an internal mutable list. update
 * clears and refills that list, then tells the RecyclerView everything changed, so each visible
 * card is rebound. Each view holder sets its Flexbox layout parameters on bind so cards keep their
 * width inside the non-wrapping row, then fills in the title and body text.
 */
package fr.ixvator.libraries.landingdesign.customerreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import fr.ixvator.libraries.landingdesign.databinding.LandingCustomerReviewItemBinding
import fr.ixvator.libraries.landingdesign.model.CustomerReviewModel

/**
 * The default list is created per adapter; if a list is passed in, update clears and refills that
 * same list.
 */
internal class CustomerReviewCarouselAdapter(
    private val items: MutableList<CustomerReviewModel> = mutableListOf()
) : RecyclerView.Adapter<CustomerReviewCarouselAdapter.CustomerReviewCarouselViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CustomerReviewCarouselViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerReviewCarouselViewHolder = CustomerReviewCarouselViewHolder(
        LandingCustomerReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun update(customerReviews: List<CustomerReviewModel>) {
        items.clear()
        items.addAll(customerReviews)
        // With no per-item diff, every item is treated as changed and rebound.
        notifyDataSetChanged()
    }

    class CustomerReviewCarouselViewHolder(
        private val binding: LandingCustomerReviewItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(customerReview: CustomerReviewModel) {
            (itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
                // A shrink factor of 0 stops Flexbox from squeezing cards to fit the row, so extra
                // cards overflow and become scrollable.
                flexShrink = 0f
                alignSelf = AlignItems.STRETCH
            }

            binding.run {
                customerReviewTitle.text = customerReview.title
                customerReviewBody.text = customerReview.content
            }
        }
    }
}
