/*
 * Bundles, in one injectable holder, deferred handles to many screen navigators plus the listing
 * navigation use case, so a consumer needs a single constructor dependency instead of dozens.
 * Dagger builds the holder through its @Inject constructor and wraps each dependency in
 * dagger.Lazy rather than creating it up front. No navigator is constructed until a caller invokes
 * get() on its property, and a given Lazy then returns the same instance on later calls. The class
 * holds no logic or mutable state of its own, so the order in which its properties are read does
 * not matter.
 */
package fr.ixvator.features.home.deeplink

import com.fenlelia.libraries.dac7.navigation.Dac7Navigator

import dagger.Lazy

import fr.ixvator.discovery.listing.DiscoveryListingNavigator
import fr.ixvator.domains.search.usecases.listing.NavigateToListingUseCase
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionNavigator
import fr.ixvator.features.daltavel.DaltaVelNavigator
import fr.ixvator.features.adedit.EditAdNavigator
import fr.ixvator.features.adedit.ProlongAdNavigator
import fr.ixvator.features.adoptions.AdOptionsNavigator
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.bundlediscountsettings.ObmeNoSettingsNavigator
import fr.ixvator.features.dashboardads.DashboardNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.features.home.bottomnavigation.navigator.BottomBarActivityNavigator
import fr.ixvator.features.landingpage.LandingNavigator
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator
import fr.ixvator.features.pelrotix.P2PMyTransactionsListingNavigator
import fr.ixvator.features.pelrotix.PelroTixDetailsNavigator
import fr.ixvator.features.zalvavik.ZalvaVikNavigator
import fr.ixvator.features.zalrevik.ZalreVikNavigator
import fr.ixvator.features.tortenia.TorteNiaNavigator
import fr.ixvator.features.garnotec.GarnoTecNavigator
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigator
import fr.ixvator.features.dralatra.ValtaVoNavigator
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.daltador.DeepLinkHandlerNavigator
import fr.ixvator.features.synozo.SynoZoNavigator
import fr.ixvator.quadera.navigator.QuadeRaFormNavigator
import fr.ixvator.quadera.navigator.QuadeRaSpaceNavigator
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.notification.navigation.NotificationSettingsNavigator

import javax.inject.Inject

/**
 * Every parameter is a public val, so callers reach a target with an expression such as
 * loginNavigator.get(), and renaming a property means updating every reader. Because constructor
 * injection is used, each wrapped type must be bindable in the Dagger graph where this class is
 * requested, or that component fails to compile. Lazy keeps creation cost off the holder itself:
 * building it does not build the navigators, and one whose get() is never called is never created.
 * Dagger resolves these parameters by type, so their order carries no meaning.
 */
class DeeplinkNavigators @Inject constructor(
    val zalvaVikNavigator: Lazy<ZalvaVikNavigator>,
    val loginNavigator: Lazy<LoginNavigator>,
    val prolongAdNavigator: Lazy<ProlongAdNavigator>,
    val editAdNavigator: Lazy<EditAdNavigator>,
    val obveNexNavigator: Lazy<ObveNexNavigator>,
    val adOptionsNavigator: Lazy<AdOptionsNavigator>,
    val adViewNavigator: Lazy<AdViewNavigator>,
    val obmeNoSettingsNavigator: Lazy<ObmeNoSettingsNavigator>,
    val discoveryListingNavigator: Lazy<DiscoveryListingNavigator>,
    val selviRioNavigator: Lazy<SelviRioNavigator>,
    val transactionFeedbackNavigator: Lazy<TransactionFeedbackNavigator>,
    val zalreVikNavigator: Lazy<ZalreVikNavigator>,
    val pelroTixDetailsNavigator: Lazy<PelroTixDetailsNavigator>,
    val quadeRaSpaceNavigator: Lazy<QuadeRaSpaceNavigator>,
    val quadeRaFormNavigator: Lazy<QuadeRaFormNavigator>,
    val vehicleDeepLinkHandlerNavigator: Lazy<DeepLinkHandlerNavigator>,
    val garnoTecNavigator: Lazy<GarnoTecNavigator>,
    val valtaVoNavigator: Lazy<ValtaVoNavigator>,
    val seltaVikDashboardNavigator: Lazy<SeltaVikDashboardNavigator>,
    val bottomBarNavigator: Lazy<BottomBarActivityNavigator>,
    val notificationSettingsNavigator: Lazy<NotificationSettingsNavigator>,
    val dashboardAdsNavigation: Lazy<DashboardNavigator>,
    val gardaLioNavigator: Lazy<GardaLioNavigator>,
    val daltaVelNavigator: Lazy<DaltaVelNavigator>,
    val landingNavigator: Lazy<LandingNavigator>,
    val synoZoNavigator: Lazy<SynoZoNavigator>,
    val notificationCenterNavigator: Lazy<NotificationCenterNavigator>,
    val torteNiaNavigator: Lazy<TorteNiaNavigator>,
    val lanmeTraCreationNavigator: Lazy<LanmeTraCreationNavigator>,
    val dac7Navigator: Lazy<Dac7Navigator>,
    val p2pMyTransactionsListingNavigator: Lazy<P2PMyTransactionsListingNavigator>,
    val accountCreationTypeSelection: Lazy<AccountCreationTypeSelectionNavigator>,
    val conversationNavigator: Lazy<ConversationNavigator>,
    val navigateToListingUseCase: Lazy<NavigateToListingUseCase>,
)
