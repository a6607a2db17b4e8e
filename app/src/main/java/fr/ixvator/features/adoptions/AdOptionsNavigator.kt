package fr.ixvator.features.adoptions

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import android.content.Context
import android.content.Intent

interface AdOptionsNavigator {

    /**
     * Returns an intent opening the ad options screen for [adOptionsArgs].
     */
    fun newIntent(context: Context, adOptionsArgs: AdOptionsArgs): Intent

    companion object {
        /**
         * Holds the AdOptionsArgs extra in the intent; the value matches the fragment's argument
         * key.
         */
        const val AD_OPTIONS_ACTIVITY_ARGS_KEY = "ad_options_args_key"
    }
}
