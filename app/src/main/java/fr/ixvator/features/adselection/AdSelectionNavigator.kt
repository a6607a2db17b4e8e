/*
 * Builds the intent for the ad selection activity and the fragments of its steps from fully
 * qualified class name strings, without referring to those classes directly. The activity is
 * targeted with setClassName, and each fragment is created reflectively through Class.forName. The
 * companion holds the extra and argument keys under which the values are stored.
 */
package fr.ixvator.features.adselection

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject

class AdSelectionNavigator @Inject constructor() {

    /**
     * Creates an intent compatible with [AdSelectionActivity].
     */
    fun newIntent(context: Context, categoryId: String?, tagInfo: String?): Intent {
        return Intent().apply {
            // The class name is resolved only when the intent is started, not when it is built.
            setClassName(context.packageName, AD_SELECTION_ACTIVITY_CLASS_NAME)
            // A null category id or tag info is still stored under its key, as a null value.
            putExtra(ARG_CATEGORY_ID, categoryId)
            putExtra(ARG_TAG_INFO, tagInfo)
        }
    }

    fun newSingleAdFragment(adPosition: Int): Fragment {
        // The named class needs a public no-argument constructor, and it must be a Fragment or the
        // cast throws.
        return (Class.forName(AD_SELECTION_SINGLE_AD_FRAGMENT_CLASS_NAME).newInstance() as Fragment).apply {
            // The position travels in the fragment's arguments bundle under ARG_AD_POSITION.
            arguments = bundleOf(ARG_AD_POSITION to adPosition)
        }
    }

    fun newRecapFragment(): Fragment {
        // Each call returns a new instance with no arguments.
        return Class.forName(AD_SELECTION_RECAP_FRAGMENT_CLASS_NAME).newInstance() as Fragment
    }

    companion object {
        const val ARG_CATEGORY_ID = "arg:category_id"
        const val ARG_AD_POSITION = "arg:ad_position"
        const val ARG_TAG_INFO = "arg:tag_info"
        const val AD_SELECTION_RECAP_FRAGMENT_TAG_NAME = "AdSelectionRecapFragment"

        @VisibleForTesting
        const val AD_SELECTION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.adselection.ui.AdSelectionActivity"

        @VisibleForTesting
        const val AD_SELECTION_SINGLE_AD_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.adselection.ui.AdSelectionSingleAdFragment"

        @VisibleForTesting
        const val AD_SELECTION_RECAP_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.adselection.ui.AdSelectionRecapFragment"
    }
}
