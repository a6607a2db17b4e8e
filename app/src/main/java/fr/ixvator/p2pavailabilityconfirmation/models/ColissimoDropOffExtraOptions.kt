/*
 * Parcelable drop-off options: a required type plus an optional mailbox day and latest drop-off
 * time.
 */
package fr.ixvator.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColissimoDropOffExtraOptions(
    val type: String,
    val senderMailBoxDay: String?,
    val maxDropOffTime: String?,
) : Parcelable
