/*
 * Draws the promoter CTA button from the view model state. NoCta draws nothing. WaitingProgramInfo
 * draws a disabled button with empty text and a loading placeholder. BrochureCta draws the ask or
 * download label, and an ask button is disabled once the lead form has been submitted.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ContainedTextButton
import app.carousel.Dimens
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel.State
import app.fenlelio.IconProvider
import modifiers.loadingPlaceholder

@Composable
fun PromoterCtaButton(state: State, onClick: () -> Unit) {
    if (state is State.NoCta) return

    // ctaType is null only for WaitingProgramInfo, since NoCta has already returned; that null
    // drives the disabled state, the empty text and the placeholder.
    val brochureState = state as? State.BrochureCta
    val ctaType = brochureState?.ctaType

    val isEnabled = when (ctaType) {
        null -> false

        PromoterCtaAction.ASK_BROCHURE -> {
            // The cast holds because ctaType is non-null only when the state is BrochureCta.
            val isLeadSent = (state as State.BrochureCta).isLeadFormSubmitted
            !isLeadSent
        }

        // Download stays enabled after submission, because runCtaAction then opens the brochure
        // instead of the lead form.
        PromoterCtaAction.DOWNLOAD_BROCHURE -> true
    }

    val text = when (ctaType) {
        null -> ""
        PromoterCtaAction.ASK_BROCHURE -> stringResource(R.string.ad_view_promoter_cta_ask_brochure)
        PromoterCtaAction.DOWNLOAD_BROCHURE -> stringResource(R.string.ad_view_promoter_cta_download_brochure)
    }

    // While the program info is still loading, the button is shown as a placeholder
    ContainedTextButton(
        onClick = onClick,
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalSpacing)
            .padding(top = Dimens.topSpacing)
            .loadingPlaceholder(ctaType == null),
        enabled = isEnabled,
        icon = IconProvider.provide()
    )
}
