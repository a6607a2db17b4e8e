/*
 * Assembles AdViewFactories from two SelfPromotionNavigator instances, an
 * IsClickAndCollectEnabledUseCase and BrandConfigurationDefaults. Dagger passes in one provider
 * for each dependency. get resolves all four on every call and passes them in constructor order to
 * newInstance, which calls the AdViewFactories constructor. No instance is kept, as the scope
 * metadata is empty.
 */
package fr.ixvator.features.adview.verticals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;
import fr.ixvator.usescases.dalbevia.iseligibletodirectpayment.IsClickAndCollectEnabledUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
public final class AdViewFactories_Factory implements Factory<AdViewFactories> {
  /**
   * Both navigator providers have the same type, so only their position keeps them apart; swapping
   * the first two arguments would still compile.
   */
  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  public final Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider;

  public final Provider<IsClickAndCollectEnabledUseCase> isClickAndCollectEnabledProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public AdViewFactories_Factory(
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider,
      Provider<IsClickAndCollectEnabledUseCase> isClickAndCollectEnabledProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
    this.selfPromotionBottomBannerNavigatorProvider = selfPromotionBottomBannerNavigatorProvider;
    this.isClickAndCollectEnabledProvider = isClickAndCollectEnabledProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public AdViewFactories get() {
    // Every get builds a new AdViewFactories, so a caller that needs one shared object must keep
    // it.
    return newInstance(selfPromotionNavigatorProvider.get(), selfPromotionBottomBannerNavigatorProvider.get(), isClickAndCollectEnabledProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  public static AdViewFactories_Factory create(
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider,
      Provider<IsClickAndCollectEnabledUseCase> isClickAndCollectEnabledProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new AdViewFactories_Factory(selfPromotionNavigatorProvider, selfPromotionBottomBannerNavigatorProvider, isClickAndCollectEnabledProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Takes the same arguments as the constructor, in the same order: the plain navigator first, the
   * bottom-banner navigator second.
   */
  public static AdViewFactories newInstance(SelfPromotionNavigator selfPromotionNavigator,
      SelfPromotionNavigator selfPromotionBottomBannerNavigator,
      IsClickAndCollectEnabledUseCase isClickAndCollectEnabledUseCase,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new AdViewFactories(selfPromotionNavigator, selfPromotionBottomBannerNavigator, isClickAndCollectEnabledUseCase, brandConfigurationDefaults);
  }
}
