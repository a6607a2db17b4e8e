/*
 * Supplies LoginTracker objects built around a TealiumTagger; the provider is stored by the
 * constructor or create and resolved only inside get, which forwards to newLoginTracker.
 */
package fr.ixvator.feature.login.ui;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LoginTracker_Factory implements Factory<LoginTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public LoginTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public LoginTracker get() {
    // Each call builds a new LoginTracker with a freshly resolved tagger.
    return newLoginTracker(tealiumTaggerProvider.get());
  }

  public static LoginTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new LoginTracker_Factory(tealiumTaggerProvider);
  }

  public static LoginTracker newLoginTracker(TealiumTagger tealiumTagger) {
    return new LoginTracker(tealiumTagger);
  }
}
