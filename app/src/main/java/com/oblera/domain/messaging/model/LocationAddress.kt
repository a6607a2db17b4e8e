/*
 * Parcelable address holding a full and a short display form; @Parcelize generates its parceling
 * code.
 */
package com.oblera.domain.messaging.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class LocationAddress(val formattedAddress: String, val shortAddress: String) : Parcelable
