/*
 * Recomputes this map's padding through the activity on each call. The view and float offset it
 * receives play no part.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.gms.maps.GoogleMap

internal class MapPaddingSlideListener(
    private val activity: BetterMapSearchActivity,
    private val map: GoogleMap,
) : (View, Float) -> Unit {
    override fun invoke(
        view: View,
        offset: Float,
    ) = activity.updateMapPadding(map)
}
