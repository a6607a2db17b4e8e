/*
 * Fills the two injected fields of SelfPromotionCtaFragment, its navigator and its view-model
 * factory, from Dagger providers. The constructor or create stores the providers, and each
 * injectMembers call then asks both providers for a value and writes it straight into the
 * fragment. The static inject methods assign one field each, so those fields must be visible to
 * this package rather than private.
 */
package fr.ixvator.features.selfpromotion.ui.widgets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.selfpromotion.SelfPromotionCtaNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfPromotionCtaFragment_MembersInjector implements MembersInjector<SelfPromotionCtaFragment> {
  // Queried again on every injectMembers call; whether that yields a new or a shared navigator
  // depends on the provider passed in.
  private final Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider;

  private final Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider;

  public SelfPromotionCtaFragment_MembersInjector(
      Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider,
      Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider) {
    this.selfPromotionCtaNavigatorProvider = selfPromotionCtaNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelfPromotionCtaFragment> create(
      Provider<SelfPromotionCtaNavigator> selfPromotionCtaNavigatorProvider,
      Provider<ViewModelFactory<SelfPromotionCtaViewModel>> factoryProvider) {
    return new SelfPromotionCtaFragment_MembersInjector(selfPromotionCtaNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SelfPromotionCtaFragment instance) {
    injectSelfPromotionCtaNavigator(instance, selfPromotionCtaNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation names the fully qualified target field so Dagger can match this method to it.
  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCtaFragment.selfPromotionCtaNavigator")
  public static void injectSelfPromotionCtaNavigator(SelfPromotionCtaFragment instance,
      SelfPromotionCtaNavigator selfPromotionCtaNavigator) {
    instance.selfPromotionCtaNavigator = selfPromotionCtaNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCtaFragment.factory")
  public static void injectFactory(SelfPromotionCtaFragment instance,
      ViewModelFactory<SelfPromotionCtaViewModel> factory) {
    instance.factory = factory;
  }
}
