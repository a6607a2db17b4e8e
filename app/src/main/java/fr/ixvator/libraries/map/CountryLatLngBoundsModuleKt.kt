/*
 * Holds the fixed bounding box used when no country bounds are bound.
 */
@file:JvmName("CountryLatLngBoundsModuleKt")

package fr.ixvator.libraries.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

val franceLatLngBounds = LatLngBounds(
    LatLng(41.2632185, -5.4534286),
    LatLng(51.268318, 9.8678344)
)
