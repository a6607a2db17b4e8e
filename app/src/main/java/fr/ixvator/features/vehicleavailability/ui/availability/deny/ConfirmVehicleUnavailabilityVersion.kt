package fr.ixvator.features.vehicleavailability.ui.availability.deny

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the version of Confirm vehicle unavailable.
 * - [isSerenityPack] true when the ad has the serenity pack.
 */
@Parcelize
data class ConfirmVehicleUnavailabilityVersion(val isSerenityPack: Boolean) : Parcelable
