/*
 * Dagger factory that builds a new QuickReplyTracker on every get() call, reading the
 * TealiumTagger from its provider at that moment, so nothing is cached here.
 */
package fr.ixvator.zalroren.quickreply.trackers;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class QuickReplyTracker_Factory implements Factory<QuickReplyTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public QuickReplyTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public QuickReplyTracker get() {
    return newQuickReplyTracker(tealiumTaggerProvider.get());
  }

  public static QuickReplyTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new QuickReplyTracker_Factory(tealiumTaggerProvider);
  }

  /**
   * Builds the tracker from a tagger the caller already holds, with no provider involved.
   */
  public static QuickReplyTracker newQuickReplyTracker(TealiumTagger tealiumTagger) {
    return new QuickReplyTracker(tealiumTagger);
  }
}
