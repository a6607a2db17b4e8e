/*
 * Fills the dependency fields of a SavedSearchesFragment from nine providers handed in at
 * construction. A caller builds the injector once, through create or the constructor, and then
 * calls injectMembers on each fragment instance. Every call asks each provider for a value again,
 * so whether two fragments share an object depends only on how that provider was bound. The
 * fragment's fields are assigned directly, so they must stay visible from this package and keep
 * the names used below.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class SavedSearchesFragment_MembersInjector implements MembersInjector<SavedSearchesFragment> {
  /**
   * One provider per injected fragment field; they are final and only read, so one injector can
   * serve any number of fragments.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<GlobalService> mGlobalServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public SavedSearchesFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<GlobalService> mGlobalServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException at its get call inside injectMembers.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert mGlobalServiceProvider != null;
    this.mGlobalServiceProvider = mGlobalServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
    assert mGoogleApiClientManagerProvider != null;
    this.mGoogleApiClientManagerProvider = mGoogleApiClientManagerProvider;
  }

  /**
   * Static factory that returns the same object the constructor would build, typed as the
   * MembersInjector interface so callers depend only on that.
   */
  public static MembersInjector<SavedSearchesFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<GlobalService> mGlobalServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {  return new SavedSearchesFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, mGlobalServiceProvider, userServiceProvider, referenceServiceProvider, fileRepositoryProvider, mGoogleApiClientManagerProvider);
  }

  @Override
  public void injectMembers(SavedSearchesFragment instance) {
    // A null fragment is rejected up front, before any provider is asked for a value, so the
    // failed call has no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per call, in field order; if one get throws, the fields above it
    // are already set and the ones below stay untouched.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.mGlobalService = mGlobalServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
    instance.fileRepository = fileRepositoryProvider.get();
    instance.mGoogleApiClientManager = mGoogleApiClientManagerProvider.get();
  }
}
