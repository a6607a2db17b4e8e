/*
 * Sets the EventBus field of an LBCDatePickerDialog from a provider. injectMembers asks the
 * provider for a value on every call and hands it to the static injectMEventBus, which assigns a
 * given instance directly and relies on the field being visible in this package.
 */
package fr.ixvator.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LBCDatePickerDialog_MembersInjector implements MembersInjector<LBCDatePickerDialog> {
  private final Provider<EventBus> mEventBusProvider;

  public LBCDatePickerDialog_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<LBCDatePickerDialog> create(Provider<EventBus> mEventBusProvider) {
    return new LBCDatePickerDialog_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(LBCDatePickerDialog instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(LBCDatePickerDialog instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
