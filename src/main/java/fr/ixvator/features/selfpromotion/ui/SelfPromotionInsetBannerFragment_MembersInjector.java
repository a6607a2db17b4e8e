/*
 * Fills the selfPromotionNavigator field of a SelfPromotionInsetBannerFragment with the navigator
 * qualified as the Inset banner type. The constructor or create stores a provider. Each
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
 * Records that the injected field carries the BannerNavigator qualifier, so an unqualified
 * navigator binding does not satisfy it.
 */
@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfPromotionInsetBannerFragment_MembersInjector implements MembersInjector<SelfPromotionInsetBannerFragment> {
  // Queried on every injectMembers call, so whether fragments share one navigator depends on how
  // that binding is scoped.
  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  public SelfPromotionInsetBannerFragment_MembersInjector(
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
  }

  // Returns a new injector for each call, because each one captures its own provider.
  public static MembersInjector<SelfPromotionInsetBannerFragment> create(
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    return new SelfPromotionInsetBannerFragment_MembersInjector(selfPromotionNavigatorProvider);
  }

  @Override
  public void injectMembers(SelfPromotionInsetBannerFragment instance) {
    // Injecting the same fragment twice overwrites the field with the second value from the
    // provider.
    injectSelfPromotionNavigator(instance, selfPromotionNavigatorProvider.get());
  }

  // Type Inset selects the inset-banner navigator binding, unlike the Bottom type used for the
  // bottom-banner fragment.
  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionInsetBannerFragment.selfPromotionNavigator")
  @BannerNavigator(type = BannerNavigator.Type.Inset)
  public static void injectSelfPromotionNavigator(SelfPromotionInsetBannerFragment instance,
      SelfPromotionNavigator selfPromotionNavigator) {
    // Assigns the field directly, so the field must not be private to the fragment.
    instance.selfPromotionNavigator = selfPromotionNavigator;
  }
}
