/*
 * Shows how many results a listing holds as one text line: bind picks the plural form for the
 * count and inserts the count formatted for the default locale. The secondary constructor inflates
 * the binding without attaching it, so the RecyclerView adds the view itself.
 */
package fr.ixvator.libraries.listing.bdc.viewholders.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcNumberOfResultBinding
import fr.ixvator.search.Headers
import java.text.NumberFormat
import java.util.Locale

class OldListingBDCNumberOfResultViewHolder(
    val binding: ListingBdcNumberOfResultBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * The layout resource id also serves as the adapter view type.
         */
        val viewType: Int = R.layout.listing_bdc_number_of_result
    }

    constructor(parent: ViewGroup) : this(
        ListingBdcNumberOfResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(numberOfResult: Headers.BDCNumberOfResults) {
        val resources = itemView.context.resources
        val count = numberOfResult.count
        // A count of zero or below hides the view, but its text is still set from the plural
        // resource.
        binding.textViewNumberOfResults.isVisible = count > 0
        binding.textViewNumberOfResults.text =
            resources.getQuantityString(
                R.plurals.listing_bdc_number_of_results,
                count,
                formatNumberOfResult(count)
            )
    }

    fun formatNumberOfResult(numberOfResult: Int): String =
        NumberFormat.getInstance(Locale.getDefault()).format(numberOfResult)
}
