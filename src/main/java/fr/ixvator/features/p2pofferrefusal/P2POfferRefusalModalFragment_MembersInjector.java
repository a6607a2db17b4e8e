package fr.ixvator.features.p2pofferrefusal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the fragment's view-model factory field; each injectMembers call takes a fresh value from
 * the provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class P2POfferRefusalModalFragment_MembersInjector implements MembersInjector<P2POfferRefusalModalFragment> {
  private final Provider<P2POfferRefusalViewModel.Factory> factoryProvider;

  public P2POfferRefusalModalFragment_MembersInjector(
      Provider<P2POfferRefusalViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Wraps the provider with no extra logic.
   */
  public static MembersInjector<P2POfferRefusalModalFragment> create(
      Provider<P2POfferRefusalViewModel.Factory> factoryProvider) {
    return new P2POfferRefusalModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(P2POfferRefusalModalFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field named in the annotation must remain reachable from this package, since it is
   * assigned directly.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2pofferrefusal.P2POfferRefusalModalFragment.factory")
  public static void injectFactory(P2POfferRefusalModalFragment instance,
      P2POfferRefusalViewModel.Factory factory) {
    instance.factory = factory;
  }
}
