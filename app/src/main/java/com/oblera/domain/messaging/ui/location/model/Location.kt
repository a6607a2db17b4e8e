/*
 * A Parcelable value that holds a place's name, address and coordinates so it can pass between
 * Android components.
 */
package com.oblera.domain.messaging.ui.location.model

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Location (
        val name: String,
        val address: String,
        val latLng: LatLng
): Parcelable
