/*
 * Supplies the KycAuto-qualified KycFormTracker. get() fetches a DomainTagger and passes it to
 * KycAutoFormModule.INSTANCE.providesKycAutoFormTracker. checkNotNullFromProvides throws if that
 * returns null. A new DomainTagger lookup happens on each get(), and no tracker is kept.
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
public final class KycAutoFormModule_ProvidesKycAutoFormTrackerFactory implements Factory<KycFormTracker> {
  public final Provider<DomainTagger> domainProvider;

  public KycAutoFormModule_ProvidesKycAutoFormTrackerFactory(Provider<DomainTagger> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public KycFormTracker get() {
    return providesKycAutoFormTracker(domainProvider.get());
  }

  public static KycAutoFormModule_ProvidesKycAutoFormTrackerFactory create(
      Provider<DomainTagger> domainProvider) {
    return new KycAutoFormModule_ProvidesKycAutoFormTrackerFactory(domainProvider);
  }

  /**
   * Static form for a caller that already holds a DomainTagger, with the same null check.
   */
  public static KycFormTracker providesKycAutoFormTracker(DomainTagger domain) {
    return Preconditions.checkNotNullFromProvides(KycAutoFormModule.INSTANCE.providesKycAutoFormTracker(domain));
  }
}
