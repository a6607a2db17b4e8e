/*
 * Renders the description composable that matches the model's runtime subtype. Urgent, bump and
 * top-ads descriptions need the know-more click callback, while the vacation description takes
 * none.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.runtime.Composable

import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi

@Composable
fun AdOptionsCardDescription(
    adOptionsCardDescriptionUi: AdOptionsCardDescriptionUi,
    onKnowMoreAboutClick: (() -> Unit)?
) {
    // Any other subtype falls through to the empty else branch and renders nothing.
    when (adOptionsCardDescriptionUi) {
        is AdOptionsCardDescriptionUi.UrgentDescriptionUi -> {
            // requireNotNull throws IllegalArgumentException if the callback is null and
            // smart-casts it to non-null for the call below; the bump and top-ads branches repeat
            // this check.
            requireNotNull(onKnowMoreAboutClick)
            UrgentDescription(adOptionsCardDescriptionUi, onKnowMoreAboutClick)
        }
        is AdOptionsCardDescriptionUi.VacationDescriptionUi -> VacationDescription(adOptionsCardDescriptionUi)
        is AdOptionsCardDescriptionUi.BumpDescriptionUi -> {
            requireNotNull(onKnowMoreAboutClick)
            BumpDescription(adOptionsCardDescriptionUi, onKnowMoreAboutClick)
        }
        is AdOptionsCardDescriptionUi.TopAdsDescriptionUi -> {
            requireNotNull(onKnowMoreAboutClick)
            TopAdDescription(adOptionsCardDescriptionUi, onKnowMoreAboutClick)
        }
        else -> {}
    }
}
