package fr.ixvator.premium.view.binder.urgent

import android.view.LayoutInflater
import android.view.View

import fr.ixvator.premium.databinding.AdoptionsUrgentCardIllustrationBinding
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.premium.view.binder.AdOptionsCardBinder

/**
 * Fills the dedicated included layout [IncludeAdOptionsCardBinding.adoptionsCardIllustrationContainer]
 * with [AdoptionsUrgentCardIllustrationBinding] and fill it with the urgent illustration data.
 */
internal class DefaultUrgentBinder(
    private val binding: IncludeAdOptionsCardBinding
) : AdOptionsCardBinder(binding) {

    /**
     * Fills the dedicated room added to the layout for that purpose with the data coming from the illustration.
     */
    fun bind(
        urgentIllustration: AdOptionsCard.AdOptionsCardIllustration.UrgentIllustration
    ) {
        // Title and summary are resolved from the illustration's string resource ids.
        binding.adoptionsCardTitle.text = context.getString(urgentIllustration.titleId)
        binding.adoptionsCardSummary.text = context.getString(urgentIllustration.summaryId)

        // Passing true attaches the inflated illustration to the container, so each call adds
        // another child; nothing here removes a previous one.
        AdoptionsUrgentCardIllustrationBinding.inflate(
            LayoutInflater.from(context),
            binding.adoptionsCardIllustrationContainer,
            true
        ).urgentCardImage.apply {
            setImageURI(urgentIllustration.adImageUrl)
        }
        // Unlike the top list card, the container keeps its layout-declared size; only the summary
        // group is shown.
        binding.adoptionsSummaryGroup.visibility = View.VISIBLE
        binding.adoptionsDetailsGroup.visibility = View.GONE
    }
}
