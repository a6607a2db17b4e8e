/*
 * Creates KycStateTracker objects from a DomainTagger and a KycStateTracker.KycType: get resolves
 * both providers, then newInstance calls the tracker's constructor with them in that order.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class KycStateTracker_Factory implements Factory<KycStateTracker> {
  // Both dependencies are unqualified, as the empty qualifier metadata shows, so each is matched
  // by type alone.
  public final Provider<DomainTagger> domainProvider;

  public final Provider<KycStateTracker.KycType> kycTypeProvider;

  public KycStateTracker_Factory(Provider<DomainTagger> domainProvider,
      Provider<KycStateTracker.KycType> kycTypeProvider) {
    this.domainProvider = domainProvider;
    this.kycTypeProvider = kycTypeProvider;
  }

  @Override
  public KycStateTracker get() {
    // Nothing is cached; each get resolves the providers again and returns a new tracker.
    return newInstance(domainProvider.get(), kycTypeProvider.get());
  }

  public static KycStateTracker_Factory create(Provider<DomainTagger> domainProvider,
      Provider<KycStateTracker.KycType> kycTypeProvider) {
    return new KycStateTracker_Factory(domainProvider, kycTypeProvider);
  }

  // Lets callers already holding both values build a tracker directly, bypassing the providers.
  public static KycStateTracker newInstance(DomainTagger domain,
      KycStateTracker.KycType kycType) {
    return new KycStateTracker(domain, kycType);
  }
}
