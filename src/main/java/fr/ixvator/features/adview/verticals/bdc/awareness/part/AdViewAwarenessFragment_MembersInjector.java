/*
 * Fills the two view-model factory fields of the part-package AdViewAwarenessFragment. Dagger
 * builds the injector through create, with one Provider per field. injectMembers then draws a
 * value from each provider and passes it to the matching static setter. Each setter assigns its
 * argument directly to the fragment's field. Because the setters are static and take plain values,
 * a caller that already holds a factory can use them without any provider.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part;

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
  // Source of the factory for the shared shipping view model, read once on each injectMembers
  // call.
  public final Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider;

  // Source of the factory for this fragment's own awareness view model.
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

  // The shipping factory is set first and the awareness factory second. Each provider's get runs
  // once per injection, so a provider that creates new objects gives every fragment its own
  // factory.
  @Override
  public void injectMembers(AdViewAwarenessFragment instance) {
    injectCommonShippingViewModelFactory(instance, commonShippingViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the exact field this setter writes. The direct assignment below
  // compiles only while that field is not private.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.awareness.part.AdViewAwarenessFragment.commonShippingViewModelFactory")
  public static void injectCommonShippingViewModelFactory(AdViewAwarenessFragment instance,
      ViewModelFactory<AdViewBdcCommonShippingViewModel> commonShippingViewModelFactory) {
    instance.commonShippingViewModelFactory = commonShippingViewModelFactory;
  }

  // Writes the awareness view-model factory field. This injector does no null check, so a null
  // value would simply be stored.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.awareness.part.AdViewAwarenessFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewAwarenessFragment instance,
      ViewModelFactory<AdViewAwarenessViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
