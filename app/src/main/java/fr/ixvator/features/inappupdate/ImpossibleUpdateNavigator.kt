/*
 * Builds an explicit Intent that opens the impossible-update screen inside the caller's own
 * package, with a boolean extra that flags an operating-system deprecation case.
 */
package fr.ixvator.features.inappupdate

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class ImpossibleUpdateNavigator @Inject constructor() {

    fun newIntent(context: Context, isOsDeprecation: Boolean): Intent {
        return Intent().apply {
            setClassName(
                context.packageName,
                CLASS_NAME
            )
            putExtra(IS_OS_DEPRECATION_KEY, isOsDeprecation)
        }
    }

    companion object {
        @VisibleForTesting
        const val CLASS_NAME = "fr.ixvator.features.inappupdate" +
            ".ui.gotoweb.ImpossibleUpdateActivity"

        /**
         * Code that reads this extra must use this exact string, not one derived from the
         * constant's name.
         */
        const val IS_OS_DEPRECATION_KEY = "is_os_depreciation"
    }
}
