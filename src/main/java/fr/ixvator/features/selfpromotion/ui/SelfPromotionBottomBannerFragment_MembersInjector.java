/*
 * Fills the selfPromotionNavigator field of a SelfPromotionBottomBannerFragment with the navigator
 * qualified as the Bottom banner type. The constructor or create stores a provider. Each
 * injectMembers call asks it for one navigator and assigns it through the static
 * injectSelfPromotionNavigator, which callers can also use directly with a ready navigator.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.selfpromotion.BannerNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;

import javax.inject.Provider;

/**
 * Records that the injected field carries the BannerNavigator qualifier, which picks one of
 * several SelfPromotionNavigator bindings.
 */
@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfPromotionBottomBannerFragment_MembersInjector implements MembersInjector<SelfPromotionBottomBannerFragment> {
  // Queried on every injectMembers call, so whether fragments share one navigator depends on how
  // that binding is scoped.
  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  public SelfPromotionBottomBannerFragment_MembersInjector(
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
  }

  // Returns a new injector for each call, because each one captures its own provider.
  public static MembersInjector<SelfPromotionBottomBannerFragment> create(
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    return new SelfPromotionBottomBannerFragment_MembersInjector(selfPromotionNavigatorProvider);
  }

  @Override
  public void injectMembers(SelfPromotionBottomBannerFragment instance) {
    // Injecting the same fragment twice overwrites the field with the second value from the
    // provider.
    injectSelfPromotionNavigator(instance, selfPromotionNavigatorProvider.get());
  }

  // Type Bottom selects the bottom-banner navigator binding. The inset fragment's injector uses
  // Type Inset for the same field name.
  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionBottomBannerFragment.selfPromotionNavigator")
  @BannerNavigator(type = BannerNavigator.Type.Bottom)
  public static void injectSelfPromotionNavigator(SelfPromotionBottomBannerFragment instance,
      SelfPromotionNavigator selfPromotionNavigator) {
    // Assigns the field directly, so the field must not be private to the fragment.
    instance.selfPromotionNavigator = selfPromotionNavigator;
  }
}
