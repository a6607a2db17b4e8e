/*
 * Fills the acceptance-rate container binding from an ObvaTorUI state. displayObvaTorInfo hides
 * the whole container unless the state is Applicable. Otherwise it applies the texts, colour and
 * button shared by all Applicable states, then the icon that depends on the subtype. Text
 * resources are resolved against the root's resources, and null results become empty text.
 */
package fr.ixvator.features.lorlanix.ui.obvator

import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import fr.ixvator.common.android.ColorResource
import fr.ixvator.common.android.toColorInt
import fr.ixvator.common.android.toString
import fr.ixvator.design.R
import fr.ixvator.features.lorlanix.databinding.LorlanixFragmentAcceptanceRateContainerBinding
import fr.ixvator.features.lorlanix.models.ObvaTorUI

/**
 * Displays the information about the host's [obvaTorUI].
 */
fun LorlanixFragmentAcceptanceRateContainerBinding.displayObvaTorInfo(
    obvaTorUI: ObvaTorUI,
    onKnowMoreButtonClick: () -> Unit
) {
    if (obvaTorUI !is ObvaTorUI.Applicable) {
        // A non-Applicable state only hides the root and leaves the child views as they were.
        root.isVisible = false
    } else {
        root.isVisible = true
        displayObvaTorCommonInfo(
            obvaTorUI = obvaTorUI,
            onKnowMoreButtonClick = onKnowMoreButtonClick
        )
        // Icon visibility is set only by this call, after the common fields.
        displayObvaTorSpecificInfo(obvaTorUI)
    }
}

/**
 * Displays the common information about the host's [ObvaTorUI.Applicable].
 */
private fun LorlanixFragmentAcceptanceRateContainerBinding.displayObvaTorCommonInfo(
    obvaTorUI: ObvaTorUI.Applicable,
    onKnowMoreButtonClick: () -> Unit
) {
    acceptanceRateTitle.text = toString(obvaTorUI.titleTextResource, root.resources).orEmpty()
    acceptanceRatePercent.text = toString(obvaTorUI.rateTextResource, root.resources).orEmpty()
    // The colour goes from enum to a colour resource id, then to ColorResource, then to a colour
    // int; for example, GOOD ends up as design_typography_green.
    acceptanceRatePercent.setTextColor(ColorResource.fromColorId(obvaTorUI.rateTextColorType.toColorResource()).toColorInt(root.resources))

    val descriptionText = toString(obvaTorUI.descriptionTextResource, root.resources).orEmpty()
    // The description is hidden when its text is blank or only whitespace, including when it
    // resolved to null.
    acceptanceRateDescription.isVisible = descriptionText.isNotBlank()
    acceptanceRateDescription.text = descriptionText

    acceptanceRateKnowMoreButton.isVisible = obvaTorUI.showKnowMoreButton
    // The click listener is attached even when the button is hidden.
    acceptanceRateKnowMoreButton.setOnClickListener { onKnowMoreButtonClick() }
}

/**
 * Displays the specific information about the host's [ObvaTorUI.Applicable].
 */
private fun LorlanixFragmentAcceptanceRateContainerBinding.displayObvaTorSpecificInfo(obvaTorUI: ObvaTorUI.Applicable) {
    // Only FirstBookingAction shows an icon, and every other Applicable subtype hides it, so an
    // icon from an earlier call never stays on screen.
    when (obvaTorUI) {
        is ObvaTorUI.Applicable.FirstBookingAction -> {
            acceptanceRateIcon.isVisible = true
            acceptanceRateIcon.setImageResource(obvaTorUI.iconDrawableResource)
        }
        else -> {
            acceptanceRateIcon.isVisible = false
        }
    }
}

/**
 * Converts a [ObvaTorUI.RateColorType] to a color resource.
 */
@ColorRes
private fun ObvaTorUI.RateColorType.toColorResource() = when (this) {
    // The when is an expression, so any new RateColorType value needs its own branch here.
    ObvaTorUI.RateColorType.GOOD -> R.color.design_typography_green
    ObvaTorUI.RateColorType.NORMAL -> R.color.design_typography_black
    ObvaTorUI.RateColorType.BAD -> R.color.design_typography_red
}
