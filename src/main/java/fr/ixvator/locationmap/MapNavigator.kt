/*
 * Describes how the map screen is launched: a caller builds an Intent from Parcelable Args, and
 * the screen reads Args back from its SavedStateHandle under MAP_ACTIVITY_ARGS_KEY.
 */
package fr.ixvator.locationmap

import fr.ixvator.features.locationmap.PointOfInterestFetchingStrategy
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.corelocationmap.DrawableGeometry
import kotlinx.parcelize.Parcelize

interface MapNavigator {

    /**
     * CheckResult makes lint flag callers that build the Intent and then drop it.
     */
    @CheckResult
    fun newIntent(context: Context, args: MapNavigator.Args): Intent

    companion object {
        const val MAP_ACTIVITY_ARGS_KEY = "args"
    }

    @Parcelize
    data class Args(
        val ad: Ad,
        val geometry: DrawableGeometry? = null,
        val searchRequestModelId: Long? = null,
        val pointOfInterestFetchingStrategy: PointOfInterestFetchingStrategy = PointOfInterestFetchingStrategy.None,
    ) : Parcelable {

        companion object {
            /**
             * Returns null when the handle holds no value under the key, so callers must handle
             * missing arguments.
             */
            fun from(handle: SavedStateHandle): Args? {
                return handle.get(MAP_ACTIVITY_ARGS_KEY)
            }
        }
    }
}
