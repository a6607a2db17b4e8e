/*
 * Connects the activity result API to the map search screen: the navigator builds the launch
 * intent from the request and decodes the intent the screen returns.
 */
package fr.ixvator.features.mapsearch

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import javax.inject.Inject

class MapSearchActivityResultContract @Inject constructor(
    private val navigator: MapSearchNavigator
) : ActivityResultContract<MapSearchRequest, MapSearchResult>() {

    override fun createIntent(context: Context, input: MapSearchRequest): Intent = navigator.newIntent(
        context = context,
        request = input
    )

    /**
     * resultCode is ignored. A null intent, or one without a parcelled result, yields
     * MapSearchResult.Unknown.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): MapSearchResult = intent?.let {
        with(navigator) {
            it.getResult()
        }
    } ?: MapSearchResult.Unknown
}
