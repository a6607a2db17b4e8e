/*
 * Fills the two injected fields of SelfPromotionBannerDefaultFragment: a CTA navigator and a
 * view-model factory for SelfPromotionCtaViewModel. The injector holds one Provider per field. On
 * each call, injectMembers asks both providers for a value and writes the values through the
 * static helpers, navigator first and factory second. The static helpers can also be called on
 * their own to set a single field.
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
public final class SelfPromotionBannerDefaultFragment_MembersInjector implements MembersInjector<SelfPromotionBannerDefaultFragment> {
  private final Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider;

  private final Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider;

  public SelfPromotionBannerDefaultFragment_MembersInjector(
      Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider,
      Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider) {
    this.selfPromotionCtaNavigatorProvider = selfPromotionCtaNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelfPromotionBannerDefaultFragment> create(
      Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider,
      Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider) {
    return new SelfPromotionBannerDefaultFragment_MembersInjector(selfPromotionCtaNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelfPromotionBannerDefaultFragment instance) {
    // Each injectMembers call invokes get() again, so whether the fragment receives a new or a
    // shared object depends on how each Provider is bound.
    injectSelfPromotionCtaNavigator(instance, selfPromotionCtaNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerDefaultFragment.selfPromotionCtaNavigator")
  public static void injectSelfPromotionCtaNavigator(
      SelfPromotionBannerDefaultFragment instance, SelfPromotionCtaNavigator selfPromotionCtaNavigator) {
    // The field is written directly from another class, so the fragment must not declare it
    // private. The value is stored exactly as passed, null included.
    instance.selfPromotionCtaNavigator = selfPromotionCtaNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerDefaultFragment.factory")
  public static void injectFactory(SelfPromotionBannerDefaultFragment instance,
      ViewModelFactory<SelfPromotionCtaViewModel> factory) {
    // A second injectMembers call on the same fragment overwrites this field with whatever the
    // provider returns next.
    instance.factory = factory;
  }
}
