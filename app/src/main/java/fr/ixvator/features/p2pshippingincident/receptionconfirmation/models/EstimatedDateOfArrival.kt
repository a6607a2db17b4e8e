/*
 * Parcelable pair of min and max arrival estimates, both held as plain strings.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstimatedDateOfArrival(
    val min: String,
    val max: String
) : Parcelable
