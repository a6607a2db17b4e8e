/*
 * Bundles eleven navigation dependencies into one immutable value that is passed as a single
 * parameter. Field names differ from their types' names, and the declared types decide what
 * callers must supply. As a data class, two instances are equal only when all eleven dependencies
 * are equal.
 */
package app.discovery.compose

import app.zalvavo.ZalvaVoNavigator
import app.bookmarks.ui.CompositeHelper
import app.bridge.AppBridge
import app.compose4.DashboardSearchMapperState
import app.config4.DeliveryAddressSerializer
import app.hub.NavigationDispatcher
import app.notificationcenter.LoginRequester
import app.profileinstaller.ProfileInstallerHelper
import app.prerequisite.Prerequisites
import app.splash.AppHelper
import adview2.AdViewNavigator

data class Navigators(
    val searchLocation: ProfileInstallerHelper,
    val discoveryRecommendation: AppBridge,
    val discoveryP2PVehicle: AppHelper,
    val adView: AdViewNavigator,
    val notificationCenter: LoginRequester,
    val zalvaVo: ZalvaVoNavigator,
    val dac7Navigator: DashboardSearchMapperState,
    val talneRexNavigator: NavigationDispatcher,
    val valroRixNavigator: DeliveryAddressSerializer,
    val welreRaEntryProvider: Prerequisites,
    val pubHomeHeaderNavigator: CompositeHelper,
)
