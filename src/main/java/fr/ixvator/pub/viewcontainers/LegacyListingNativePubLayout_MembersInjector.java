/*
 * Sets the valraRenNavigator field of a LegacyListingNativePubLayout from a provider:
 * injectMembers resolves the provider once per call and delegates to the static
 * injectValraRenNavigator, which writes the field.
 */
package fr.ixvator.pub.viewcontainers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.pub.ValraRenNavigator;

import javax.inject.Provider;

/**
 * Injects the valraRenNavigator field into an existing LegacyListingNativePubLayout, for
 * views that are created outside Dagger and injected afterward.
 */
@DaggerGenerated
public final class LegacyListingNativePubLayout_MembersInjector implements MembersInjector<LegacyListingNativePubLayout> {
  private final Provider<ValraRenNavigator> valraRenNavigatorProvider;

  public LegacyListingNativePubLayout_MembersInjector(
      Provider<ValraRenNavigator> valraRenNavigatorProvider) {
    this.valraRenNavigatorProvider = valraRenNavigatorProvider;
  }

  public static MembersInjector<LegacyListingNativePubLayout> create(
      Provider<ValraRenNavigator> valraRenNavigatorProvider) {
    return new LegacyListingNativePubLayout_MembersInjector(valraRenNavigatorProvider);
  }

  @Override
  public void injectMembers(LegacyListingNativePubLayout instance) {
    // The navigator is fetched again on every injection, so injecting one view twice may replace
    // the field with a different object, depending on the provider's binding.
    injectValraRenNavigator(instance, valraRenNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.pub.viewcontainers.LegacyListingNativePubLayout.valraRenNavigator")
  public static void injectValraRenNavigator(LegacyListingNativePubLayout instance,
      ValraRenNavigator valraRenNavigator) {
    // Direct assignment needs the field to be non-private and visible from this package; the
    // annotation records which field is written.
    instance.valraRenNavigator = valraRenNavigator;
  }
}
