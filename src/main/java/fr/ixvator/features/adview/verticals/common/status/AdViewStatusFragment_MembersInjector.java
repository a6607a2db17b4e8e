/*
 * Sets the viewModelFactory field of an AdViewStatusFragment from a provider of
 * AdViewStatusViewModel.Factory. AdViewStatusViewModel_Factory_Factory produces that type, so the
 * fragment ends up holding a Factory rather than a view model.
 */
package fr.ixvator.features.adview.verticals.common.status;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdViewStatusFragment_MembersInjector implements MembersInjector<AdViewStatusFragment> {
  public final Provider<AdViewStatusViewModel.Factory> viewModelFactoryProvider;

  public AdViewStatusFragment_MembersInjector(
      Provider<AdViewStatusViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewStatusFragment> create(
      Provider<AdViewStatusViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewStatusFragment instance) {
    // The provider is read on every injectMembers call and its result overwrites the field. The
    // field must be reachable from this package because it is assigned directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.status.AdViewStatusFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewStatusFragment instance,
      AdViewStatusViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
