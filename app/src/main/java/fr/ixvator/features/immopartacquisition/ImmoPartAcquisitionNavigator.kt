/*
 * Builds an Intent for a given ad id, and KEY_AD_ID is the extra key sharing it.
 */
package fr.ixvator.features.immopartacquisition

import android.content.Context
import android.content.Intent

interface ImmoPartAcquisitionNavigator {

    fun newIntent(context: Context, adId: String): Intent

    companion object {
        const val KEY_AD_ID = "KEY_AD_ID"
    }
}
