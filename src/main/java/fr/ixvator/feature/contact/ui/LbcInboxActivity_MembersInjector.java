/*
 * Performs field injection for LbcInboxActivity by writing a TealiumTagger into its tealium field.
 * injectMembers resolves the provider and delegates to the static setter.
 */
package fr.ixvator.feature.contact.ui;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcInboxActivity_MembersInjector implements MembersInjector<LbcInboxActivity> {
  private final Provider<TealiumTagger> tealiumProvider;

  public LbcInboxActivity_MembersInjector(Provider<TealiumTagger> tealiumProvider) {
    this.tealiumProvider = tealiumProvider;
  }

  public static MembersInjector<LbcInboxActivity> create(Provider<TealiumTagger> tealiumProvider) {
    return new LbcInboxActivity_MembersInjector(tealiumProvider);
  }

  @Override
  public void injectMembers(LbcInboxActivity instance) {
    injectTealium(instance, tealiumProvider.get());
  }

  /**
   * Assigns the field directly from another class in the same package, so tealium must not be made
   * private.
   */
  public static void injectTealium(LbcInboxActivity instance, TealiumTagger tealium) {
    instance.tealium = tealium;
  }
}
