/*
 * Groups seven navigators into one injectable object so that callers need a single constructor
 * parameter. Each navigator is wrapped in a Provider, so it is obtained only when get() is called,
 * not when this holder is built.
 */
package fr.ixvator.features.obvenex.ui

import fr.ixvator.features.addeposit.AdDepositNavigator
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator
import fr.ixvator.features.dashboardads.DashboardNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.kyc.EscrowAccountNavigator
import fr.ixvator.payment.PaymentNavigator
import javax.inject.Inject
import javax.inject.Provider

/**
 * Only silences the long-parameter-list check for this seven-argument constructor.
 */
@Suppress("LongParameterList")
class ObveNexNavigators @Inject constructor(
    val adDepositNavigator: Provider<AdDepositNavigator>,
    val obveNexNavigator: Provider<ObveNexNavigator>,
    val adOptionsFragmentNavigator: Provider<AdOptionsFragmentNavigator>,
    val dashboardNavigator: Provider<DashboardNavigator>,
    val paymentNavigator: Provider<PaymentNavigator>,
    val escrowAccountNavigator: Provider<EscrowAccountNavigator>,
    val gardaLioNavigator: Provider<GardaLioNavigator>
)
