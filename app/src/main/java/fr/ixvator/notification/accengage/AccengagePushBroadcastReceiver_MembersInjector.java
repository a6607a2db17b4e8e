/*
 * Fills the tealiumTagger field of an AccengagePushBroadcastReceiver: injectMembers asks the
 * stored provider for a TealiumTagger and passes it to the static injectTealiumTagger, which
 * assigns it.
 */
package fr.ixvator.notification.accengage;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class AccengagePushBroadcastReceiver_MembersInjector implements MembersInjector<AccengagePushBroadcastReceiver> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public AccengagePushBroadcastReceiver_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  public static MembersInjector<AccengagePushBroadcastReceiver> create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new AccengagePushBroadcastReceiver_MembersInjector(tealiumTaggerProvider);}

  @Override
  public void injectMembers(AccengagePushBroadcastReceiver instance) {
    injectTealiumTagger(instance, tealiumTaggerProvider.get());
  }

  public static void injectTealiumTagger(AccengagePushBroadcastReceiver instance,
      TealiumTagger tealiumTagger) {
    // Plain field assignment, so the field cannot be private and stays null until injectMembers
    // has run on that receiver.
    instance.tealiumTagger = tealiumTagger;
  }
}
