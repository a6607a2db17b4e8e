package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import fr.ixvator.libraries.map.franceLatLngBounds

/** Moves the camera to [franceLatLngBounds] without padding. */
internal suspend fun GoogleMap.moveCameraToFrance() =
    moveCamera(CameraUpdateFactory.newLatLngBounds(franceLatLngBounds, 0))
