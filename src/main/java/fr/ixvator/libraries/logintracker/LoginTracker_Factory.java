/*
 * Dagger factory that builds a LoginTracker, passing it the DomainTagger resolved from the
 * injected provider.
 */
package fr.ixvator.libraries.logintracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginTracker_Factory implements Factory<LoginTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public LoginTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public LoginTracker get() {
    // Each call asks the provider again and constructs a new LoginTracker; nothing is cached here.
    return newInstance(domainTaggerProvider.get());
  }

  public static LoginTracker_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new LoginTracker_Factory(domainTaggerProvider);
  }

  /**
   * Can be called directly when a DomainTagger is already at hand.
   */
  public static LoginTracker newInstance(DomainTagger domainTagger) {
    return new LoginTracker(domainTagger);
  }
}
