/*
 * Fills the two view-model factory fields of an AdViewShippingFragment that already exists,
 * setting them by assignment rather than through its constructor. injectMembers reads one value
 * from each stored provider and passes it to a static setter that assigns the field directly. The
 * common shipping factory is set before the shipping-specific one. The static setters can also be
 * called on their own to set a single field without going through the providers.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcCommonShippingViewModel;
import fr.ixvator.features.adview.verticals.bdc.shipping.AdViewShippingViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewShippingFragment_MembersInjector implements MembersInjector<AdViewShippingFragment> {
  public final Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider;

  public final Provider<ViewModelFactory<AdViewShippingViewModel>> viewModelFactoryProvider;

  public AdViewShippingFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider,
      Provider<ViewModelFactory<AdViewShippingViewModel>> viewModelFactoryProvider) {
    this.commonShippingViewModelFactoryProvider = commonShippingViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewShippingFragment> create(
      Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider,
      Provider<ViewModelFactory<AdViewShippingViewModel>> viewModelFactoryProvider) {
    return new AdViewShippingFragment_MembersInjector(commonShippingViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewShippingFragment instance) {
    // The providers are asked again on each call, so two fragments injected in turn may get
    // separate or shared factory objects, depending on the providers' bindings.
    injectCommonShippingViewModelFactory(instance, commonShippingViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. That field must keep its name and
   * stay visible from this package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment.commonShippingViewModelFactory")
  public static void injectCommonShippingViewModelFactory(AdViewShippingFragment instance,
      ViewModelFactory<AdViewBdcCommonShippingViewModel> commonShippingViewModelFactory) {
    instance.commonShippingViewModelFactory = commonShippingViewModelFactory;
  }

  /**
   * Same pattern as the setter above, for the shipping-specific factory; only the field and its
   * view-model type differ.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewShippingFragment instance,
      ViewModelFactory<AdViewShippingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
