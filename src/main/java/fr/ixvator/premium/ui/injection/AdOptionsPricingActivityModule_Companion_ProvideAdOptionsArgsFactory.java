/*
 * Provides RegularAdOptionsArgs at activity level by passing the AdOptionsActivity from its
 * provider to AdOptionsPricingActivityModule's companion provideAdOptionsArgs. It follows the same
 * shape as the fragment-level args factory, but it is keyed on the activity and returns the
 * narrower RegularAdOptionsArgs type.
 */
package fr.ixvator.premium.ui.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs;
import fr.ixvator.premium.deposit.AdOptionsActivity;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsPricingActivityModule_Companion_ProvideAdOptionsArgsFactory implements Factory<RegularAdOptionsArgs> {
  private final Provider<AdOptionsActivity> adOptionsActivityProvider;

  public AdOptionsPricingActivityModule_Companion_ProvideAdOptionsArgsFactory(
      Provider<AdOptionsActivity> adOptionsActivityProvider) {
    this.adOptionsActivityProvider = adOptionsActivityProvider;
  }

  @Override
  public RegularAdOptionsArgs get() {
    // Each call asks the provider for the activity again and rebuilds the args, so no value is
    // kept.
    return provideAdOptionsArgs(adOptionsActivityProvider.get());
  }

  public static AdOptionsPricingActivityModule_Companion_ProvideAdOptionsArgsFactory create(
      Provider<AdOptionsActivity> adOptionsActivityProvider) {
    return new AdOptionsPricingActivityModule_Companion_ProvideAdOptionsArgsFactory(adOptionsActivityProvider);
  }

  public static RegularAdOptionsArgs provideAdOptionsArgs(
      AdOptionsActivity adOptionsActivity) {
    // Throws a NullPointerException if the module returns null, so missing args fail at injection
    // time rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(AdOptionsPricingActivityModule.Companion.provideAdOptionsArgs(adOptionsActivity));
  }
}
