/*
 * Sets QuadeRaIncentiveFragment's factory field for Dagger by taking a
 * QuadeRaSpaceViewModel.Factory from the held provider in injectMembers and assigning it through
 * injectFactory.
 */
package fr.ixvator.quadera.space;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuadeRaIncentiveFragment_MembersInjector implements MembersInjector<QuadeRaIncentiveFragment> {
  private final Provider<QuadeRaSpaceViewModel.Factory> factoryProvider;

  public QuadeRaIncentiveFragment_MembersInjector(
      Provider<QuadeRaSpaceViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QuadeRaIncentiveFragment> create(
      Provider<QuadeRaSpaceViewModel.Factory> factoryProvider) {
    return new QuadeRaIncentiveFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QuadeRaIncentiveFragment instance) {
    // The provider is read on every injection, so a fragment injected again receives whatever the
    // binding supplies at that time, not a value kept here.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.space.QuadeRaIncentiveFragment.factory")
  public static void injectFactory(QuadeRaIncentiveFragment instance,
      QuadeRaSpaceViewModel.Factory factory) {
    // Direct assignment requires the target field to be non-private.
    instance.factory = factory;
  }
}
