/*
 * Sets the TealiumTagger field of a P2PStatusOkFragment from a stored Dagger provider;
 * injectMembers fetches a tagger on each call and passes it to the static setter.
 */
package fr.ixvator.feature.p2p.ui.confirmations;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class P2PStatusOkFragment_MembersInjector implements MembersInjector<P2PStatusOkFragment> {
  private final Provider<TealiumTagger> tealiumProvider;

  public P2PStatusOkFragment_MembersInjector(Provider<TealiumTagger> tealiumProvider) {
    this.tealiumProvider = tealiumProvider;
  }

  public static MembersInjector<P2PStatusOkFragment> create(
      Provider<TealiumTagger> tealiumProvider) {
    return new P2PStatusOkFragment_MembersInjector(tealiumProvider);
  }

  @Override
  public void injectMembers(P2PStatusOkFragment instance) {
    injectTealium(instance, tealiumProvider.get());
  }

  /**
   * Assigns the tagger directly, so the fragment's tealium field must be reachable from this
   * package.
   */
  public static void injectTealium(P2PStatusOkFragment instance, TealiumTagger tealium) {
    instance.tealium = tealium;
  }
}
