/*
 * Supplies AdDeletionConfirmationDialogFragment with its event bus, ad repository and current
 * user, each taken from its own Provider. The constructor and create only keep the providers.
 * injectMembers fetches one value from each, in the order bus, repository, user, and hands it to
 * the matching static setter, which assigns the field directly. Arguments follow that same order,
 * which differs from the order in which the fragment declares its fields, so callers must pass the
 * repository second and the user third.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.core.User;
import fr.ixvator.repositories.ad.AdRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdDeletionConfirmationDialogFragment_MembersInjector implements MembersInjector<AdDeletionConfirmationDialogFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  private final Provider<User> mCurrentUserProvider;

  public AdDeletionConfirmationDialogFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<AdRepository> mAdRepositoryProvider,
      Provider<User> mCurrentUserProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<AdDeletionConfirmationDialogFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<AdRepository> mAdRepositoryProvider,
      Provider<User> mCurrentUserProvider) {
    return new AdDeletionConfirmationDialogFragment_MembersInjector(mEventBusProvider, mAdRepositoryProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(AdDeletionConfirmationDialogFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
    injectMAdRepository(instance, mAdRepositoryProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  /**
   * Setters store whatever they are given, null included, and require the fields to stay visible
   * to this package.
   */
  public static void injectMEventBus(AdDeletionConfirmationDialogFragment instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMAdRepository(AdDeletionConfirmationDialogFragment instance,
      AdRepository mAdRepository) {
    instance.mAdRepository = mAdRepository;
  }

  public static void injectMCurrentUser(AdDeletionConfirmationDialogFragment instance,
      User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
