/*
 * Fills the viewModelFactory field of an AdOptionsComposeFragment from a stored provider.
 * injectMembers reads the provider at injection time and hands the factory to
 * injectViewModelFactory, which writes the field directly, so the field must be reachable from
 * this package.
 */
package fr.ixvator.features.adoptions.ui.options;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOptionsComposeFragment_MembersInjector implements MembersInjector<AdOptionsComposeFragment> {
  public final Provider<AdOptionsFragmentViewModel.Factory> viewModelFactoryProvider;

  public AdOptionsComposeFragment_MembersInjector(
      Provider<AdOptionsFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdOptionsComposeFragment> create(
      Provider<AdOptionsFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new AdOptionsComposeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdOptionsComposeFragment instance) {
    // Each call reads the provider again, so injecting the same fragment twice may set a different
    // factory object unless the provider returns a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adoptions.ui.options.AdOptionsComposeFragment.viewModelFactory")
  public static void injectViewModelFactory(AdOptionsComposeFragment instance,
      AdOptionsFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
