package fr.ixvator.premium.view.binder.toplist

import android.view.LayoutInflater
import android.view.View

import fr.ixvator.premium.R
import fr.ixvator.premium.databinding.AdoptionsToplistCardIllustrationBinding
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.premium.view.binder.AdOptionsCardBinder

/**
 * Fills the dedicated included layout [IncludeAdOptionsCardBinding.adoptionsCardIllustrationContainer]
 * with [AdoptionsToplistCardIllustrationBinding] and fill it with the top list illustration data.
 */
internal class DefaultTopListBinder(
    private val binding: IncludeAdOptionsCardBinding
) : AdOptionsCardBinder(binding) {

    /**
     * Fills the dedicated room added to the layout for that purpose with the data coming from the illustration.
     */
    fun bind(topListIllustration: AdOptionsCard.AdOptionsCardIllustration.TopListIllustration) {
        // Title and summary come from string resource ids carried by the illustration, resolved
        // against the binder's context.
        binding.adoptionsCardTitle.text = context.getString(topListIllustration.titleId)
        binding.adoptionsCardSummary.text = context.getString(topListIllustration.summaryId)

        // Passing true attaches the inflated illustration to the container, so each call adds
        // another child; nothing here removes a previous one.
        AdoptionsToplistCardIllustrationBinding.inflate(
            LayoutInflater.from(context),
            binding.adoptionsCardIllustrationContainer,
            true
        ).topListCardImage.apply {
            setImageURI(topListIllustration.adImageUrl)
        }
        // The container's layout params are changed in place to the fixed top list size,
        // overriding whatever size the included layout declares.
        binding.adoptionsCardIllustrationContainer.layoutParams.apply {
            context.resources.getDimensionPixelOffset(R.dimen.adoptions_options_card_top_list_width).let {
                width = it
            }
            context.resources.getDimensionPixelOffset(R.dimen.adoptions_options_card_top_list_height).let {
                height = it
            }
        }
        // The summary group is shown and the details group hidden, so this card always displays in
        // its summary form.
        binding.adoptionsSummaryGroup.visibility = View.VISIBLE
        binding.adoptionsDetailsGroup.visibility = View.GONE
    }
}
