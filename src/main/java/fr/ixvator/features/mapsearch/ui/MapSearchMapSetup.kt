package fr.ixvator.features.mapsearch.ui

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import fr.ixvator.common.android.extensions.addBottomSheetSlideCallback
import fr.ixvator.common.android.extensions.addBottomSheetStateChangedCallback
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.maps.CompositeCameraListener
import fr.ixvator.features.mapsearch.maps.UserGestureDetector

private class MapSearchMapSetup(
    private val savedInstanceState: Bundle?,
    private val activity: BetterMapSearchActivity,
    private val fragment: SupportMapFragment,
) {
    suspend operator fun invoke(map: GoogleMap) {
        // A saved state means the map was laid out before, so the layout action runs on a fresh
        // start only.
        if (savedInstanceState == null) {
            // Enable layout on first run only.
            activity.withGoogleMapLaidOut(GoogleMapLaidOutAction())
        }

        // Configure the map.
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        map.setBuildingsEnabled(true)
        map.setIndoorEnabled(false)
        map.setTrafficEnabled(false)
        val resources = fragment.resources
        // Zoom bounds come from resources as floats; the max is set before the min.
        map.setMaxZoomPreference(ResourcesCompat.getFloat(resources, R.dimen.mapsearch_map_zoom_max))
        map.setMinZoomPreference(ResourcesCompat.getFloat(resources, R.dimen.mapsearch_map_zoom_min))
        val uiSettings = map.uiSettings
        uiSettings.setMapToolbarEnabled(false)
        uiSettings.setZoomControlsEnabled(true)
        uiSettings.setRotateGesturesEnabled(false)
        uiSettings.setTiltGesturesEnabled(false)
        // Padding is applied after the UI settings so zoom controls and the camera respect it.
        activity.updateMapPadding(map)

        // Add bottom sheet callbacks.
        addBottomSheetSlideCallback(
            activity.adCard,
            AdCardSlideCallback(activity, map),
        )
        // Two slide callbacks on the bottom sheet: this one and the scroll-gesture one below both
        // run on every slide.
        addBottomSheetSlideCallback(
            activity.bottomSheet,
            BottomSheetSlideCallback(activity, map),
        )
        addBottomSheetStateChangedCallback(
            activity.adCard,
            AdCardStateChangedCallback(activity),
        )
        // The state and slide scroll-gesture callbacks both write the same setting, so the last
        // one fired wins.
        addBottomSheetStateChangedCallback(
            activity.bottomSheet,
            MapScrollGesturesStateCallback(map),
        )
        addBottomSheetSlideCallback(
            activity.bottomSheet,
            MapScrollGesturesSlideCallback(map, activity),
        )
        addBottomSheetStateChangedCallback(
            activity.bottomSheet,
            BottomSheetHalfExpandedResetCallback(activity),
        )
        activity.bottomSheet.addBottomSheetCallback(
            BottomSheetUserSwipedCallback(
                BottomSheetSwipedUpCallback(activity.viewModel),
                BottomSheetSwipeCallback(activity.viewModel),
            ),
        )

        // register listeners
        val compositeCameraListener = CompositeCameraListener(map)
        // Two detectors share one camera listener; each receives every camera event independently.
        compositeCameraListener.register(
            UserGestureDetector(
                map,
                onGestureDetectedCallback = MapGestureCallback1(activity),
                onSwipedUpCallback = MapGestureCallback2(activity),
                onSwipedDownCallback = MapGestureCallback3(activity),
                onSwipedLeftCallback = MapGestureCallback4(activity),
                onZoomedInCallback = MapGestureCallback5(activity, map),
            ),
        )
        compositeCameraListener.register(
            UserGestureDetector(
                map,
                onGestureDetectedCallback = MapGestureCallback6(activity),
                onZoomedInCallback = MapGestureCallback7(activity),
            ),
        )

        val context = activity.applicationContext
        // Every marker gets this adapter, so default info window content is replaced.
        map.setInfoWindowAdapter(InvisibleInfoWindowAdapter(context))

        // OnMapClickListener: This listener is not called if a map object (such as a marker)
        // consumes the event.
        map.setOnMapClickListener {
            activity.viewModel.onMapClicked()
        }

        // OnMarkerClickListener: The marker that was clicked. When this listener is set, the default
        // behavior—which is to show the marker's info window, if it has one, and to move the camera so
        // the marker is in the center of the map—doesn't occur. To have this default behavior, return
        // false in this method . Return true if this listener has consumed the event and the default
        // behavior should not occur.
        map.setOnMarkerClickListener {
            val marker = activity.toMapMarkerItem(it)
            // An unknown marker returns false, keeping the map's default info window and camera
            // move.
            return@setOnMarkerClickListener if (marker == null) {
                false
            } else {
                activity.viewModel.onMarkerClicked(marker)
                // Returning true stops the default camera move, leaving selection handling to the
                // view model.
                true
            }
        }

        // OnInfoWindowCloseListener: This event is triggered when the user clicks on the close
        // button, used to explicitly close the info window, or on map click.
        map.setOnInfoWindowCloseListener {
            val marker = activity.toMapMarkerItem(it)
            // Close events for markers that map to no item are dropped.
            if (marker != null) {
                activity.viewModel.onInfoWindowClosed(marker)
            } // else silently fail if the map marker information is null.
        }

        // OnPoiClickListener: The point of interest that was touched.
        map.setOnPoiClickListener {
            activity.viewModel.onPoiClicked(it)
        }
    }
}
