/*
 * Fills the two injected fields of SelfPromotionDynamicPlaceholderFragment: a ViewModelFactory for
 * SelfPromotionInfoViewModel and one for SelfPromotionCloseViewModel. Unlike the banner injectors,
 * it sets two view-model factories and no navigator. It keeps one Provider per field.
 * injectMembers queries both and assigns the values through the static helpers, info factory first
 * and close factory second.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCloseViewModel;
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionInfoViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelfPromotionDynamicPlaceholderFragment_MembersInjector implements MembersInjector<SelfPromotionDynamicPlaceholderFragment> {
  /**
   * Supplies the factory assigned to infoViewModelFactory; it is queried once per injectMembers
   * call.
   */
  private final Provider<ViewModelFactory<SelfPromotionInfoViewModel>> infoViewModelFactoryProvider;

  /**
   * Supplies the factory assigned to closeViewModelFactory; it is queried once per injectMembers
   * call.
   */
  private final Provider<ViewModelFactory<SelfPromotionCloseViewModel>> closeViewModelFactoryProvider;

  public SelfPromotionDynamicPlaceholderFragment_MembersInjector(
      Provider<ViewModelFactory<SelfPromotionInfoViewModel>> infoViewModelFactoryProvider,
      Provider<ViewModelFactory<SelfPromotionCloseViewModel>> closeViewModelFactoryProvider) {
    this.infoViewModelFactoryProvider = infoViewModelFactoryProvider;
    this.closeViewModelFactoryProvider = closeViewModelFactoryProvider;
  }

  public static MembersInjector<SelfPromotionDynamicPlaceholderFragment> create(
      Provider<ViewModelFactory<SelfPromotionInfoViewModel>> infoViewModelFactoryProvider,
      Provider<ViewModelFactory<SelfPromotionCloseViewModel>> closeViewModelFactoryProvider) {
    return new SelfPromotionDynamicPlaceholderFragment_MembersInjector(infoViewModelFactoryProvider, closeViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelfPromotionDynamicPlaceholderFragment instance) {
    // Both providers are queried on each call. Injecting the same fragment twice therefore
    // replaces both fields, with new or shared factories depending on the bindings.
    injectInfoViewModelFactory(instance, infoViewModelFactoryProvider.get());
    injectCloseViewModelFactory(instance, closeViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionDynamicPlaceholderFragment.infoViewModelFactory")
  public static void injectInfoViewModelFactory(SelfPromotionDynamicPlaceholderFragment instance,
      ViewModelFactory<SelfPromotionInfoViewModel> infoViewModelFactory) {
    // Assigns the field directly, so the fragment must expose it to this package. A null factory
    // is stored as given.
    instance.infoViewModelFactory = infoViewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionDynamicPlaceholderFragment.closeViewModelFactory")
  public static void injectCloseViewModelFactory(SelfPromotionDynamicPlaceholderFragment instance,
      ViewModelFactory<SelfPromotionCloseViewModel> closeViewModelFactory) {
    // As with the info factory, this is a plain assignment with no check, and it overwrites any
    // earlier value.
    instance.closeViewModelFactory = closeViewModelFactory;
  }
}
