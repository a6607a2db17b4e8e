/*
 * Builds an explicit Intent that opens the force-update screen inside the caller's own package,
 * with a boolean extra saying whether the update should come from the store.
 */
package fr.ixvator.features.inappupdate

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class ForceInAppUpdateNavigator @Inject constructor() {

    fun newIntent(context: Context, shouldUpdateFromStore: Boolean): Intent {
        return Intent().apply {
            // The target is named by a string instead of a class reference, so moving or renaming
            // that activity still compiles, and CLASS_NAME must be changed to match it.
            setClassName(
                context.packageName,
                CLASS_NAME
            )
            putExtra(SHOULD_UPDATE_FROM_STORE_KEY, shouldUpdateFromStore)
        }
    }

    companion object {
        @VisibleForTesting
        const val CLASS_NAME = "fr.ixvator.features.inappupdate" +
            ".ui.forceupdate.ForceUpdateActivity"

        const val SHOULD_UPDATE_FROM_STORE_KEY = "should_update_from_store"
    }
}
