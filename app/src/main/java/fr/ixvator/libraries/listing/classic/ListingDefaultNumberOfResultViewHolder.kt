/*
 * Displays the total number of search results as a pluralized, locale-formatted header row in a
 * recycler list. The secondary constructor inflates the binding against the parent without
 * attaching it, and bind either fills the text or hides it.
 */
package fr.ixvator.libraries.listing.classic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultNumberOfResultBinding
import fr.ixvator.search.Headers

import java.text.NumberFormat
import java.util.Locale

internal class ListingDefaultNumberOfResultViewHolder(
    val binding: ListingDefaultNumberOfResultBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ListingDefaultNumberOfResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(numberOfResult: Headers.DefaultNumberOfResults) = with(binding) {
        val resources = root.context.resources
        val resultsCount = numberOfResult.count

        // A count of zero or less hides the text view, but the plural string is still resolved and
        // set below.
        textViewNumberOfResults.isGone = resultsCount <= 0
        // The raw count selects the plural form, while the formatted copy is what appears in the
        // text.
        textViewNumberOfResults.text = resources.getQuantityString(
            R.plurals.listing_default_number_of_results,
            resultsCount,
            resultsCount.formatNumberOfResult()
        )
    }

    /**
     * Uses the default locale's digit grouping. For example, 12345 becomes "12,345" in an English
     * locale.
     */
    private fun Int.formatNumberOfResult() = NumberFormat.getInstance(Locale.getDefault()).format(this)

    companion object {
        @LayoutRes
        val viewType = R.layout.listing_default_number_of_result
    }
}
