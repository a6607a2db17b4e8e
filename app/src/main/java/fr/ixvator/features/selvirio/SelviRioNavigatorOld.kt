/*
 * Builds an explicit intent that targets the old activity by class name inside the caller's own
 * package, with the listing source attached as an extra.
 */
package fr.ixvator.features.selvirio

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class SelviRioNavigatorOld @Inject constructor() {

    fun newInstance(
        context: Context,
        source: SelviRioNavigator.Source
    ): Intent = Intent().apply {
        setClassName(
            context.packageName,
            "fr.ixvator.features.selvirio.ui.SelviRioActivityOld"
        )
        putExtra("arg:origin", source)
    }

    companion object {
        /**
         * This repeats the class name used above, so the two strings must stay equal.
         */
        @VisibleForTesting
        internal const val SIMILAR_ADS_LISTING_ACTIVITY_OLD =
            "fr.ixvator.features.selvirio.ui.SelviRioActivityOld"
    }
}
