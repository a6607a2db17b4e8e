/*
 * Supplies the Escrow-qualified KycFormTracker. get() takes a DomainTagger from its provider and
 * passes it to EscrowFormModule.INSTANCE.providesEscrowFormTracker, and checkNotNullFromProvides
 * throws if that returns null. A new DomainTagger lookup happens on each get(), and no tracker is
 * kept here.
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
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class EscrowFormModule_ProvidesEscrowFormTrackerFactory implements Factory<KycFormTracker> {
  public final Provider<DomainTagger> domainProvider;

  public EscrowFormModule_ProvidesEscrowFormTrackerFactory(Provider<DomainTagger> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public KycFormTracker get() {
    return providesEscrowFormTracker(domainProvider.get());
  }

  public static EscrowFormModule_ProvidesEscrowFormTrackerFactory create(
      Provider<DomainTagger> domainProvider) {
    return new EscrowFormModule_ProvidesEscrowFormTrackerFactory(domainProvider);
  }

  /**
   * Builds the tracker straight from a DomainTagger the caller already holds, with no provider
   * involved.
   */
  public static KycFormTracker providesEscrowFormTracker(DomainTagger domain) {
    return Preconditions.checkNotNullFromProvides(EscrowFormModule.INSTANCE.providesEscrowFormTracker(domain));
  }
}
