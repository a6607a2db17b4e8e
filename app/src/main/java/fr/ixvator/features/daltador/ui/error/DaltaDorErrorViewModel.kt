/*
 * Turns the agreement error screen's two user actions into one-shot navigation events. Both events
 * go out through navigationEvents, and the redirect reads its identifiers from the agreement
 * stored in the saved state under "extra:engaged_agreement".
 */
package fr.ixvator.features.daltador.ui.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

@HiltViewModel
class DaltaDorErrorViewModel @Inject constructor(
    private val handle: SavedStateHandle
) : ViewModel() {

    // region Navigation

    private val _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    /**
     * Observers get a read-only view, so events can only be posted through close and
     * redirectToEngagedAgreement.
     */
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    sealed class NavigationEvent {
        /**
         * Carries the agreement's listId as adId together with its sellerId.
         */
        data class RedirectToMessaging(
            val adId: String,
            val sellerId: String
        ) : NavigationEvent()

        /**
         * An object because dismissing needs no data.
         */
        object Dismiss : NavigationEvent()
    }

    // endregion

    // region Bundle

    val engagedAgreement: Agreement
        get() = handle.requireParcelable("extra:engaged_agreement")

    // endregion

    // region Events

    fun close() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    /**
     * Each read of engagedAgreement looks the value up in the handle again, so this builds the
     * event from two separate lookups.
     */
    fun redirectToEngagedAgreement() {
        _navigationEvents.value = NavigationEvent.RedirectToMessaging(
            adId = engagedAgreement.listId,
            sellerId = engagedAgreement.sellerId
        )
    }

    // endregion
}
