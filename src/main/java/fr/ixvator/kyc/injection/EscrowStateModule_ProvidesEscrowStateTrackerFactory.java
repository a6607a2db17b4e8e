/*
 * Supplies the KycStateTracker bound under the Escrow qualifier by handing a DomainTagger to
 * EscrowStateModule.providesEscrowStateTracker. The module and the tagger provider are fixed at
 * construction. With no scope recorded, every get() resolves a tagger and asks the module for a
 * tracker again.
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
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class EscrowStateModule_ProvidesEscrowStateTrackerFactory implements Factory<KycStateTracker> {
  public final EscrowStateModule module;

  public final Provider<DomainTagger> domainProvider;

  public EscrowStateModule_ProvidesEscrowStateTrackerFactory(EscrowStateModule module,
      Provider<DomainTagger> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public KycStateTracker get() {
    // The tagger is looked up on each request rather than when the factory is built; whether it is
    // shared depends on how its provider was bound.
    return providesEscrowStateTracker(module, domainProvider.get());
  }

  public static EscrowStateModule_ProvidesEscrowStateTrackerFactory create(
      EscrowStateModule module, Provider<DomainTagger> domainProvider) {
    return new EscrowStateModule_ProvidesEscrowStateTrackerFactory(module, domainProvider);
  }

  public static KycStateTracker providesEscrowStateTracker(EscrowStateModule module,
      DomainTagger domain) {
    return Preconditions.checkNotNullFromProvides(module.providesEscrowStateTracker(domain));
  }
}
