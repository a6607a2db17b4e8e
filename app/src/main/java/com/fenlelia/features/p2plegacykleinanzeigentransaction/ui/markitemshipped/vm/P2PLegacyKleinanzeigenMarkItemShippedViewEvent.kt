/*
 * Defines the closed set of view events for marking an item shipped; because the class is sealed,
 * a when over it can be checked to cover all seven cases.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

sealed class P2PLegacyKleinanzeigenMarkItemShippedViewEvent {
    /**
     * Both flags default to false, so CloseScreen() is equal to CloseScreen(false, false).
     */
    data class CloseScreen(val withDelay: Boolean = false, val withError: Boolean = false) : P2PLegacyKleinanzeigenMarkItemShippedViewEvent()

    data class FillPredefinedLabelInputs(
        val carrierName: String,
        val trackingNumber: String
    ) : P2PLegacyKleinanzeigenMarkItemShippedViewEvent()

    /**
     * Cases without a payload are data objects: each is one shared instance with a readable
     * toString.
     */
    data object RevertInputsState : P2PLegacyKleinanzeigenMarkItemShippedViewEvent()

    data object SetInputsToReadOnlyState : P2PLegacyKleinanzeigenMarkItemShippedViewEvent()

    data class ShowGenericErrorMessageEvent(
        val error: P2PLegacyKleinanzeigenException
    ) : P2PLegacyKleinanzeigenMarkItemShippedViewEvent()

    data object ShowLoading : P2PLegacyKleinanzeigenMarkItemShippedViewEvent()

    data object HideLoading : P2PLegacyKleinanzeigenMarkItemShippedViewEvent()
}
