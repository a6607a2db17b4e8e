/*
 * Supplies the automatic KYC form's KycFormTracker by taking a DomainTagger from its provider and
 * passing it to KycAutoFormActivityModule.providesKycAutoFormTracker. A null result from that
 * method makes the call throw. The static providesKycAutoFormTracker can be used directly when a
 * DomainTagger is already at hand.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.presentation.KycFormTracker;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycAutoFormActivityModule_ProvidesKycAutoFormTrackerFactory implements Factory<KycFormTracker> {
  private final KycAutoFormActivityModule module;

  private final Provider<DomainTagger> domainProvider;

  public KycAutoFormActivityModule_ProvidesKycAutoFormTrackerFactory(
      KycAutoFormActivityModule module, Provider<DomainTagger> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public KycFormTracker get() {
    // The DomainTagger provider is queried on each call, so repeated get calls may build trackers
    // from different taggers if that provider is unscoped.
    return providesKycAutoFormTracker(module, domainProvider.get());
  }

  public static KycAutoFormActivityModule_ProvidesKycAutoFormTrackerFactory create(
      KycAutoFormActivityModule module, Provider<DomainTagger> domainProvider) {
    return new KycAutoFormActivityModule_ProvidesKycAutoFormTrackerFactory(module, domainProvider);
  }

  public static KycFormTracker providesKycAutoFormTracker(KycAutoFormActivityModule instance,
      DomainTagger domain) {
    return Preconditions.checkNotNullFromProvides(instance.providesKycAutoFormTracker(domain));
  }
}
