/*
 * Turns a tap on the promoter CTA into one event, chosen from the current state. Nothing is sent
 * while waiting for program info or when there is no CTA. A download CTA after the lead form was
 * submitted opens the brochure directly. Any other brochure case navigates to the lead form with a
 * summary built from the program and the ad's parameters.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta

import androidx.lifecycle.viewModelScope
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary
import kotlinx.coroutines.launch
import adview.promotercta.NavigateToRealEstateLeadForm
import adview.promotercta.OpenDocument
import realestate.lead.ActionType

/**
 * Runs in viewModelScope so the suspending send can wait for a collector without blocking the
 * caller; the work is cancelled when the view model is cleared.
 */
fun AdViewPromoterCtaViewModel.runCtaAction() {
    viewModelScope.launch {
        // The state is read once, so a change while the coroutine runs does not alter the chosen
        // branch.
        when (val state = stateFlow.value) {
            is AdViewPromoterCtaViewModel.State.WaitingProgramInfo,
            AdViewPromoterCtaViewModel.State.NoCta -> Unit

            is AdViewPromoterCtaViewModel.State.BrochureCta -> {
                val ctaType = state.ctaType
                if (ctaType == PromoterCtaAction.DOWNLOAD_BROCHURE && state.isLeadFormSubmitted) {
                    // requireNotNull throws IllegalArgumentException if the program has no
                    // brochure url.
                    val url = requireNotNull(state.program.brochureUrl)
                    eventChannel.send(OpenDocument(url))
                } else {
                    // Maps the UI action to the lead form action type one to one; the when has no
                    // else branch, so adding a PromoterCtaAction value stops compilation here
                    // until it is mapped.
                    val ctaActionType = when (ctaType) {
                        PromoterCtaAction.ASK_BROCHURE -> ActionType.ASK_BROCHURE
                        PromoterCtaAction.DOWNLOAD_BROCHURE -> ActionType.DOWNLOAD_BROCHURE
                    }

                    // Rooms default to 0 when the "rooms" parameter is missing or not numeric, so
                    // "3" gives 3 and "T3" gives 0; the property type stays null in the same
                    // cases.
                    eventChannel.send(
                        NavigateToRealEstateLeadForm(
                            RealEstateSummary(
                                ctaActionType,
                                null,
                                state.program,
                                dynamicStore.getAd()
                                    .parameters.byKey["rooms"]?.value?.toIntOrNull() ?: 0,
                                dynamicStore.getAd()
                                    .parameters.propertyType()?.value?.toIntOrNull(),
                                false
                            ),
                            dynamicStore.getAd()
                        )
                    )
                }
            }
        }
    }
}
