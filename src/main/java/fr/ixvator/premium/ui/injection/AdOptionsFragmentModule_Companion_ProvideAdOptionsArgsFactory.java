/*
 * Supplies AdOptionsArgs to the graph by taking the AdOptionsFragment from its provider and
 * passing it to the module companion's provideAdOptionsArgs. The instance get() path and the
 * static provideAdOptionsArgs entry both go through that one static method, so the same null check
 * applies whichever one the graph uses.
 */
package fr.ixvator.premium.ui.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.premium.deposit.AdOptionsFragment;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsFragmentModule_Companion_ProvideAdOptionsArgsFactory implements Factory<AdOptionsArgs> {
  private final Provider<AdOptionsFragment> adOptionsFragmentProvider;

  public AdOptionsFragmentModule_Companion_ProvideAdOptionsArgsFactory(
      Provider<AdOptionsFragment> adOptionsFragmentProvider) {
    this.adOptionsFragmentProvider = adOptionsFragmentProvider;
  }

  @Override
  public AdOptionsArgs get() {
    // The fragment is fetched from its provider on each call, and nothing is cached here, so every
    // get() runs the module method again.
    return provideAdOptionsArgs(adOptionsFragmentProvider.get());
  }

  public static AdOptionsFragmentModule_Companion_ProvideAdOptionsArgsFactory create(
      Provider<AdOptionsFragment> adOptionsFragmentProvider) {
    return new AdOptionsFragmentModule_Companion_ProvideAdOptionsArgsFactory(adOptionsFragmentProvider);
  }

  public static AdOptionsArgs provideAdOptionsArgs(AdOptionsFragment adOptionsFragment) {
    // Throws a NullPointerException if the module returns null, so a missing args object fails
    // here rather than reaching the fragment's dependents.
    return Preconditions.checkNotNullFromProvides(AdOptionsFragmentModule.Companion.provideAdOptionsArgs(adOptionsFragment));
  }
}
