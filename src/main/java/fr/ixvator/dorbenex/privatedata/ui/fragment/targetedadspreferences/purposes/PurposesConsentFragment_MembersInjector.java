/*
 * Assigns a PurposesConsentViewModelFactory to the factory field of a PurposesConsentFragment,
 * drawing a value from the stored Provider each time injectMembers runs.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurposesConsentFragment_MembersInjector
    implements MembersInjector<PurposesConsentFragment> {
  private final Provider<PurposesConsentViewModelFactory> factoryProvider;

  public PurposesConsentFragment_MembersInjector(
      Provider<PurposesConsentViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PurposesConsentFragment> create(
      Provider<PurposesConsentViewModelFactory> factoryProvider) {
    return new PurposesConsentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PurposesConsentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PurposesConsentFragment instance,
      PurposesConsentViewModelFactory factory) {
    // Plain field write: a repeated call replaces the earlier factory, and null is stored as
    // given.
    instance.factory = factory;
  }
}
