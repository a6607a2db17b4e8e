/*
 * Sets the two injected fields of an AdViewInformationFragment: the factory for its view model and
 * the informational bottom-sheet navigator. The injector stores one provider per field, and
 * building the injector resolves nothing. When injectMembers runs on a fragment, it asks the
 * view-model-factory provider first and the navigator provider second. Each value goes to its own
 * static setter, which assigns the fragment field directly.
 */
package fr.ixvator.features.adview.verticals.common.information;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.dalrotix.InformationalBottomSheetNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewInformationFragment_MembersInjector implements MembersInjector<AdViewInformationFragment> {
  // Supplies an AdViewInformationViewModel.Factory, which is itself constructed around an Ad. The
  // fragment therefore receives a factory rather than a ready view model.
  public final Provider<AdViewInformationViewModel.Factory> viewModelFactoryProvider;

  public final Provider<InformationalBottomSheetNavigator> informationalBottomSheetNavigatorProvider;

  public AdViewInformationFragment_MembersInjector(
      Provider<AdViewInformationViewModel.Factory> viewModelFactoryProvider,
      Provider<InformationalBottomSheetNavigator> informationalBottomSheetNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.informationalBottomSheetNavigatorProvider = informationalBottomSheetNavigatorProvider;
  }

  public static MembersInjector<AdViewInformationFragment> create(
      Provider<AdViewInformationViewModel.Factory> viewModelFactoryProvider,
      Provider<InformationalBottomSheetNavigator> informationalBottomSheetNavigatorProvider) {
    return new AdViewInformationFragment_MembersInjector(viewModelFactoryProvider, informationalBottomSheetNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewInformationFragment instance) {
    // The order only shows on failure: if the first provider throws, the navigator field is never
    // set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInformationalBottomSheetNavigator(instance, informationalBottomSheetNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewInformationFragment instance,
      AdViewInformationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Like the other setter, this one works without an injector instance. Each call overwrites
  // whatever navigator the fragment already held.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment.informationalBottomSheetNavigator")
  public static void injectInformationalBottomSheetNavigator(AdViewInformationFragment instance,
      InformationalBottomSheetNavigator informationalBottomSheetNavigator) {
    instance.informationalBottomSheetNavigator = informationalBottomSheetNavigator;
  }
}
