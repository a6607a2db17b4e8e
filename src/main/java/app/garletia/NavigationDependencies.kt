/*
 * Gathers eleven collaborators, mostly navigators and helpers, into a single object filled through
 * its constructor. It adds no logic: each property is a public read-only reference to the instance
 * passed in. Being a plain class rather than a data class, two holders compare equal only by
 * identity.
 */
package app.garletia

import adview2.AdViewNavigator
import app.bookmarks.ui.CompositeHelper
import app.bridge.AppBridge
import app.compose4.Dac7Navigator
import app.config4.ConfigProvider
import app.hub.NavigationDispatcher
import app.navigation.NavigationHandler
import app.notificationcenter.LoginRequester
import app.prerequisite.PrerequisiteChecker
import app.profileinstaller.ProfileInstallerHelper
import app.splash.AppHelper

class NavigationDependencies(
    val profileInstallerHelper: ProfileInstallerHelper,
    val appBridge: AppBridge,
    val appHelper: AppHelper,
    val adViewNavigator: AdViewNavigator,
    val notificationCenterNavigator: LoginRequester,
    val navigationHandler: NavigationHandler,
    val dac7Navigator: Dac7Navigator,
    val navigationDispatcher: NavigationDispatcher,
    val configProvider: ConfigProvider,
    val prerequisiteChecker: PrerequisiteChecker,
    val compositeHelper: CompositeHelper
)
