/*
 * Fills an options card in its summary form using only views already in the card layout. The title
 * and summary strings come from resource ids and the illustration from a drawable, with no layout
 * inflated.
 */
package fr.ixvator.premium.view.binder.summary

import android.view.View
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.premium.view.binder.AdOptionsCardBinder

class SummaryBinder(
    private val binding: IncludeAdOptionsCardBinding
) : AdOptionsCardBinder(binding) {

    fun bind(summaryIllustration: AdOptionsCard.AdOptionsCardIllustration.SummaryIllustration) {
        binding.adoptionsCardTitle.text =
            context.getString(summaryIllustration.titleId)
        binding.adoptionsCardIllustration
            .setImageResource(summaryIllustration.illustrationId)
        binding.adoptionsCardSummary.text =
            context.getString(summaryIllustration.summaryId)

        // The summary group is shown and the details group hidden, the same state the featured
        // binders leave.
        binding.adoptionsSummaryGroup.visibility = View.VISIBLE
        binding.adoptionsDetailsGroup.visibility = View.GONE
    }
}
