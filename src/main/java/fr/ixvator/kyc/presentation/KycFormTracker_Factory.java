/*
 * Builds KycFormTracker objects for Dagger from two providers, a DomainTagger and a
 * KycFormTracker.Constants, which it stores and reads only when an instance is requested.
 */
package fr.ixvator.kyc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

/**
 * The scope annotation names no scope, and get() builds a new tracker on every call, so this class
 * never caches one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycFormTracker_Factory implements Factory<KycFormTracker> {
  public final Provider<DomainTagger> domainProvider;

  public final Provider<KycFormTracker.Constants> constantsProvider;

  public KycFormTracker_Factory(Provider<DomainTagger> domainProvider,
      Provider<KycFormTracker.Constants> constantsProvider) {
    this.domainProvider = domainProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public KycFormTracker get() {
    // Java evaluates arguments left to right, so the tagger is fetched before the constants.
    return newInstance(domainProvider.get(), constantsProvider.get());
  }

  public static KycFormTracker_Factory create(Provider<DomainTagger> domainProvider,
      Provider<KycFormTracker.Constants> constantsProvider) {
    return new KycFormTracker_Factory(domainProvider, constantsProvider);
  }

  public static KycFormTracker newInstance(DomainTagger domain, KycFormTracker.Constants constants) {
    return new KycFormTracker(domain, constants);
  }
}
