/*
 * Fills the single @Inject field of ProlongGenericErrorDialogFragment. injectMembers takes one
 * EventBus from the provider and passes it to the static setter, which writes the package-private
 * field directly.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProlongGenericErrorDialogFragment_MembersInjector implements MembersInjector<ProlongGenericErrorDialogFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public ProlongGenericErrorDialogFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<ProlongGenericErrorDialogFragment> create(
      Provider<EventBus> mEventBusProvider) {
    return new ProlongGenericErrorDialogFragment_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(ProlongGenericErrorDialogFragment instance) {
    // Each injection pulls a fresh value from the provider rather than caching one in this class.
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(ProlongGenericErrorDialogFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
