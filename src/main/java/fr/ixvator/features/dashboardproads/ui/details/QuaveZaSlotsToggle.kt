/*
 * Turns the continuous top-ad option on or off for one ad and updates the slot count. The
 * direction comes from the current menu state, or from eligibility when no success state exists
 * yet. Ineligible ads, or activation with no slots left, end with an event and no server call.
 * Otherwise it toggles through userProvider. On success it updates the state and records
 * analytics. On failure it emits an error event that matches the direction.
 */
package fr.ixvator.features.dashboardproads.ui.details

import app.valderia.SuccessState
import app.list.actions.QuaveZaAction
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.types.QuaveZaOption
import quaveza.QuaveZaActivationError
import quaveza.QuaveZaDeactivationError
import quaveza.QuaveZaEligibilityEvent
import quaveza.QuaveZaLimited
import quaveza.QuaveZaSuccess
import eligibility.EligibleState
import kotlinx.coroutines.flow.update

internal suspend fun DetailsObraRexViewModel.QuaveZaSlotsToggle(adSlotsParams: QuaveZaAction) {
    val state = menuMutableState.value

    // true when the toggle turns the continuous top ad on, false when it turns it off
    val isActivated = if (state is SuccessState) {
        !state.hasQuaveZaActive
    } else {
        !adSlotsParams.eligibility.isActive()
    }
    // The slot count comes from SavedStateHandle when no success state exists. If the key is
    // missing, requireNotNull throws IllegalArgumentException.
    val slotNumber = if (state is SuccessState) {
        state.quaveZaSlots
    } else {
        requireNotNull(savedState.get<Int>("CONTINUOUS_TOP_AD_SLOTS"))
    }
    val listId = adSlotsParams.listId

    // An ineligible ad can still be turned off. Only activation is blocked here.
    if (adSlotsParams.eligibility !is EligibleState && isActivated) {
        if (slotNumber == 0) {
            sendEvent(QuaveZaLimited)
        } else {
            // This goes through actionChannel rather than sendEvent, so a different collector
            // handles it.
            actionChannel.send(QuaveZaEligibilityEvent(listId, adSlotsParams.eligibility))
        }
        return
    }
    // This is reached when the ad is eligible or being turned off, so zero slots blocks only
    // activation.
    if (isActivated && slotNumber == 0) {
        sendEvent(QuaveZaLimited)
    } else {
        val item = QuaveZaOption(listId, isActivated)
        val result = userProvider.toggle(item)

        if (result is Success) {
            // Activation uses one slot and deactivation frees one. For example, 3 becomes 2 when
            // turned on, or 4 when turned off.
            menuMutableState.update {
                SuccessState(
                    hasQuaveZaActive = isActivated,
                    quaveZaSlots = if (isActivated) {
                        slotNumber - 1
                    } else {
                        slotNumber + 1
                    }
                )
            }
            // Only activation shows a success event, but analytics record both directions.
            if (isActivated) {
                sendEvent(QuaveZaSuccess)
            }

            analytics.trackQuaveZaToggle(
                isActivated,
                "detailed_view",
                activitySector,
                onlineAdsCount,
                isProManual
            )
        } else if (result is Failure) {
            if (!isActivated) {
                sendEvent(QuaveZaDeactivationError)
            } else {
                sendEvent(QuaveZaActivationError)
            }
        }
    }
}
