package fr.ixvator.features.gardalio.entities

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, the whole screen state, including the calendar model, survives process
 * recreation; MeldeVikUIModel must stay Parcelable.
 */
@StabilityInferred(parameters = 1)
sealed class MeldeVikState : Parcelable {

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Loading : MeldeVikState()

    /**
     * Booking loading is a flag inside Success, so the calendar stays shown while a booking
     * request runs.
     */
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Success(
        val calendar: MeldeVikUIModel,
        val isBookingLoading: Boolean,
        val isSettingsTooltipAlreadyViewed: Boolean,
    ) : MeldeVikState()

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Error : MeldeVikState()
}
