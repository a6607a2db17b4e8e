package fr.ixvator.locationmap.models

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.android.parcel.Parcelize

/**
 * Presentation model of [LatLng]s used to display shape information for [GoogleMap].
 *
 * @param points of the shape.
 */
@Parcelize
data class Polygon(
        val points: List<LatLng>
) : Parcelable
