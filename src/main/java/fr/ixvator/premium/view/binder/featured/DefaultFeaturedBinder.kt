/*
 * Fills an options card with the default featured illustration. The title and summary come from
 * resource ids, and a single-image layout is inflated into the card's illustration container. The
 * summary group is then shown while the details group is hidden.
 */
package fr.ixvator.premium.view.binder.featured

import android.view.LayoutInflater
import android.view.View
import fr.ixvator.premium.databinding.AdoptionsFeaturedCardIllustrationBinding
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.premium.view.binder.AdOptionsCardBinder

class DefaultFeaturedBinder(
    private val binding: IncludeAdOptionsCardBinding
) : AdOptionsCardBinder(binding) {

    fun bind(defaultFeaturedIllustration: AdOptionsCard.AdOptionsCardIllustration.FeaturedIllustration.DefaultFeaturedIllustration) {
        binding.adoptionsCardTitle.text =
            context.getString(defaultFeaturedIllustration.titleId)
        binding.adoptionsCardSummary.text =
            context.getString(defaultFeaturedIllustration.summaryId)

        // Inflated with attachToRoot true so it is added to the container. The local name shadows
        // the field, hence this.binding below.
        val binding = AdoptionsFeaturedCardIllustrationBinding.inflate(
            LayoutInflater.from(this.context),
            this.binding.adoptionsCardIllustrationContainer,
            true
        )

        binding.featuredCardImage.setImageURI(defaultFeaturedIllustration.adImageUrl)

        this.binding.adoptionsSummaryGroup.visibility = View.VISIBLE
        this.binding.adoptionsDetailsGroup.visibility = View.GONE
    }
}
