/*
 * Fills the injectable fields of an AdDetailContainerFragment from seven providers supplied once,
 * at construction. A caller builds the injector through create or the constructor, keeps it, and
 * calls injectMembers for each fragment to populate. Providers are only read inside injectMembers,
 * so every call asks all seven for a value again; the injector itself holds no other state.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class AdDetailContainerFragment_MembersInjector implements MembersInjector<AdDetailContainerFragment> {
  /**
   * Each provider feeds exactly one fragment field of the same type in injectMembers; all seven
   * are final and set only in the constructor.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  public AdDetailContainerFragment_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<UserService> userServiceProvider, Provider<SearchService> searchServiceProvider, Provider<ReferenceService> referenceServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint and fails later, with a NullPointerException, when injectMembers
    // calls get on it.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor and returns
   * the interface type.
   */
  public static MembersInjector<AdDetailContainerFragment> create(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<UserService> userServiceProvider, Provider<SearchService> searchServiceProvider, Provider<ReferenceService> referenceServiceProvider) {  
      return new AdDetailContainerFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, userServiceProvider, searchServiceProvider, referenceServiceProvider);
  }

  @Override
  public void injectMembers(AdDetailContainerFragment instance) {
    // Checked before any provider is touched, so a null instance gets no field assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so the fragment's fields must be reachable from this package.
    // If one get call throws, the fields assigned before it keep their new values and the later
    // ones are left as they were.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.userService = userServiceProvider.get();
    instance.searchService = searchServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
  }
}
