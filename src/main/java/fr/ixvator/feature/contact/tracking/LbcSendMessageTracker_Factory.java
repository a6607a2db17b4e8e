/*
 * Dagger factory for LbcSendMessageTracker, which depends on a TealiumTagger and a TealiumParser.
 * Each get() call resolves both stored providers and builds a new tracker from them through the
 * static builder.
 */
package fr.ixvator.feature.contact.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumParser;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcSendMessageTracker_Factory implements Factory<LbcSendMessageTracker> {
  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<TealiumParser> tealiumParserProvider;

  public LbcSendMessageTracker_Factory(Provider<TealiumTagger> tealiumProvider,
      Provider<TealiumParser> tealiumParserProvider) {
    this.tealiumProvider = tealiumProvider;
    this.tealiumParserProvider = tealiumParserProvider;
  }

  @Override
  public LbcSendMessageTracker get() {
    // The tagger and the parser are fetched in this order on every call. If either provider fails,
    // no tracker is created.
    return newLbcSendMessageTracker(tealiumProvider.get(), tealiumParserProvider.get());
  }

  public static LbcSendMessageTracker_Factory create(Provider<TealiumTagger> tealiumProvider,
      Provider<TealiumParser> tealiumParserProvider) {
    return new LbcSendMessageTracker_Factory(tealiumProvider, tealiumParserProvider);
  }

  /**
   * Static builder used by get(). It can also be called with instances already in hand.
   */
  public static LbcSendMessageTracker newLbcSendMessageTracker(TealiumTagger tealium,
      TealiumParser tealiumParser) {
    return new LbcSendMessageTracker(tealium, tealiumParser);
  }
}
