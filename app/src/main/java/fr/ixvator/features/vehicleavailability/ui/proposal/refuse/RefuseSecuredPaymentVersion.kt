/*
 * Parcelable holder of one flag, isSerenityPack, so it can travel in a Bundle.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefuseSecuredPaymentVersion(
    val isSerenityPack: Boolean
) : Parcelable
