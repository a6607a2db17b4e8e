/*
 * Fills the two injected fields of SelfPromotionBannerImageFragment: a CTA navigator and a
 * ViewModelFactory producing SelfPromotionCtaViewModel. Two Providers are captured at
 * construction. Each injectMembers call asks both for a value and passes the values to the static
 * helpers, setting the navigator first and the factory second. The static helpers also work on
 * their own for setting one field.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.selfpromotion.SelfPromotionCtaNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelfPromotionBannerImageFragment_MembersInjector implements MembersInjector<SelfPromotionBannerImageFragment> {
  private final Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider;

  private final Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider;

  public SelfPromotionBannerImageFragment_MembersInjector(
      Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider,
      Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider) {
    this.selfPromotionCtaNavigatorProvider = selfPromotionCtaNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelfPromotionBannerImageFragment> create(
      Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider,
      Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider) {
    return new SelfPromotionBannerImageFragment_MembersInjector(selfPromotionCtaNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelfPromotionBannerImageFragment instance) {
    // Providers are queried on every call, so repeated injection can yield new objects unless the
    // bindings share one.
    injectSelfPromotionCtaNavigator(instance, selfPromotionCtaNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerImageFragment.selfPromotionCtaNavigator")
  public static void injectSelfPromotionCtaNavigator(
      SelfPromotionBannerImageFragment instance, SelfPromotionCtaNavigator selfPromotionCtaNavigator) {
    // The fragment field is assigned directly, so it cannot be private. A null value is stored
    // unchanged.
    instance.selfPromotionCtaNavigator = selfPromotionCtaNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerImageFragment.factory")
  public static void injectFactory(SelfPromotionBannerImageFragment instance,
      ViewModelFactory<SelfPromotionCtaViewModel> factory) {
    // Calling injectMembers again overwrites this field with the provider's latest value.
    instance.factory = factory;
  }
}
