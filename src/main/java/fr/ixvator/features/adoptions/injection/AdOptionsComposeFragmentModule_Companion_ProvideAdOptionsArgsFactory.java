/*
 * Supplies AdOptionsArgs by asking the companion of the fragment module to derive them from an
 * AdOptionsComposeFragment. get pulls the fragment from its provider and passes it to
 * provideAdOptionsArgs, which forwards it to the companion.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.features.adoptions.ui.options.AdOptionsComposeFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionsComposeFragmentModule_Companion_ProvideAdOptionsArgsFactory implements Factory<AdOptionsArgs> {
  public final Provider<AdOptionsComposeFragment> adOptionsFragmentProvider;

  public AdOptionsComposeFragmentModule_Companion_ProvideAdOptionsArgsFactory(
      Provider<AdOptionsComposeFragment> adOptionsFragmentProvider) {
    this.adOptionsFragmentProvider = adOptionsFragmentProvider;
  }

  @Override
  public AdOptionsArgs get() {
    // Nothing is cached, so each call resolves the fragment again and asks the companion anew.
    return provideAdOptionsArgs(adOptionsFragmentProvider.get());
  }

  public static AdOptionsComposeFragmentModule_Companion_ProvideAdOptionsArgsFactory create(
      Provider<AdOptionsComposeFragment> adOptionsFragmentProvider) {
    return new AdOptionsComposeFragmentModule_Companion_ProvideAdOptionsArgsFactory(adOptionsFragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the companion returns null, so
   * consumers of this binding never receive a null args object.
   */
  public static AdOptionsArgs provideAdOptionsArgs(AdOptionsComposeFragment adOptionsFragment) {
    return Preconditions.checkNotNullFromProvides(AdOptionsComposeFragmentModule.Companion.provideAdOptionsArgs(adOptionsFragment));
  }
}
