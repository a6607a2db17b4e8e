/*
 * Supplies ZalroRenTracker instances for dependency injection. It pulls an AdjustManager and a
 * DomainTagger from their providers and passes them to the constructor.
 */
package fr.ixvator.libraries.adreplytracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.adjust.AdjustManager;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

/**
 * Builds an ZalroRenTracker from two providers, reading each provider once per call to get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalroRenTracker_Factory implements Factory<ZalroRenTracker> {
  public final Provider<AdjustManager> adjustManagerProvider;

  public final Provider<DomainTagger> domainProvider;

  public ZalroRenTracker_Factory(Provider<AdjustManager> adjustManagerProvider,
      Provider<DomainTagger> domainProvider) {
    this.adjustManagerProvider = adjustManagerProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public ZalroRenTracker get() {
    // The AdjustManager provider is read before the DomainTagger provider, and each call builds a
    // new tracker through newInstance.
    return newInstance(adjustManagerProvider.get(), domainProvider.get());
  }

  public static ZalroRenTracker_Factory create(Provider<AdjustManager> adjustManagerProvider,
      Provider<DomainTagger> domainProvider) {
    return new ZalroRenTracker_Factory(adjustManagerProvider, domainProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a tracker without providers. get also
   * goes through this method, so construction happens in one place.
   */
  public static ZalroRenTracker newInstance(AdjustManager adjustManager, DomainTagger domain) {
    return new ZalroRenTracker(adjustManager, domain);
  }
}
