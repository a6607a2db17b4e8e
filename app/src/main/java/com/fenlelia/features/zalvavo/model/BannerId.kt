/*
 * Groups eight string fields for one banner; @Parcelize generates the Parcelable code that writes
 * and restores them through a Parcel.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerId(
    val trackingName: String,
    val locationKey: String,
    val campaignId: String,
    val campaignName: String,
    val locationId: String,
    val locationPage: String,
    val printId: String,
    val team: String,
) : Parcelable
