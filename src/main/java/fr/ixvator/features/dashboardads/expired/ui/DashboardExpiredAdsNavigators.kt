/*
 * Groups three navigators for the expired-ads dashboard into one injectable holder; each is
 * wrapped in dagger.Lazy, so it is only created on its first get() call.
 */
package fr.ixvator.features.dashboardads.expired.ui

import dagger.Lazy
import fr.ixvator.features.addeposit.AdDepositNavigator
import fr.ixvator.features.adedit.ProlongAdNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import javax.inject.Inject

internal class DashboardExpiredAdsNavigators @Inject constructor(
    val adDepositNavigator: Lazy<AdDepositNavigator>,
    val obveNexNavigator: Lazy<ObveNexNavigator>,
    val prolongAdNavigator: Lazy<ProlongAdNavigator>
)
