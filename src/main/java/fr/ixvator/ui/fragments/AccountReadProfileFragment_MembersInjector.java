/*
 * Injects seven dependencies into the public fields of an AccountReadProfileFragment, each taken
 * from its own Provider. The providers are handed over once through the constructor or create, and
 * then every call to injectMembers reads each provider again. Each field is written only from the
 * provider of the matching type, so the constructor's argument order must match the field order
 * that create passes on.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class AccountReadProfileFragment_MembersInjector implements MembersInjector<AccountReadProfileFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<ReferenceService> mReferenceServiceProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryServiceProvider;

  public AccountReadProfileFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<ReferenceService> mReferenceServiceProvider,
      Provider<ReferenceRepository> mReferenceRepositoryServiceProvider) {  
    // These asserts check only when Java assertions are enabled at runtime, so otherwise a null
    // provider is stored as is and fails later with a NullPointerException inside injectMembers.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mReferenceServiceProvider != null;
    this.mReferenceServiceProvider = mReferenceServiceProvider;
    assert mReferenceRepositoryServiceProvider != null;
    this.mReferenceRepositoryServiceProvider = mReferenceRepositoryServiceProvider;
  }

  /**
   * Static factory that forwards all seven providers unchanged to the constructor, in the same
   * order.
   */
  public static MembersInjector<AccountReadProfileFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<ReferenceService> mReferenceServiceProvider,
      Provider<ReferenceRepository> mReferenceRepositoryServiceProvider) {  
      return new AccountReadProfileFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, mUserServiceProvider, mReferenceServiceProvider, mReferenceRepositoryServiceProvider);
  }

  @Override
  public void injectMembers(AccountReadProfileFragment instance) {
    // Rejects a null fragment before any provider is read, so no provider is asked for a value
    // when injection cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share an instance depends on
    // how each provider is bound, not on this class.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mReferenceService = mReferenceServiceProvider.get();
    instance.mReferenceRepositoryService = mReferenceRepositoryServiceProvider.get();
  }

}
