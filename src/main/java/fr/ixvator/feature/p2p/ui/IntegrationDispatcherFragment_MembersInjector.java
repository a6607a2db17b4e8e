/*
 * Populates an IntegrationDispatcherFragment with four collaborators: a VacationRentalTracker, a
 * BuyerOfferTracker, a RemoteConfigRepository and a Navigator. The injector holds one Dagger
 * provider per dependency, and the constructor or create takes all four in that fixed order.
 * injectMembers then asks each provider for a value and assigns it through the matching static
 * setter. For these direct writes to compile, the fragment's four fields must stay non-private.
 */
package fr.ixvator.feature.p2p.ui;

import dagger.MembersInjector;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.feature.p2p.ui.tracking.BuyerOfferTracker;
import fr.ixvator.feature.p2p.ui.tracking.VacationRentalTracker;
import fr.ixvator.navigation.Navigator;

import javax.inject.Provider;

public final class IntegrationDispatcherFragment_MembersInjector implements MembersInjector<IntegrationDispatcherFragment> {
  private final Provider<VacationRentalTracker> vacationRentalTrackerProvider;

  private final Provider<BuyerOfferTracker> buyerOfferTrackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<Navigator> navigatorProvider;

  public IntegrationDispatcherFragment_MembersInjector(
      Provider<VacationRentalTracker> vacationRentalTrackerProvider,
      Provider<BuyerOfferTracker> buyerOfferTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider, Provider<Navigator> navigatorProvider) {
    this.vacationRentalTrackerProvider = vacationRentalTrackerProvider;
    this.buyerOfferTrackerProvider = buyerOfferTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<IntegrationDispatcherFragment> create(
      Provider<VacationRentalTracker> vacationRentalTrackerProvider,
      Provider<BuyerOfferTracker> buyerOfferTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider, Provider<Navigator> navigatorProvider) {
    return new IntegrationDispatcherFragment_MembersInjector(vacationRentalTrackerProvider, buyerOfferTrackerProvider, remoteConfigProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(IntegrationDispatcherFragment instance) {
    // Fields are filled in declaration order, and every call queries all four providers afresh, so
    // reinjecting the same fragment replaces each reference.
    injectVacationRentalTracker(instance, vacationRentalTrackerProvider.get());
    injectBuyerOfferTracker(instance, buyerOfferTrackerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectVacationRentalTracker(IntegrationDispatcherFragment instance,
      VacationRentalTracker vacationRentalTracker) {
    instance.vacationRentalTracker = vacationRentalTracker;
  }

  public static void injectBuyerOfferTracker(IntegrationDispatcherFragment instance,
      BuyerOfferTracker buyerOfferTracker) {
    instance.buyerOfferTracker = buyerOfferTracker;
  }

  /**
   * The repository goes into a field named remoteConfig, which differs from its type name; the
   * setter name follows the field, not the type.
   */
  public static void injectRemoteConfig(IntegrationDispatcherFragment instance,
      RemoteConfigRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Like the other setters, it can be called alone to set just the navigator without touching the
   * remaining fields.
   */
  public static void injectNavigator(IntegrationDispatcherFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
