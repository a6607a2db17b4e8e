/*
 * Fills an options card in its details form. The title and a drawable illustration are set, then
 * one bullet row is inflated per detail string id. The summary group is hidden so the details
 * group is the one shown.
 */
package fr.ixvator.premium.view.binder.pack

import android.view.LayoutInflater
import android.view.View
import fr.ixvator.premium.databinding.AdoptionsIncludeDetailsBulletBinding
import fr.ixvator.premium.databinding.IncludeAdOptionsCardBinding
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.premium.view.binder.AdOptionsCardBinder

class VacationBinder(
    private val binding: IncludeAdOptionsCardBinding
) : AdOptionsCardBinder(binding) {

    fun bind(vacationIllustration: AdOptionsCard.AdOptionsCardIllustration.VacationIllustration) {
        binding.adoptionsCardTitle.text =
            context.getString(vacationIllustration.titleId)
        binding.adoptionsCardDetailsIllustration
            .setImageResource(vacationIllustration.illustrationId)

        // Bullets are appended to adoptionsCardDetailsPoints in list order, so three ids give
        // three rows and an empty list adds none.
        vacationIllustration.detailsId.forEach { detailId ->
            val binding = AdoptionsIncludeDetailsBulletBinding.inflate(
                LayoutInflater.from(this.context),
                this.binding.adoptionsCardDetailsPoints,
                true
            )

            binding.bulletText.text =
                context.getString(detailId)
        }

        this.binding.adoptionsSummaryGroup.visibility = View.GONE
        this.binding.adoptionsDetailsGroup.visibility = View.VISIBLE
    }
}
