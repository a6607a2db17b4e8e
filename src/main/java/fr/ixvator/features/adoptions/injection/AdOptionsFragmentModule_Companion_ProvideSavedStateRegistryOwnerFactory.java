/*
 * Adapts AdOptionsFragmentModule.Companion.provideSavedStateRegistryOwner for Dagger. get() takes
 * the current AdOptionsFragment from the held provider and passes it to the module method, which
 * returns the SavedStateRegistryOwner to inject. The result goes through a not-null check, so a
 * null from the module method fails at injection time rather than later.
 */
package fr.ixvator.features.adoptions.injection;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.ui.options.AdOptionsFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOptionsFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  private final Provider<AdOptionsFragment> adOptionsFragmentProvider;

  public AdOptionsFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory(
      Provider<AdOptionsFragment> adOptionsFragmentProvider) {
    this.adOptionsFragmentProvider = adOptionsFragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    // Fetches the fragment on every call, so the owner always comes from whatever fragment the
    // provider currently supplies.
    return provideSavedStateRegistryOwner(adOptionsFragmentProvider.get());
  }

  public static AdOptionsFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory create(
      Provider<AdOptionsFragment> adOptionsFragmentProvider) {
    return new AdOptionsFragmentModule_Companion_ProvideSavedStateRegistryOwnerFactory(adOptionsFragmentProvider);
  }

  public static SavedStateRegistryOwner provideSavedStateRegistryOwner(
      AdOptionsFragment adOptionsFragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(AdOptionsFragmentModule.Companion.provideSavedStateRegistryOwner(adOptionsFragment));
  }
}
