/*
 * Sets the view-model factory field on an AdOptionDetailsBottomFragment using a Dagger provider.
 * injectMembers asks the provider for a value on each call. It then hands that value to the static
 * injectViewModelFactory, which writes the field directly, so other generated code can set the
 * field without an injector instance.
 */
package fr.ixvator.premium.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionDetailsBottomFragment_MembersInjector implements MembersInjector<AdOptionDetailsBottomFragment> {
  private final Provider<AdOptionsDetailsViewModel.Factory> viewModelFactoryProvider;

  public AdOptionDetailsBottomFragment_MembersInjector(
      Provider<AdOptionsDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdOptionDetailsBottomFragment> create(
      Provider<AdOptionsDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new AdOptionDetailsBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdOptionDetailsBottomFragment instance) {
    // The provider is queried once per injection, so whether fragments share one factory depends
    // on what the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.premium.details.AdOptionDetailsBottomFragment.viewModelFactory")
  public static void injectViewModelFactory(AdOptionDetailsBottomFragment instance,
      AdOptionsDetailsViewModel.Factory viewModelFactory) {
    // The assignment compiles only because the field is not private and this class sits in the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
