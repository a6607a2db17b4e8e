/*
 * Shows the job search result count as a localised plural string. bind reads the count from the
 * header model, hides the text when the count is zero or less, and formats the number with the
 * default locale before inserting it.
 */
package fr.ixvator.libraries.listing.job

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.job.databinding.ListingJobNumberOfResultBinding
import fr.ixvator.search.Headers
import java.text.Format
import java.text.NumberFormat
import java.util.Locale

class ListingJobNumberOfResultViewHolder(
    private val binding: ListingJobNumberOfResultBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal constructor(parent: ViewGroup) : this(
        ListingJobNumberOfResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    companion object {
        /**
         * The viewType.
         */
        val viewType: Int = R.layout.listing_job_number_of_result
    }

    fun bind(numberOfResult: Headers.JobNumberOfResults) {
        with(binding) {
            val res = itemView.context.resources
            val nbResults = numberOfResult.count
            textViewNumberOfResults.isVisible = nbResults > 0
            // The raw count picks the plural form, and the formatted string fills the placeholder;
            // for example, in an English locale 12345 is inserted as "12,345".
            textViewNumberOfResults.text = res.getQuantityString(
                R.plurals.listing_job_number_of_results,
                nbResults,
                formatNumberOfResult(nbResults)
            )
        }
    }

    private fun formatNumberOfResult(numberOfResult: Int): String {
        val format: Format = NumberFormat.getInstance(Locale.getDefault())
        return format.format(numberOfResult)
    }
}
