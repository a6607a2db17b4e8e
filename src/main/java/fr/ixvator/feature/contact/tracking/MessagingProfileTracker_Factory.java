/*
 * Dagger factory for MessagingProfileTracker. It stores a TealiumTagger provider, resolves it on
 * each get() call, and passes the result to the static builder, which returns a new tracker every
 * time.
 */
package fr.ixvator.feature.contact.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class MessagingProfileTracker_Factory implements Factory<MessagingProfileTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public MessagingProfileTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public MessagingProfileTracker get() {
    // The tagger is resolved only when a tracker is requested.
    return newMessagingProfileTracker(tealiumTaggerProvider.get());
  }

  public static MessagingProfileTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new MessagingProfileTracker_Factory(tealiumTaggerProvider);
  }

  /**
   * Builds a tracker straight from a tagger instance, skipping the provider.
   */
  public static MessagingProfileTracker newMessagingProfileTracker(TealiumTagger tealiumTagger) {
    return new MessagingProfileTracker(tealiumTagger);
  }
}
