/*
 * Same flow as the default featured card, but with the job illustration layout. The title and
 * summary come from resource ids, and one ad image goes into an inflated layout. The summary group
 * ends visible and the details group gone.
 */
package fr.ixvator.premium.view.binder.featured

import android.view.LayoutInflater
import android.view.View
import fr.ixvator.premium.databinding.AdoptionsFeaturedJobIllustrationBinding
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.premium.view.binder.AdOptionsCardBinder

class JobFeaturedBinder(
    private val binding: IncludeAdOptionsCardBinding
) : AdOptionsCardBinder(binding) {

    fun bind(jobFeaturedIllustration: AdOptionsCard.AdOptionsCardIllustration.FeaturedIllustration.JobFeaturedIllustration) {
        binding.adoptionsCardTitle.text =
            context.getString(jobFeaturedIllustration.titleId)
        binding.adoptionsCardSummary.text =
            context.getString(jobFeaturedIllustration.summaryId)

        val binding = AdoptionsFeaturedJobIllustrationBinding.inflate(
            LayoutInflater.from(this.context),
            this.binding.adoptionsCardIllustrationContainer,
            true
        )

        binding.featuredJobCardImage.setImageURI(jobFeaturedIllustration.adImageUrl)

        // The summary and details groups are toggled as a pair, so only the summary content shows
        // for featured cards.
        this.binding.adoptionsSummaryGroup.visibility = View.VISIBLE
        this.binding.adoptionsDetailsGroup.visibility = View.GONE
    }
}
