package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import fr.ixvator.libraries.map.utils.LatLngBoundsOf

/** Moves the camera to [LatLngBoundsOf.FRANCE] without padding. */
internal suspend fun GoogleMap.moveCameraToFrance() =
    moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBoundsOf.FRANCE, 0))
