/*
 * Injects the two view-model factory fields of the pro-package AdViewAwarenessFragment. create
 * stores one Provider per field. injectMembers asks each provider for a value and hands it to a
 * static setter that assigns it straight to the fragment. The structure matches the part-package
 * injector, but the field signatures and the awareness view-model type point to the pro package.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcCommonShippingViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewAwarenessFragment_MembersInjector implements MembersInjector<AdViewAwarenessFragment> {
  // Provider of the factory for the shipping view model shared with other fragments.
  public final Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider;

  // Provider of the factory for the pro awareness view model, which takes a user use case as well.
  public final Provider<ViewModelFactory<AdViewAwarenessViewModel>> viewModelFactoryProvider;

  public AdViewAwarenessFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider,
      Provider<ViewModelFactory<AdViewAwarenessViewModel>> viewModelFactoryProvider) {
    this.commonShippingViewModelFactoryProvider = commonShippingViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewAwarenessFragment> create(
      Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider,
      Provider<ViewModelFactory<AdViewAwarenessViewModel>> viewModelFactoryProvider) {
    return new AdViewAwarenessFragment_MembersInjector(commonShippingViewModelFactoryProvider, viewModelFactoryProvider);
  }

  // The two assignments run in a fixed order, shipping factory then awareness factory, with one
  // provider get each.
  @Override
  public void injectMembers(AdViewAwarenessFragment instance) {
    injectCommonShippingViewModelFactory(instance, commonShippingViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The recorded signature names the pro fragment's field. The assignment needs that field to be
  // visible from this class.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.awareness.pro.AdViewAwarenessFragment.commonShippingViewModelFactory")
  public static void injectCommonShippingViewModelFactory(AdViewAwarenessFragment instance,
      ViewModelFactory<AdViewBdcCommonShippingViewModel> commonShippingViewModelFactory) {
    instance.commonShippingViewModelFactory = commonShippingViewModelFactory;
  }

  // Stores whatever value it receives, null included, in the fragment's viewModelFactory field.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.awareness.pro.AdViewAwarenessFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewAwarenessFragment instance,
      ViewModelFactory<AdViewAwarenessViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
