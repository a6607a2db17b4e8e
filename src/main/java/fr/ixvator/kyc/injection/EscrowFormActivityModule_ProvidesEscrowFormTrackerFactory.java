/*
 * Supplies the escrow form's KycFormTracker by taking a DomainTagger from its provider and passing
 * it to EscrowFormActivityModule.providesEscrowFormTracker, throwing if that method returns null.
 * The static providesEscrowFormTracker lets a caller that already holds a DomainTagger skip the
 * factory.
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
public final class EscrowFormActivityModule_ProvidesEscrowFormTrackerFactory implements Factory<KycFormTracker> {
  private final EscrowFormActivityModule module;

  private final Provider<DomainTagger> domainProvider;

  public EscrowFormActivityModule_ProvidesEscrowFormTrackerFactory(EscrowFormActivityModule module,
      Provider<DomainTagger> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public KycFormTracker get() {
    // The DomainTagger is fetched on every get call rather than at construction, so each tracker
    // uses whatever the provider returns at that moment.
    return providesEscrowFormTracker(module, domainProvider.get());
  }

  public static EscrowFormActivityModule_ProvidesEscrowFormTrackerFactory create(
      EscrowFormActivityModule module, Provider<DomainTagger> domainProvider) {
    return new EscrowFormActivityModule_ProvidesEscrowFormTrackerFactory(module, domainProvider);
  }

  public static KycFormTracker providesEscrowFormTracker(EscrowFormActivityModule instance,
      DomainTagger domain) {
    return Preconditions.checkNotNullFromProvides(instance.providesEscrowFormTracker(domain));
  }
}
