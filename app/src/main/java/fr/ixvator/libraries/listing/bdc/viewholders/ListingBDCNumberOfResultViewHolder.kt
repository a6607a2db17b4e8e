/*
 * Shows the result count as one RecyclerView row, hiding the text when the count is zero or
 * negative. The wording comes from a plural resource chosen by the raw count. The number placed
 * into that wording is formatted with French grouping.
 */
package fr.ixvator.libraries.listing.bdc.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcNumberOfResultBinding
import fr.ixvator.search.Headers

import java.text.NumberFormat
import java.util.Locale

internal class ListingBDCNumberOfResultViewHolder private constructor(
    private val binding: ListingBdcNumberOfResultBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ListingBdcNumberOfResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(numberOfResult: Headers.BDCNumberOfResults) {
        binding.apply {
            val res = itemView.context.resources
            val count = numberOfResult.count

            // Only the visibility depends on the sign of the count; the text is still set for a
            // zero count, so it is ready if the view is shown again.
            textViewNumberOfResults.isVisible = count > 0
            // The raw count picks the plural form, and the formatted string fills the placeholder.
            // For example, 12345 picks the plural form and is shown with a grouping space, as "12
            // 345".
            textViewNumberOfResults.text = res.getQuantityString(
                R.plurals.listing_bdc_number_of_results,
                count,
                formatNumberOfResult(count)
            )
        }
    }

    private fun formatNumberOfResult(numberOfResult: Int): String {
        // A new formatter is built on each call, so no formatter state is shared between binds.
        val numberFormat = NumberFormat.getInstance(Locale.FRENCH)
        return numberFormat.format(numberOfResult)
    }

    companion object {
        /**
         * The layout resource id doubles as the adapter view type, so each row type has its own
         * id.
         */
        @LayoutRes
        val viewType = R.layout.listing_bdc_number_of_result
    }
}
