/*
 * Dagger factory that builds DiscoveryNavigatorImpl from nine navigator dependencies. The
 * container calls create once with a Provider for each dependency, and each later get() pulls one
 * instance from every provider and passes them to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready-made navigators, skipping the providers
 * entirely, for example when wiring the navigator by hand.
 */
package fr.ixvator.discovery;

import com.fenlelia.libraries.dac7.navigation.Dac7Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.discovery.widgets.aroundme.TalneRexNavigator;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.discoveryp2pvehicle.DiscoveryP2PVehicleNavigator;
import fr.ixvator.features.discoveryrecommendation.DiscoveryRecommendationNavigator;
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator;
import fr.ixvator.features.searchfunnels.ValroRixNavigator;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
public final class DiscoveryNavigatorImpl_Factory implements Factory<DiscoveryNavigatorImpl> {
  /**
   * Providers are held rather than instances so each get() asks for its dependencies again;
   * whether those calls return new or shared objects depends on how each Provider is bound.
   */
  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<DiscoveryRecommendationNavigator> discoveryRecommendationNavigatorProvider;

  public final Provider<DiscoveryP2PVehicleNavigator> discoveryP2PVehicleNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  public final Provider<Dac7Navigator> dac7NavigatorProvider;

  public final Provider<TalneRexNavigator> talneRexNavigatorProvider;

  public final Provider<ValroRixNavigator> valroRixNavigatorProvider;

  /**
   * Stores the providers without calling them, so no navigator is created until get() runs.
   */
  public DiscoveryNavigatorImpl_Factory(
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<DiscoveryRecommendationNavigator> discoveryRecommendationNavigatorProvider,
      Provider<DiscoveryP2PVehicleNavigator> discoveryP2PVehicleNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<Dac7Navigator> dac7NavigatorProvider,
      Provider<TalneRexNavigator> talneRexNavigatorProvider,
      Provider<ValroRixNavigator> valroRixNavigatorProvider) {
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.discoveryRecommendationNavigatorProvider = discoveryRecommendationNavigatorProvider;
    this.discoveryP2PVehicleNavigatorProvider = discoveryP2PVehicleNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.notificationCenterNavigatorProvider = notificationCenterNavigatorProvider;
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
    this.dac7NavigatorProvider = dac7NavigatorProvider;
    this.talneRexNavigatorProvider = talneRexNavigatorProvider;
    this.valroRixNavigatorProvider = valroRixNavigatorProvider;
  }

  /**
   * Resolves the providers left to right in argument order; if one throws, the later ones are not
   * asked and no DiscoveryNavigatorImpl is built. Two calls give two separate
   * DiscoveryNavigatorImpl objects, since newInstance always calls new.
   */
  @Override
  public DiscoveryNavigatorImpl get() {
    return newInstance(searchLocationNavigatorProvider.get(), discoveryRecommendationNavigatorProvider.get(), discoveryP2PVehicleNavigatorProvider.get(), adViewNavigatorProvider.get(), notificationCenterNavigatorProvider.get(), selfPromotionNavigatorProvider.get(), dac7NavigatorProvider.get(), talneRexNavigatorProvider.get(), valroRixNavigatorProvider.get());
  }

  /**
   * Forwards the nine providers to the constructor in the same order; no provider is called here,
   * so creating the factory has no side effects on the dependencies.
   */
  public static DiscoveryNavigatorImpl_Factory create(
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<DiscoveryRecommendationNavigator> discoveryRecommendationNavigatorProvider,
      Provider<DiscoveryP2PVehicleNavigator> discoveryP2PVehicleNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<Dac7Navigator> dac7NavigatorProvider,
      Provider<TalneRexNavigator> talneRexNavigatorProvider,
      Provider<ValroRixNavigator> valroRixNavigatorProvider) {
    return new DiscoveryNavigatorImpl_Factory(searchLocationNavigatorProvider, discoveryRecommendationNavigatorProvider, discoveryP2PVehicleNavigatorProvider, adViewNavigatorProvider, notificationCenterNavigatorProvider, selfPromotionNavigatorProvider, dac7NavigatorProvider, talneRexNavigatorProvider, valroRixNavigatorProvider);
  }

  /**
   * Parameter order follows the DiscoveryNavigatorImpl constructor, so a change to that
   * constructor's parameters has to be mirrored here, in get() and in create.
   */
  public static DiscoveryNavigatorImpl newInstance(SearchLocationNavigator searchLocationNavigator,
      DiscoveryRecommendationNavigator discoveryRecommendationNavigator,
      DiscoveryP2PVehicleNavigator discoveryP2PVehicleNavigator, AdViewNavigator adViewNavigator,
      NotificationCenterNavigator notificationCenterNavigator,
      SelfPromotionNavigator selfPromotionNavigator, Dac7Navigator dac7Navigator,
      TalneRexNavigator talneRexNavigator, ValroRixNavigator valroRixNavigator) {
    return new DiscoveryNavigatorImpl(searchLocationNavigator, discoveryRecommendationNavigator, discoveryP2PVehicleNavigator, adViewNavigator, notificationCenterNavigator, selfPromotionNavigator, dac7Navigator, talneRexNavigator, valroRixNavigator);
  }
}
