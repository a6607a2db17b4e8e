/*
 * Declares the contract for building the Intent that opens the home screen, along with the extra
 * keys it writes.
 */
package fr.ixvator.features.home

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.navigationtarget.NavigationTarget

public interface HomeNavigator {

    public fun newIntent(
        context: Context,
        deepLink: DeepLink?,
        navigationTarget: NavigationTarget?,
        shortcutAction: String?,
    ): Intent

    public companion object {
        /**
         * These are the extra keys under which the deep link and the shortcut action are stored.
         */
        public const val DEEP_LINK_KEY: String = "DEEPLINK"
        public const val SHORTCUT_ACTION_KEY: String = "shortcut_action_key"
    }
}
