package fr.ixvator.features.bundlerecap

import androidx.fragment.app.DialogFragment

/**
 * Navigator interface to abstract the BundleRecap creation.
 */
interface BundleRecapNavigator {
    fun newInstance(bundleId: String): DialogFragment

    companion object {
        /**
         * Tag for showing the fragment from newInstance, so callers can look up an already shown
         * recap dialog by it.
         */
        const val TAG = "BundleRecapFragmentTag"
    }
}
