/*
 * Supplies the KycAuto-qualified KycStateTracker by calling providesKycAutoStateTracker on a
 * KycStateModule instance stored in the factory. get() fetches a DomainTagger from its provider on
 * each call and passes it to that method. checkNotNullFromProvides turns a null result into a
 * NullPointerException. The same module instance serves every call, while the tagger is looked up
 * anew each time.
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
public final class KycStateModule_ProvidesKycAutoStateTrackerFactory implements Factory<KycStateTracker> {
  /**
   * Kept for the factory's lifetime and dereferenced on each get(), so it must be non-null.
   */
  public final KycStateModule module;

  public final Provider<DomainTagger> domainProvider;

  public KycStateModule_ProvidesKycAutoStateTrackerFactory(KycStateModule module,
      Provider<DomainTagger> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public KycStateTracker get() {
    return providesKycAutoStateTracker(module, domainProvider.get());
  }

  public static KycStateModule_ProvidesKycAutoStateTrackerFactory create(KycStateModule module,
      Provider<DomainTagger> domainProvider) {
    return new KycStateModule_ProvidesKycAutoStateTrackerFactory(module, domainProvider);
  }

  /**
   * Static form for a caller holding both the module and a DomainTagger, with the same null check
   * on the result.
   */
  public static KycStateTracker providesKycAutoStateTracker(KycStateModule instance,
      DomainTagger domain) {
    return Preconditions.checkNotNullFromProvides(instance.providesKycAutoStateTracker(domain));
  }
}
