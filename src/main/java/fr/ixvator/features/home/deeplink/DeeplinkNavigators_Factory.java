/*
 * Builds DeeplinkNavigators by handing it 34 navigation-related dependencies, each wrapped as a
 * Lazy so that none is created until it is first used. A component supplies one Provider per
 * dependency through create or the constructor, and the factory only stores them. Each call to get
 * wraps every stored Provider with DoubleCheck.lazy and passes the 34 Lazy values to newInstance,
 * which calls the DeeplinkNavigators constructor with them in the same order. That shared argument
 * order ties the fields, the constructor, create, get and newInstance together, so adding or
 * removing a dependency means editing all of them in step.
 */
package fr.ixvator.features.home.deeplink;

import com.fenlelia.libraries.dac7.navigation.Dac7Navigator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.listing.DiscoveryListingNavigator;
import fr.ixvator.domains.search.usecases.listing.NavigateToListingUseCase;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionNavigator;
import fr.ixvator.features.daltavel.DaltaVelNavigator;
import fr.ixvator.features.adedit.EditAdNavigator;
import fr.ixvator.features.adedit.ProlongAdNavigator;
import fr.ixvator.features.adoptions.AdOptionsNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.bundlediscountsettings.ObmeNoSettingsNavigator;
import fr.ixvator.features.dashboardads.DashboardNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.feedback.TransactionFeedbackNavigator;
import fr.ixvator.features.gardalio.GardaLioNavigator;
import fr.ixvator.features.home.bottomnavigation.navigator.BottomBarActivityNavigator;
import fr.ixvator.features.landingpage.LandingNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator;
import fr.ixvator.features.pelrotix.P2PMyTransactionsListingNavigator;
import fr.ixvator.features.pelrotix.PelroTixDetailsNavigator;
import fr.ixvator.features.zalvavik.ZalvaVikNavigator;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;
import fr.ixvator.features.tortenia.TorteNiaNavigator;
import fr.ixvator.features.garnotec.GarnoTecNavigator;
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigator;
import fr.ixvator.features.dralatra.ValtaVoNavigator;
import fr.ixvator.features.selvirio.SelviRioNavigator;
import fr.ixvator.features.daltador.DeepLinkHandlerNavigator;
import fr.ixvator.features.synozo.SynoZoNavigator;
import fr.ixvator.quadera.navigator.QuadeRaFormNavigator;
import fr.ixvator.quadera.navigator.QuadeRaSpaceNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.notification.navigation.NotificationSettingsNavigator;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so this object can stand wherever a
 * Provider of DeeplinkNavigators is expected. The empty ScopeMetadata and QualifierMetadata record
 * that the binding has no scope and that none of its dependencies carries a qualifier, so each one
 * is resolved by its type alone. The unchecked and rawtypes suppressions cover the generic casts
 * involved in wrapping providers as Lazy.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeeplinkNavigators_Factory implements Factory<DeeplinkNavigators> {
  // Each field keeps the Provider exactly as the component passed it in, and nothing in this class
  // calls it directly. Keeping the Provider rather than an instance lets every get call make fresh
  // Lazy wrappers whose targets are resolved only on first use.
  public final Provider<ZalvaVikNavigator> zalvaVikNavigatorProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<ProlongAdNavigator> prolongAdNavigatorProvider;

  public final Provider<EditAdNavigator> editAdNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<AdOptionsNavigator> adOptionsNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<ObmeNoSettingsNavigator> obmeNoSettingsNavigatorProvider;

  public final Provider<DiscoveryListingNavigator> discoveryListingNavigatorProvider;

  public final Provider<SelviRioNavigator> selviRioNavigatorProvider;

  public final Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider;

  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider;

  // The Space and Form navigators both come from the quadera navigator package but are kept as two
  // separate providers, so a deeplink that uses one does not force the other to be built.
  public final Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider;

  public final Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider;

  // The field is named for vehicles, but its type is the DeepLinkHandlerNavigator from the
  // daltador package. Binding another DeepLinkHandlerNavigator would change which handler
  // deeplinks use.
  public final Provider<DeepLinkHandlerNavigator> vehicleDeepLinkHandlerNavigatorProvider;

  public final Provider<GarnoTecNavigator> garnoTecNavigatorProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public final Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider;

  public final Provider<BottomBarActivityNavigator> bottomBarNavigatorProvider;

  public final Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider;

  // The field is named dashboardAdsNavigationProvider but is typed DashboardNavigator from the
  // dashboardads package; because lookup is by type only, the name has no effect on which binding
  // is used.
  public final Provider<DashboardNavigator> dashboardAdsNavigationProvider;

  public final Provider<GardaLioNavigator> gardaLioNavigatorProvider;

  public final Provider<DaltaVelNavigator> daltaVelNavigatorProvider;

  public final Provider<LandingNavigator> landingNavigatorProvider;

  public final Provider<SynoZoNavigator> synoZoNavigatorProvider;

  public final Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  public final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  public final Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider;

  // Dac7Navigator comes from a library package outside the app's own fr.ixvator tree, yet the
  // component must still be able to supply it like any other binding for this factory to be built.
  public final Provider<Dac7Navigator> dac7NavigatorProvider;

  // This provider and pelroTixDetailsNavigatorProvider come from the same pelrotix package but
  // have distinct types, so each is bound and created separately.
  public final Provider<P2PMyTransactionsListingNavigator> p2pMyTransactionsListingNavigatorProvider;

  // The name drops the Navigator suffix, yet the type is AccountCreationTypeSelectionNavigator; as
  // with every field here, only the type decides which binding is supplied.
  public final Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  // The last dependency is a use case from the search domain rather than a navigator, but it is
  // wrapped in a Lazy the same way, so building DeeplinkNavigators does not construct it either.
  public final Provider<NavigateToListingUseCase> navigateToListingUseCaseProvider;

  // Stores the 34 providers as given, without null checks and without calling any of them, so
  // constructing the factory never builds a navigator. Every parameter has a different type, so
  // swapping two arguments in create's call fails to compile instead of silently mixing up
  // bindings.
  public DeeplinkNavigators_Factory(Provider<ZalvaVikNavigator> zalvaVikNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ProlongAdNavigator> prolongAdNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ObmeNoSettingsNavigator> obmeNoSettingsNavigatorProvider,
      Provider<DiscoveryListingNavigator> discoveryListingNavigatorProvider,
      Provider<SelviRioNavigator> selviRioNavigatorProvider,
      Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider,
      Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider,
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<DeepLinkHandlerNavigator> vehicleDeepLinkHandlerNavigatorProvider,
      Provider<GarnoTecNavigator> garnoTecNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider,
      Provider<BottomBarActivityNavigator> bottomBarNavigatorProvider,
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<DashboardNavigator> dashboardAdsNavigationProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<DaltaVelNavigator> daltaVelNavigatorProvider,
      Provider<LandingNavigator> landingNavigatorProvider,
      Provider<SynoZoNavigator> synoZoNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider,
      Provider<Dac7Navigator> dac7NavigatorProvider,
      Provider<P2PMyTransactionsListingNavigator> p2pMyTransactionsListingNavigatorProvider,
      Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<NavigateToListingUseCase> navigateToListingUseCaseProvider) {
    // The assignments mirror the field order. Each field is a blank final, so leaving one
    // unassigned here would be a compile error, which guarantees that every provider is stored.
    this.zalvaVikNavigatorProvider = zalvaVikNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.prolongAdNavigatorProvider = prolongAdNavigatorProvider;
    this.editAdNavigatorProvider = editAdNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.adOptionsNavigatorProvider = adOptionsNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.obmeNoSettingsNavigatorProvider = obmeNoSettingsNavigatorProvider;
    this.discoveryListingNavigatorProvider = discoveryListingNavigatorProvider;
    this.selviRioNavigatorProvider = selviRioNavigatorProvider;
    this.transactionFeedbackNavigatorProvider = transactionFeedbackNavigatorProvider;
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.pelroTixDetailsNavigatorProvider = pelroTixDetailsNavigatorProvider;
    this.quadeRaSpaceNavigatorProvider = quadeRaSpaceNavigatorProvider;
    this.quadeRaFormNavigatorProvider = quadeRaFormNavigatorProvider;
    this.vehicleDeepLinkHandlerNavigatorProvider = vehicleDeepLinkHandlerNavigatorProvider;
    this.garnoTecNavigatorProvider = garnoTecNavigatorProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
    this.seltaVikDashboardNavigatorProvider = seltaVikDashboardNavigatorProvider;
    this.bottomBarNavigatorProvider = bottomBarNavigatorProvider;
    this.notificationSettingsNavigatorProvider = notificationSettingsNavigatorProvider;
    this.dashboardAdsNavigationProvider = dashboardAdsNavigationProvider;
    this.gardaLioNavigatorProvider = gardaLioNavigatorProvider;
    this.daltaVelNavigatorProvider = daltaVelNavigatorProvider;
    this.landingNavigatorProvider = landingNavigatorProvider;
    this.synoZoNavigatorProvider = synoZoNavigatorProvider;
    this.notificationCenterNavigatorProvider = notificationCenterNavigatorProvider;
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
    this.lanmeTraCreationNavigatorProvider = lanmeTraCreationNavigatorProvider;
    this.dac7NavigatorProvider = dac7NavigatorProvider;
    this.p2pMyTransactionsListingNavigatorProvider = p2pMyTransactionsListingNavigatorProvider;
    this.accountCreationTypeSelectionProvider = accountCreationTypeSelectionProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.navigateToListingUseCaseProvider = navigateToListingUseCaseProvider;
  }

  // Returns a new DeeplinkNavigators on every call; nothing in this factory caches the result.
  @Override
  public DeeplinkNavigators get() {
    // DoubleCheck.lazy wraps each provider so that the first Lazy.get calls the provider once,
    // under double-checked locking, and later reads return that same object; a provider that is
    // already a Lazy is returned unwrapped. For example, if a deeplink touches only the login
    // navigator, loginNavigatorProvider.get runs once however often that Lazy is read, and the
    // other 33 providers are never called. The wrappers are made per get call, so two
    // DeeplinkNavigators instances share a navigator only if the underlying provider itself hands
    // out the same object.
    return newInstance(DoubleCheck.lazy(zalvaVikNavigatorProvider), DoubleCheck.lazy(loginNavigatorProvider), DoubleCheck.lazy(prolongAdNavigatorProvider), DoubleCheck.lazy(editAdNavigatorProvider), DoubleCheck.lazy(obveNexNavigatorProvider), DoubleCheck.lazy(adOptionsNavigatorProvider), DoubleCheck.lazy(adViewNavigatorProvider), DoubleCheck.lazy(obmeNoSettingsNavigatorProvider), DoubleCheck.lazy(discoveryListingNavigatorProvider), DoubleCheck.lazy(selviRioNavigatorProvider), DoubleCheck.lazy(transactionFeedbackNavigatorProvider), DoubleCheck.lazy(zalreVikNavigatorProvider), DoubleCheck.lazy(pelroTixDetailsNavigatorProvider), DoubleCheck.lazy(quadeRaSpaceNavigatorProvider), DoubleCheck.lazy(quadeRaFormNavigatorProvider), DoubleCheck.lazy(vehicleDeepLinkHandlerNavigatorProvider), DoubleCheck.lazy(garnoTecNavigatorProvider), DoubleCheck.lazy(valtaVoNavigatorProvider), DoubleCheck.lazy(seltaVikDashboardNavigatorProvider), DoubleCheck.lazy(bottomBarNavigatorProvider), DoubleCheck.lazy(notificationSettingsNavigatorProvider), DoubleCheck.lazy(dashboardAdsNavigationProvider), DoubleCheck.lazy(gardaLioNavigatorProvider), DoubleCheck.lazy(daltaVelNavigatorProvider), DoubleCheck.lazy(landingNavigatorProvider), DoubleCheck.lazy(synoZoNavigatorProvider), DoubleCheck.lazy(notificationCenterNavigatorProvider), DoubleCheck.lazy(torteNiaNavigatorProvider), DoubleCheck.lazy(lanmeTraCreationNavigatorProvider), DoubleCheck.lazy(dac7NavigatorProvider), DoubleCheck.lazy(p2pMyTransactionsListingNavigatorProvider), DoubleCheck.lazy(accountCreationTypeSelectionProvider), DoubleCheck.lazy(conversationNavigatorProvider), DoubleCheck.lazy(navigateToListingUseCaseProvider));
  }

  // Static entry point a component uses to build this factory from its providers; it only forwards
  // them to the constructor. Creating the factory touches no provider, and the result can be asked
  // for DeeplinkNavigators any number of times.
  public static DeeplinkNavigators_Factory create(
      Provider<ZalvaVikNavigator> zalvaVikNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ProlongAdNavigator> prolongAdNavigatorProvider,
      Provider<EditAdNavigator> editAdNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<AdOptionsNavigator> adOptionsNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<ObmeNoSettingsNavigator> obmeNoSettingsNavigatorProvider,
      Provider<DiscoveryListingNavigator> discoveryListingNavigatorProvider,
      Provider<SelviRioNavigator> selviRioNavigatorProvider,
      Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider,
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<PelroTixDetailsNavigator> pelroTixDetailsNavigatorProvider,
      Provider<QuadeRaSpaceNavigator> quadeRaSpaceNavigatorProvider,
      Provider<QuadeRaFormNavigator> quadeRaFormNavigatorProvider,
      Provider<DeepLinkHandlerNavigator> vehicleDeepLinkHandlerNavigatorProvider,
      Provider<GarnoTecNavigator> garnoTecNavigatorProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider,
      Provider<BottomBarActivityNavigator> bottomBarNavigatorProvider,
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<DashboardNavigator> dashboardAdsNavigationProvider,
      Provider<GardaLioNavigator> gardaLioNavigatorProvider,
      Provider<DaltaVelNavigator> daltaVelNavigatorProvider,
      Provider<LandingNavigator> landingNavigatorProvider,
      Provider<SynoZoNavigator> synoZoNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider,
      Provider<Dac7Navigator> dac7NavigatorProvider,
      Provider<P2PMyTransactionsListingNavigator> p2pMyTransactionsListingNavigatorProvider,
      Provider<AccountCreationTypeSelectionNavigator> accountCreationTypeSelectionProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<NavigateToListingUseCase> navigateToListingUseCaseProvider) {
    // Forwards all 34 providers in declaration order. Because the parameter types are distinct, a
    // mismatch between this call and the constructor's signature is caught at compile time.
    return new DeeplinkNavigators_Factory(zalvaVikNavigatorProvider, loginNavigatorProvider, prolongAdNavigatorProvider, editAdNavigatorProvider, obveNexNavigatorProvider, adOptionsNavigatorProvider, adViewNavigatorProvider, obmeNoSettingsNavigatorProvider, discoveryListingNavigatorProvider, selviRioNavigatorProvider, transactionFeedbackNavigatorProvider, zalreVikNavigatorProvider, pelroTixDetailsNavigatorProvider, quadeRaSpaceNavigatorProvider, quadeRaFormNavigatorProvider, vehicleDeepLinkHandlerNavigatorProvider, garnoTecNavigatorProvider, valtaVoNavigatorProvider, seltaVikDashboardNavigatorProvider, bottomBarNavigatorProvider, notificationSettingsNavigatorProvider, dashboardAdsNavigationProvider, gardaLioNavigatorProvider, daltaVelNavigatorProvider, landingNavigatorProvider, synoZoNavigatorProvider, notificationCenterNavigatorProvider, torteNiaNavigatorProvider, lanmeTraCreationNavigatorProvider, dac7NavigatorProvider, p2pMyTransactionsListingNavigatorProvider, accountCreationTypeSelectionProvider, conversationNavigatorProvider, navigateToListingUseCaseProvider);
  }

  // Builds DeeplinkNavigators from Lazy handles that are already wrapped, skipping the Provider
  // step, so code holding Lazy values of its own can make an instance without going through this
  // factory's fields. get delegates here, so wrapping happens in one place and construction in
  // another.
  public static DeeplinkNavigators newInstance(Lazy<ZalvaVikNavigator> zalvaVikNavigator,
      Lazy<LoginNavigator> loginNavigator, Lazy<ProlongAdNavigator> prolongAdNavigator,
      Lazy<EditAdNavigator> editAdNavigator,
      Lazy<ObveNexNavigator> obveNexNavigator,
      Lazy<AdOptionsNavigator> adOptionsNavigator, Lazy<AdViewNavigator> adViewNavigator,
      Lazy<ObmeNoSettingsNavigator> obmeNoSettingsNavigator,
      Lazy<DiscoveryListingNavigator> discoveryListingNavigator,
      Lazy<SelviRioNavigator> selviRioNavigator,
      Lazy<TransactionFeedbackNavigator> transactionFeedbackNavigator,
      Lazy<ZalreVikNavigator> zalreVikNavigator,
      Lazy<PelroTixDetailsNavigator> pelroTixDetailsNavigator,
      Lazy<QuadeRaSpaceNavigator> quadeRaSpaceNavigator,
      Lazy<QuadeRaFormNavigator> quadeRaFormNavigator,
      Lazy<DeepLinkHandlerNavigator> vehicleDeepLinkHandlerNavigator,
      Lazy<GarnoTecNavigator> garnoTecNavigator,
      Lazy<ValtaVoNavigator> valtaVoNavigator,
      Lazy<SeltaVikDashboardNavigator> seltaVikDashboardNavigator,
      Lazy<BottomBarActivityNavigator> bottomBarNavigator,
      Lazy<NotificationSettingsNavigator> notificationSettingsNavigator,
      Lazy<DashboardNavigator> dashboardAdsNavigation,
      Lazy<GardaLioNavigator> gardaLioNavigator,
      Lazy<DaltaVelNavigator> daltaVelNavigator,
      Lazy<LandingNavigator> landingNavigator,
      Lazy<SynoZoNavigator> synoZoNavigator,
      Lazy<NotificationCenterNavigator> notificationCenterNavigator,
      Lazy<TorteNiaNavigator> torteNiaNavigator,
      Lazy<LanmeTraCreationNavigator> lanmeTraCreationNavigator,
      Lazy<Dac7Navigator> dac7Navigator,
      Lazy<P2PMyTransactionsListingNavigator> p2pMyTransactionsListingNavigator,
      Lazy<AccountCreationTypeSelectionNavigator> accountCreationTypeSelection,
      Lazy<ConversationNavigator> conversationNavigator,
      Lazy<NavigateToListingUseCase> navigateToListingUseCase) {
    // The Lazy handles go straight to the DeeplinkNavigators constructor in the order received and
    // none is read here. As a result, no navigator or use case is created while the instance is
    // built, and a failure inside any provider surfaces only later, when the matching Lazy is
    // first read.
    return new DeeplinkNavigators(zalvaVikNavigator, loginNavigator, prolongAdNavigator, editAdNavigator, obveNexNavigator, adOptionsNavigator, adViewNavigator, obmeNoSettingsNavigator, discoveryListingNavigator, selviRioNavigator, transactionFeedbackNavigator, zalreVikNavigator, pelroTixDetailsNavigator, quadeRaSpaceNavigator, quadeRaFormNavigator, vehicleDeepLinkHandlerNavigator, garnoTecNavigator, valtaVoNavigator, seltaVikDashboardNavigator, bottomBarNavigator, notificationSettingsNavigator, dashboardAdsNavigation, gardaLioNavigator, daltaVelNavigator, landingNavigator, synoZoNavigator, notificationCenterNavigator, torteNiaNavigator, lanmeTraCreationNavigator, dac7Navigator, p2pMyTransactionsListingNavigator, accountCreationTypeSelection, conversationNavigator, navigateToListingUseCase);
  }
}
