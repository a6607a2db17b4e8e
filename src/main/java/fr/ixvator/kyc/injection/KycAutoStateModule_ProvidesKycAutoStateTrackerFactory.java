/*
 * Builds the KycStateTracker carrying the KycAuto qualifier from a DomainTagger, leaving
 * construction to KycAutoStateModule. It shares its type with the escrow tracker factory and stays
 * distinct only through that qualifier. No scope is recorded, so each get() asks the module again.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.ui.escrow.securepayment.KycStateTracker;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycAutoStateModule_ProvidesKycAutoStateTrackerFactory implements Factory<KycStateTracker> {
  public final KycAutoStateModule module;

  public final Provider<DomainTagger> domainProvider;

  public KycAutoStateModule_ProvidesKycAutoStateTrackerFactory(KycAutoStateModule module,
      Provider<DomainTagger> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public KycStateTracker get() {
    // The provider is queried on every call. The module method must not return null, because the
    // static helper rejects null with an exception.
    return providesKycAutoStateTracker(module, domainProvider.get());
  }

  public static KycAutoStateModule_ProvidesKycAutoStateTrackerFactory create(
      KycAutoStateModule module, Provider<DomainTagger> domainProvider) {
    return new KycAutoStateModule_ProvidesKycAutoStateTrackerFactory(module, domainProvider);
  }

  public static KycStateTracker providesKycAutoStateTracker(KycAutoStateModule module,
      DomainTagger domain) {
    return Preconditions.checkNotNullFromProvides(module.providesKycAutoStateTracker(domain));
  }
}
