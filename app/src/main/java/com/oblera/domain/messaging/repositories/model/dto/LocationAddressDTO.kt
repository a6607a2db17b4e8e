/*
 * Parcelable location address: a formatted address string plus its component items, so it can
 * travel through Android bundles.
 */
package com.oblera.domain.messaging.repositories.model.dto

import android.os.Parcelable
import com.oblera.domain.messaging.repositories.model.api.LocationApiResultAddressComponentItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class LocationAddressDTO(val formattedAddress: String, val addressComponents: List<LocationApiResultAddressComponentItem>) : Parcelable
