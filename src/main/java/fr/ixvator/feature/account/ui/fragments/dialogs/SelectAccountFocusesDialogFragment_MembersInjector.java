/*
 * Fills the two injectable fields of SelectAccountFocusesDialogFragment. It holds one provider for
 * ReferenceRepository and one for EventBus. injectMembers asks each provider for a value and
 * assigns it through the static helpers. Those helpers write the package-visible fields directly,
 * which is why they can also be called on their own with any instance. create simply wraps the
 * constructor.
 */
package fr.ixvator.feature.account.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectAccountFocusesDialogFragment_MembersInjector implements MembersInjector<SelectAccountFocusesDialogFragment> {
  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<EventBus> mEventBusProvider;

  public SelectAccountFocusesDialogFragment_MembersInjector(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<EventBus> mEventBusProvider) {
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<SelectAccountFocusesDialogFragment> create(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<EventBus> mEventBusProvider) {
    return new SelectAccountFocusesDialogFragment_MembersInjector(mReferenceRepositoryProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(SelectAccountFocusesDialogFragment instance) {
    // The providers are queried on every injectMembers call. Whether each fragment gets the same
    // repository and bus instance therefore depends on what the providers return.
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMReferenceRepository(SelectAccountFocusesDialogFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMEventBus(SelectAccountFocusesDialogFragment instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
