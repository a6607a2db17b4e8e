package fr.ixvator.features.gardalio

import android.content.Context
import android.content.Intent

interface GardaLioNavigator {
    /** The intent that opens the host calendar of the ad [adId], opened from [originalSection]. */
    fun newIntent(context: Context, adId: String, originalSection: GardaLioOriginalSection): Intent
}
