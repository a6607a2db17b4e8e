/*
 * Supplies the SavedStateRegistryOwner for the bindings tied to an AdOptionsComposeFragment, and
 * leaves the choice of owner to the companion of the fragment module. get resolves the fragment
 * and runs it through provideSavedStateRegistryOwner, which checks the result from the companion
 * for null before returning it.
 */
package fr.ixvator.features.adoptions.injection;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.ui.options.AdOptionsComposeFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionsComposeFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  public final Provider<AdOptionsComposeFragment> adOptionsFragmentProvider;

  public AdOptionsComposeFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory(
      Provider<AdOptionsComposeFragment> adOptionsFragmentProvider) {
    this.adOptionsFragmentProvider = adOptionsFragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    // Each call fetches the fragment from the provider again, and nothing is stored between calls.
    return provideSavedStateRegistryOwner(adOptionsFragmentProvider.get());
  }

  public static AdOptionsComposeFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory create(
      Provider<AdOptionsComposeFragment> adOptionsFragmentProvider) {
    return new AdOptionsComposeFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory(adOptionsFragmentProvider);
  }

  /**
   * Callers that already hold the fragment can call this directly, and a null result from the
   * companion ends in a NullPointerException rather than a null owner.
   */
  public static SavedStateRegistryOwner provideSavedStateRegistryOwner(
      AdOptionsComposeFragment adOptionsFragment) {
    return Preconditions.checkNotNullFromProvides(AdOptionsComposeFragmentModule.Companion.provideSavedStateRegistryOwner(adOptionsFragment));
  }
}
