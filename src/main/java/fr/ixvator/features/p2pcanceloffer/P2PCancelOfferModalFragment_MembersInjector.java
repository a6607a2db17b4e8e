/*
 * Fills the factory field of P2PCancelOfferModalFragment. Each injectMembers call takes a
 * P2PCancelOfferViewModel.Factory from the stored provider and passes it to injectFactory, which
 * assigns it.
 */
package fr.ixvator.features.p2pcanceloffer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class P2PCancelOfferModalFragment_MembersInjector implements MembersInjector<P2PCancelOfferModalFragment> {
  private final Provider<P2PCancelOfferViewModel.Factory> factoryProvider;

  public P2PCancelOfferModalFragment_MembersInjector(
      Provider<P2PCancelOfferViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<P2PCancelOfferModalFragment> create(
      Provider<P2PCancelOfferViewModel.Factory> factoryProvider) {
    return new P2PCancelOfferModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(P2PCancelOfferModalFragment instance) {
    // Whether this returns a new or a shared factory depends on the provider passed to create;
    // this class only forwards what it receives.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pcanceloffer.P2PCancelOfferModalFragment.factory")
  public static void injectFactory(P2PCancelOfferModalFragment instance,
      P2PCancelOfferViewModel.Factory factory) {
    instance.factory = factory;
  }
}
