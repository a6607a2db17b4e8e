/*
 * Fills the viewModelFactory field of AdViewCgProfileProInfoComposeFragment with a view-model
 * factory taken from a provider. Dagger calls injectMembers on an existing fragment, which
 * delegates to the static injectViewModelFactory that writes the field directly.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewCgProfileProInfoComposeFragment_MembersInjector implements MembersInjector<AdViewCgProfileProInfoComposeFragment> {
  public final Provider<AdViewCgProfileProInfoViewModel.Factory> viewModelFactoryProvider;

  public AdViewCgProfileProInfoComposeFragment_MembersInjector(
      Provider<AdViewCgProfileProInfoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewCgProfileProInfoComposeFragment> create(
      Provider<AdViewCgProfileProInfoViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewCgProfileProInfoComposeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewCgProfileProInfoComposeFragment instance) {
    // The provider is read once per injection, so a fragment injected twice may end up holding a
    // different factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so renaming or moving that field in
   * the fragment breaks injection.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProInfoComposeFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCgProfileProInfoComposeFragment instance,
      AdViewCgProfileProInfoViewModel.Factory viewModelFactory) {
    // Direct assignment means the field must stay non-private and visible from this package, and
    // it is only set once injectMembers has been called on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
