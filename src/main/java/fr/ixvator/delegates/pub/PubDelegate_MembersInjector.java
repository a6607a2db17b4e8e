/*
 * Sets PubDelegate's EventBus field from a provider. On each injectMembers call it asks the
 * provider again and rejects a null target.
 */
package fr.ixvator.delegates.pub;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PubDelegate_MembersInjector implements MembersInjector<PubDelegate> {
  private final Provider<EventBus> mEventBusProvider;

  public PubDelegate_MembersInjector(Provider<EventBus> mEventBusProvider) {
    // Only enforced when assertions are enabled.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<PubDelegate> create(Provider<EventBus> mEventBusProvider) {
    return new PubDelegate_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(PubDelegate instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }
}
