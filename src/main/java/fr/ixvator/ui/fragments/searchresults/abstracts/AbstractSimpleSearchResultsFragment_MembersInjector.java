/*
 * Fills the injected fields of an AbstractSimpleSearchResultsFragment from eight providers that
 * the constructor or create stores and injectMembers later reads. Each injectMembers call resolves
 * all eight once. The four base fragment fields are set through BaseFragment_MembersInjector
 * helpers. Then searchService, userService, referenceService and pubService are assigned directly.
 */
package fr.ixvator.ui.fragments.searchresults.abstracts;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.PubService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one instance can inject any number of fragments one after another.
 */
public final class AbstractSimpleSearchResultsFragment_MembersInjector implements MembersInjector<AbstractSimpleSearchResultsFragment> {
  /**
   * The provider fields are set once in the constructor and never reassigned; their order follows
   * the constructor parameters.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  private final Provider<PubService> pubServiceProvider;

  /**
   * Each assert guards one provider only when assertions are enabled; the provider is stored
   * regardless.
   */
  public AbstractSimpleSearchResultsFragment_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<SearchService> searchServiceProvider, Provider<UserService> userServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<PubService> pubServiceProvider) {  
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
    assert pubServiceProvider != null;
    this.pubServiceProvider = pubServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance through the
   * MembersInjector interface.
   */
  public static MembersInjector<AbstractSimpleSearchResultsFragment> create(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<SearchService> searchServiceProvider, Provider<UserService> userServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<PubService> pubServiceProvider) {  
      return new AbstractSimpleSearchResultsFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, searchServiceProvider, userServiceProvider, referenceServiceProvider, pubServiceProvider);
  }

  /**
   * A null argument throws NullPointerException before any provider is read.
   */
  @Override
  public void injectMembers(AbstractSimpleSearchResultsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four base fragment fields are set first, through BaseFragment_MembersInjector helpers
    // that read the providers themselves.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // The four service fields are assigned straight from their providers. This works because the
    // fragment class shares this package and its fields are visible here.
    instance.searchService = searchServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
    instance.pubService = pubServiceProvider.get();
  }
}
