/*
 * Sets the EventBus field of an AbstractPermissionDialog from a Provider. injectMembers fetches
 * one bus from the provider per call and hands it to the static setter, which writes the field
 * directly, so mEventBus must stay accessible from this package.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractPermissionDialog_MembersInjector implements MembersInjector<AbstractPermissionDialog> {
  private final Provider<EventBus> mEventBusProvider;

  public AbstractPermissionDialog_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<AbstractPermissionDialog> create(
      Provider<EventBus> mEventBusProvider) {
    return new AbstractPermissionDialog_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(AbstractPermissionDialog instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(AbstractPermissionDialog instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
