/*
 * Fills an options card with a featured big-picture illustration. The title and summary are
 * resolved from string resource ids, and an illustration layout is inflated into the card's
 * container. One or two ad images are loaded into it, then the card is switched to its summary
 * view.
 */
package fr.ixvator.premium.view.binder.featured

import android.view.LayoutInflater
import android.view.View
import fr.ixvator.premium.databinding.AdoptionsFeaturedBigPictureIllustrationBinding
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.premium.view.binder.AdOptionsCardBinder

class BigPictureFeaturedBinder(
    private val binding: IncludeAdOptionsCardBinding
) : AdOptionsCardBinder(binding) {

    fun bind(bigPictureIllustration: AdOptionsCard.AdOptionsCardIllustration.FeaturedIllustration.BigPictureIllustration) {
        binding.adoptionsCardTitle.text =
            context.getString(bigPictureIllustration.titleId)
        binding.adoptionsCardSummary.text =
            context.getString(bigPictureIllustration.summaryId)

        // The local binding shadows the card binding, so later lines reach the card through
        // this.binding. Passing attachToRoot true places the inflated layout inside the container
        // directly.
        val binding = AdoptionsFeaturedBigPictureIllustrationBinding.inflate(
            LayoutInflater.from(this.context),
            this.binding.adoptionsCardIllustrationContainer,
            true
        )

        binding.featuredBdcFirstCardImage.setImageURI(bigPictureIllustration.firstAdImageUrl)
        // A null second URL hides the second image with GONE, so it takes no space in the layout.
        bigPictureIllustration.secondAdImageUrl?.let {
            binding.featuredBdcSecondCardImage.apply {
                setImageURI(it)
                visibility = View.VISIBLE
            }
        } ?: run {
            binding.featuredBdcSecondCardImage.visibility = View.GONE
        }


        this.binding.adoptionsSummaryGroup.visibility = View.VISIBLE
        this.binding.adoptionsDetailsGroup.visibility = View.GONE
    }
}
