/*
 * Holds parcelable drop-off options: a required type string plus two optional text values that may
 * be null.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColissimoDropOffExtraOptions(
    val type: String,
    val senderMailBoxDay: String?,
    val maxDropOffTime: String?,
) : Parcelable
