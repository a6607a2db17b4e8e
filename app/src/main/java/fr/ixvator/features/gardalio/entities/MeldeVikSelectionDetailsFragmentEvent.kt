/*
 * Sealed, Parcelable set of singleton events with two standalone ones and three grouped under
 * ModificationSuccess, so a when over the type can be exhaustive.
 */
package fr.ixvator.features.gardalio.entities

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

sealed interface MeldeVikSelectionDetailsFragmentEvent : Parcelable {

    @Parcelize
    @StabilityInferred(parameters = 1)
    object RequestExpand : MeldeVikSelectionDetailsFragmentEvent

    @Parcelize
    @StabilityInferred(parameters = 1)
    object CloseClick : MeldeVikSelectionDetailsFragmentEvent

    /**
     * Matching on this nested interface covers all three success objects in one branch without
     * naming each.
     */
    sealed interface ModificationSuccess : MeldeVikSelectionDetailsFragmentEvent {

        @Parcelize
        @StabilityInferred(parameters = 1)
        object AvailabilitiesSelectionModificationSuccess : ModificationSuccess

        @Parcelize
        @StabilityInferred(parameters = 1)
        object BookingApprovalSuccess : ModificationSuccess

        @Parcelize
        @StabilityInferred(parameters = 1)
        object BookingRefusalSuccess : ModificationSuccess
    }
}
