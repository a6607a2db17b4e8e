/*
 * Adapts QuickReplyViewModel_Factory to the QuickReplyViewModel.Factory interface: create forwards
 * its ad and tag to the delegate's get, where tag becomes the source argument. The static create
 * and createFactoryProvider both wrap one new adapter in a provider that returns that same adapter
 * every time.
 */
package fr.ixvator.features.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickReplyViewModel_Factory_Impl implements QuickReplyViewModel.Factory {
  public final QuickReplyViewModel_Factory delegateFactory;

  public QuickReplyViewModel_Factory_Impl(QuickReplyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuickReplyViewModel create(Ad ad, String tag) {
    return delegateFactory.get(ad,tag);
  }

  public static Provider<QuickReplyViewModel.Factory> create(QuickReplyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuickReplyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<QuickReplyViewModel.Factory> createFactoryProvider(
      QuickReplyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuickReplyViewModel_Factory_Impl(delegateFactory));
  }
}
