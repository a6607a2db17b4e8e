/*
 * Sets the fragment's view-model factory field for Dagger: injectMembers takes one
 * QuadeRaSpaceViewModel.Factory from the stored provider and passes it to injectFactory, which
 * assigns it. The same view-model factory type is also injected into QuadeRaIncentiveFragment, so
 * both fragments can build the space view model from one binding.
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
public final class QuadeRaDetailsFragment_MembersInjector implements MembersInjector<QuadeRaDetailsFragment> {
  private final Provider<QuadeRaSpaceViewModel.Factory> factoryProvider;

  public QuadeRaDetailsFragment_MembersInjector(
      Provider<QuadeRaSpaceViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QuadeRaDetailsFragment> create(
      Provider<QuadeRaSpaceViewModel.Factory> factoryProvider) {
    return new QuadeRaDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QuadeRaDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation records the full name of the field being written.
  @InjectedFieldSignature("fr.ixvator.quadera.space.QuadeRaDetailsFragment.factory")
  public static void injectFactory(QuadeRaDetailsFragment instance,
      QuadeRaSpaceViewModel.Factory factory) {
    instance.factory = factory;
  }
}
