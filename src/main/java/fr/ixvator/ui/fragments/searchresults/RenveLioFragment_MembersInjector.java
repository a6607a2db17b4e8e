/*
 * Dagger members injector that fills the injected fields of a RenveLioFragment instance from eight
 * providers. The providers are captured once, through create or the constructor, and each
 * injectMembers call pulls a value from every one of them. The four fields from the base fragment
 * and the three from the search-results fragment are set through those classes' static injector
 * helpers, while fileRepository is assigned here. Until injectMembers has run on a fragment, the
 * services it calls stay null.
 */
package fr.ixvator.ui.fragments.searchresults;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of RenveLioFragment, first the ones shared with the base fragment classes and
 * then its own fileRepository.
 */
public final class RenveLioFragment_MembersInjector implements MembersInjector<RenveLioFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider again;
   * whether that returns a shared or a new object depends on how the provider is scoped.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  /**
   * This is the only provider whose value is assigned directly in this class; the other seven are
   * passed to the base injectors.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  public RenveLioFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when injection first uses it.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Static factory that passes the providers, in the same order, to the constructor.
   */
  public static MembersInjector<RenveLioFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new RenveLioFragment_MembersInjector(
        tealiumTaggerProvider,
        eventBusProvider,
        mDataPersistenceManagerProvider,
        mXitiTrackerBuilderProvider,
        searchServiceProvider,
        userServiceProvider,
        referenceServiceProvider,
        fileRepositoryProvider);
  }

  @Override
  public void injectMembers(RenveLioFragment instance) {
    // This fails fast with a clear message instead of a bare NullPointerException from the first
    // helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base classes are injected before subclasses. fileRepository is injected last and directly,
    // because it is the only field declared in RenveLioFragment.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // These three services serve the fragment's calls: searchService runs the search for saved
    // ids, userService saves and removes ads, and referenceService gives the category ids for the
    // adapter.
    AbstractSearchResultsFragment_MembersInjector.injectSearchService(instance, searchServiceProvider);
    AbstractSearchResultsFragment_MembersInjector.injectUserService(instance, userServiceProvider);
    AbstractSearchResultsFragment_MembersInjector.injectReferenceService(instance, referenceServiceProvider);
    // fileRepository holds the sample-card dismissed flag, which shouldDisplaySampleCard reads and
    // onItemSwiped writes when the header is swiped.
    instance.fileRepository = fileRepositoryProvider.get();
  }
}
