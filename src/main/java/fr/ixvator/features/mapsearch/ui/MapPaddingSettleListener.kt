/*
 * Asks the activity to recompute the padding of the given map on every call. The view and offset
 * arguments are not used.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.gms.maps.GoogleMap

internal class MapPaddingSettleListener(
    private val activity: BetterMapSearchActivity,
    private val map: GoogleMap,
) : (View, Float) -> Unit {
    override fun invoke(
        view: View,
        offset: Float,
    ) = activity.updateMapPadding(map)
}
