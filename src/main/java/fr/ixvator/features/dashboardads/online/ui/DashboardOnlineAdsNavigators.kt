package fr.ixvator.features.dashboardads.online.ui

import dagger.Lazy
import fr.ixvator.features.addeposit.AdDepositNavigator
import fr.ixvator.features.adedit.EditAdNavigator
import fr.ixvator.features.adoptions.AdOptionsNavigator
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.features.immopartacquisition.ImmoPartAcquisitionNavigator
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigator
import fr.ixvator.features.synozo.SynoZoNavigator
import javax.inject.Inject

/**
 * Groups the feature navigators the online ads dashboard can open. Each is wrapped in dagger.Lazy,
 * so a navigator is only built on its first get() call and then reused; screens that never open a
 * given feature never create it. Note that carsDashboardNavigator holds a
 * SynoZoNavigator, not a dashboard-specific type.
 */
class DashboardOnlineAdsNavigators @Inject constructor(
    // AdOptions Feature Navigator
    val adOptionsNavigator: Lazy<AdOptionsNavigator>,
    val adDepositNavigator: Lazy<AdDepositNavigator>,
    val obveNexNavigator: Lazy<ObveNexNavigator>,
    val editAdNavigator: Lazy<EditAdNavigator>,
    val adViewNavigator: Lazy<AdViewNavigator>,
    val immoPartAcquisitionNavigator: Lazy<ImmoPartAcquisitionNavigator>,
    val seltaVikDashboardNavigator: Lazy<SeltaVikDashboardNavigator>,
    val gardaLioNavigator: Lazy<GardaLioNavigator>,
    val carsDashboardNavigator: Lazy<SynoZoNavigator>,
)
