/*
 * Parcelable steps of the pickup-code flow; the activity's PickupCodeContent turns each step into
 * one dialog, and Close ends the activity instead of drawing anything.
 */
package fr.ixvator.features.lanmetra.pickupcode.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PickupCodeStep : Parcelable {

    @Parcelize
    data object GetPickupCodeSuccess : PickupCodeStep()

    @Parcelize
    data object GetPickupCode : PickupCodeStep()

    @Parcelize
    data object CancelPickupCode : PickupCodeStep()

    @Parcelize
    data object ValidatePickupCode : PickupCodeStep()

    @Parcelize
    data object ValidatePickupCodeSuccess : PickupCodeStep()

    @Parcelize
    data object Close : PickupCodeStep()
}
