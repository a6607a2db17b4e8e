/*
 * Models the state as Loading, Loaded or Error; all three are parcelable and only Loaded carries
 * data.
 */
package fr.ixvator.features.bririvex.entities

import android.os.Parcelable
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.libraries.melrevel.models.MelreVelUIModel
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

/**
 * Sealed, so a when over it can cover all three cases without else.
 */
sealed interface BririVexState : Parcelable {

    @Parcelize
    data object Loading : BririVexState, Parcelable

    /**
     * Dates are nullable, so Loaded can exist before a stay is picked; isReadyToBeBooked and text
     * resources are stored, not derived from them.
     */
    @Parcelize
    data class Loaded(
        val ad: Ad,
        val bookingOrigin: BookingOrigin,
        val checkIn: LocalDate?,
        val checkOut: LocalDate?,
        val melreVel: MelreVelUIModel,
        val calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
        val bookingAdPrice: BookingAdPrice,
        val isReadyToBeBooked: Boolean,
        val checkInAndCheckOutTextResource: TextResource,
        val arrivalTextResource: TextResource,
        val departureTextResource: TextResource,
        val warningTextResource: TextResource,
    ) : BririVexState, Parcelable

    /**
     * Data object: one stateless instance.
     */
    @Parcelize
    data object Error : BririVexState, Parcelable
}
