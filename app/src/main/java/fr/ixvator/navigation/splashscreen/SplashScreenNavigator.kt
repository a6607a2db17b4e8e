package fr.ixvator.navigation.splashscreen

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import fr.ixvator.navigationtarget.NavigationTarget
import javax.inject.Inject

/**
 * Builds the splash screen intent by class name, so this module does not depend on the splash
 * screen feature.
 */
class SplashScreenNavigator @Inject constructor() {

    /**
     * Provide the intent to navigate to Splash Screen.
     *
     * @param context the context used to create Intent and bundle data.
     * @param navigationTarget define where the application should navigate to finally after splash screen.
     * @param shortcutAction the shortcut action used to start your activity.
     *
     * @return Intent with set classname for Splash Screen
     */
    fun newIntent(
        context: Context,
        navigationTarget: NavigationTarget? = null,
        shortcutAction: String? = null
    ) = Intent().apply {
        // The name is only checked when the intent is started; keep it in sync with the activity's
        // real package and class.
        setClassName(context.packageName, SPLASH_SCREEN_ACTIVITY_CLASS_NAME)
        // A null target or action still puts its key with a null value, so receivers read null
        // either way.
        putExtra(NAVIGATION_TARGET_KEY, navigationTarget)
        putExtra(SHORTCUT_ACTION_KEY, shortcutAction)
    }

    companion object {
        /**
         * FQCN of Splash Screen
         */
        @VisibleForTesting
        const val SPLASH_SCREEN_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity"

        /**
         * Key to bound a navigation target
         */
        const val NAVIGATION_TARGET_KEY = "NAVIGATION_TARGET"

        /**
         * Key to bound the shortcut action target
         */
        const val SHORTCUT_ACTION_KEY = "SHORTCUT_ACTION"
    }
}
