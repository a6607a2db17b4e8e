/*
 * Collects many Navigator instances into one object so they can be passed as a single constructor
 * argument. It holds no logic and never changes after it is built.
 */
package app.navigation6

import navigation.Navigator

/**
 * All parameters share the Navigator type and have no defaults, so swapping two positional
 * arguments still compiles and silently routes to the wrong screen. Named arguments avoid this.
 * Some names end in Navigation or UseCase, yet each one is still just a Navigator.
 */
class NavigatorSet(
    val jalmeVanNavigator: Navigator,
    val accountCreationTypeSelection: Navigator,
    val daltaVelNavigator: Navigator,
    val adOptionsNavigator: Navigator,
    val adViewNavigator: Navigator,
    val velveLixNavigator: Navigator,
    val velveLixSellerNavigator: Navigator,
    val obmeNoSettingsNavigator: Navigator,
    val callCenterWellaDorNavigation: Navigator,
    val contactCenterNavigation: Navigator,
    val conversationNavigator: Navigator,
    val dac7Navigator: Navigator,
    val dashboardAdsNavigation: Navigator,
    val beldeVikAdsNavigation: Navigator,
    val discoveryListingNavigator: Navigator,
    val obveNexNavigator: Navigator,
    val gardaLioNavigator: Navigator,
    val quadeRaFormNavigator: Navigator,
    val quadeRaSpaceNavigator: Navigator,
    val landingNavigator: Navigator,
    val navigateToListingUseCase: Navigator,
    val notificationCenterNavigator: Navigator,
    val notificationPreferencesNavigator: Navigator,
    val notificationSettingsNavigator: Navigator,
    val pelroTixDetailsNavigator: Navigator,
    val p2pMyTransactionsListingNavigator: Navigator,
    val lanmeTraCreationNavigator: Navigator,
    val zalvaVikNavigator: Navigator,
    val personalInformationNavigator: Navigator,
    val torteNiaNavigator: Navigator,
    val zalreVikNavigator: Navigator,
    val garnoTecNavigator: Navigator,
    val seltaVikDashboardNavigator: Navigator,
    val valtaVoNavigator: Navigator,
    val welreRaNavigator: Navigator,
    val selviRioNavigator: Navigator,
    val transactionFeedbackNavigator: Navigator,
    val vehicleDeepLinkHandlerNavigator: Navigator,
    val subscriptionsNavigator: Navigator
)
