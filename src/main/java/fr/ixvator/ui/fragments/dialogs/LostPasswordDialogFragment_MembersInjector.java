package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets an EventBus and a TealiumTagger on a LostPasswordDialogFragment. Both providers are stored
 * at construction. Each injectMembers call fetches one value from each provider and assigns it
 * through the static helpers, the event bus first and the tagger second. The helpers write the
 * fragment's fields directly, so those fields must stay non-private within this package.
 */
public final class LostPasswordDialogFragment_MembersInjector implements MembersInjector<LostPasswordDialogFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public LostPasswordDialogFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  public static MembersInjector<LostPasswordDialogFragment> create(
      Provider<EventBus> eventBusProvider, Provider<TealiumTagger> tealiumTaggerProvider) {
    return new LostPasswordDialogFragment_MembersInjector(eventBusProvider, tealiumTaggerProvider);
  }

  /**
   * Both values are fetched again on every call, and fields that were already set are overwritten.
   */
  @Override
  public void injectMembers(LostPasswordDialogFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectTealiumTagger(instance, tealiumTaggerProvider.get());
  }

  /**
   * A direct assignment that accepts null without a check.
   */
  public static void injectEventBus(LostPasswordDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTealiumTagger(LostPasswordDialogFragment instance,
      TealiumTagger tealiumTagger) {
    instance.tealiumTagger = tealiumTagger;
  }
}
