/*
 * Fills the injected fields of a ShopSearchResultsFragment from eight providers that the
 * constructor or create stores and injectMembers later reads. Nothing is resolved until
 * injectMembers runs. Each call then asks every provider for a value once and writes it into the
 * fragment in a fixed order: first the four base fragment fields through
 * BaseFragment_MembersInjector, then three services through
 * AbstractSearchResultsFragment_MembersInjector, and last pubService, which is assigned directly.
 */
package fr.ixvator.ui.fragments.searchresults;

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
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers and no per-fragment state, so one injector can fill any number of fragments
 * in turn.
 */
public final class ShopSearchResultsFragment_MembersInjector implements MembersInjector<ShopSearchResultsFragment> {
  /**
   * The provider fields are final and set once in the constructor, in the same order as the
   * constructor and create parameters.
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
   * Each assert checks a provider only when the JVM runs with assertions enabled; the provider is
   * stored either way.
   */
  public ShopSearchResultsFragment_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<SearchService> searchServiceProvider, Provider<UserService> userServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<PubService> pubServiceProvider) {  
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
   * Gives the same result as calling the constructor, but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ShopSearchResultsFragment> create(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<SearchService> searchServiceProvider, Provider<UserService> userServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<PubService> pubServiceProvider) {  
      return new ShopSearchResultsFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, searchServiceProvider, userServiceProvider, referenceServiceProvider, pubServiceProvider);
  }

  /**
   * Reads each provider at call time, so a fragment injected twice receives whatever the providers
   * hand out on that second call.
   */
  @Override
  public void injectMembers(ShopSearchResultsFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment fields go through BaseFragment_MembersInjector's static helpers, which are
    // handed the provider itself rather than a resolved value.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // The search, user and reference services go through
    // AbstractSearchResultsFragment_MembersInjector's helpers in the same way.
    AbstractSearchResultsFragment_MembersInjector.injectSearchService(instance, searchServiceProvider);
    AbstractSearchResultsFragment_MembersInjector.injectUserService(instance, userServiceProvider);
    AbstractSearchResultsFragment_MembersInjector.injectReferenceService(instance, referenceServiceProvider);
    // pubService is written directly, so the field must be visible from this package.
    instance.pubService = pubServiceProvider.get();
  }
}
