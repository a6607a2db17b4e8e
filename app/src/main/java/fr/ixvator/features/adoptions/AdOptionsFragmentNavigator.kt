package fr.ixvator.features.adoptions

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import androidx.fragment.app.Fragment

interface AdOptionsFragmentNavigator {

    /**
     * Returns the fragment showing the ad options for [adOptionsArgs].
     */
    fun newInstance(adOptionsArgs: AdOptionsArgs): Fragment

    companion object {
        /**
         * Fragment tag for this screen; keep it stable so an already-added fragment can be found
         * again by tag.
         */
        const val TAG = "AdOptionsFragment"
        const val AD_OPTIONS_ARG_KEY = "ad_options_args_key"
    }
}
