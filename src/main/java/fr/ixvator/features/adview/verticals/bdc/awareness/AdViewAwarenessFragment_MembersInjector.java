/*
 * Fills the two view-model factory fields of an AdViewAwarenessFragment. The injector keeps one
 * provider per field, and on each injectMembers call it asks each provider for a value and writes
 * that value straight into the fragment's field, the shared-shipping factory first and the
 * awareness one second. The static inject methods each perform a single assignment and can also be
 * called on their own.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcCommonShippingViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewAwarenessFragment_MembersInjector implements MembersInjector<AdViewAwarenessFragment> {
  public final Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider;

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

  // Calls get() on every injection, so whether the fragment receives a shared factory or a new one
  // depends on how each provider is bound, not on this class.
  @Override
  public void injectMembers(AdViewAwarenessFragment instance) {
    injectCommonShippingViewModelFactory(instance, commonShippingViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so the fragment's field cannot be private; the annotation records
  // which field is written.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment.commonShippingViewModelFactory")
  public static void injectCommonShippingViewModelFactory(AdViewAwarenessFragment instance,
      ViewModelFactory<AdViewBdcCommonShippingViewModel> commonShippingViewModelFactory) {
    instance.commonShippingViewModelFactory = commonShippingViewModelFactory;
  }

  // Same direct write for the awareness view-model factory; a null value is stored as is.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewAwarenessFragment instance,
      ViewModelFactory<AdViewAwarenessViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
