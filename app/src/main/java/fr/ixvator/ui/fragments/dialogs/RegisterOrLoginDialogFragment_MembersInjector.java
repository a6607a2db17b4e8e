/*
 * Fills the single @Inject field of RegisterOrLoginDialogFragment. injectMembers takes one
 * EventBus from the stored provider and hands it to the static setter, which assigns the
 * package-private field directly.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegisterOrLoginDialogFragment_MembersInjector implements MembersInjector<RegisterOrLoginDialogFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public RegisterOrLoginDialogFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<RegisterOrLoginDialogFragment> create(
      Provider<EventBus> mEventBusProvider) {
    return new RegisterOrLoginDialogFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(RegisterOrLoginDialogFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Usable on its own to set the bus without a provider.
   */
  public static void injectMEventBus(RegisterOrLoginDialogFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
