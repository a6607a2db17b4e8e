/*
 * Fills the viewModelFactory field of an AdSuggestionsFragment with a value taken from its
 * provider, for Dagger members injection.
 */
package fr.ixvator.discovery.widgets.adsuggestions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdSuggestionsFragment_MembersInjector implements MembersInjector<AdSuggestionsFragment> {
  private final Provider<AdSuggestionsViewModel.Factory> viewModelFactoryProvider;

  public AdSuggestionsFragment_MembersInjector(
      Provider<AdSuggestionsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdSuggestionsFragment> create(
      Provider<AdSuggestionsViewModel.Factory> viewModelFactoryProvider) {
    return new AdSuggestionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdSuggestionsFragment instance) {
    // The provider is asked again on each call, so whether fragments share one factory depends on
    // that provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.discovery.widgets.adsuggestions.AdSuggestionsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdSuggestionsFragment instance,
      AdSuggestionsViewModel.Factory viewModelFactory) {
    // A direct field write, so the fragment's field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
