/*
 * Builds the home screen Intent. It picks the activity class from a remote configuration flag,
 * then packs the deep link, navigation target and shortcut action as extras under their keys.
 */
package fr.ixvator.features.home

import android.content.Context
import android.content.Intent
import fr.ixvator.config.entity.AcquizRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.navigationtarget.NavigationTarget
import javax.inject.Inject

class HomeNavigatorImpl @Inject constructor() : HomeNavigator {

    override fun newIntent(
        context: Context,
        deepLink: DeepLink?,
        navigationTarget: NavigationTarget?,
        shortcutAction: String?,
    ): Intent {
        val activityClass = if (RemoteConfig.repository[AcquizRemoteConfigs.ComposeHomeMigration]) {
            HomeActivityCompose::class.java
        } else {
            HomeActivity::class.java
        }
        return Intent(context, activityClass).apply {
            // Sets the class loader used to unmarshal these extras when they are read back.
            setExtrasClassLoader(context::class.java.classLoader)
            putExtra(HomeNavigator.DEEP_LINK_KEY, deepLink)
            putExtra(NAVIGATION_TARGET_KEY, navigationTarget)
            putExtra(HomeNavigator.SHORTCUT_ACTION_KEY, shortcutAction)
        }
    }

    companion object {
        /**
         * This key is declared on the implementation, not the interface.
         */
        const val NAVIGATION_TARGET_KEY = "navigation_target_key"
    }
}
