/*
 * Fills an AdvancedSearchFragment's injected fields from ten providers held since construction.
 * injectMembers works in layers. It first assigns the four fields every BaseFragment has, then
 * hands the reference service provider to BaseFormFragment_MembersInjector's static helper, and
 * then assigns the fields of this fragment. The reference service provider serves both that helper
 * and a direct field assignment, so its get runs twice in each injection.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.forms.BaseFormFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds its providers from construction onward and asks none of them for a value until
 * injectMembers runs, so one instance can inject many fragments.
 */
public final class AdvancedSearchFragment_MembersInjector implements MembersInjector<AdvancedSearchFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  /**
   * Used twice during injection: passed to the base form helper, and read again for this
   * fragment's own referenceService field.
   */
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<GlobalService> mGlobalServiceProvider;
  private final Provider<SearchService> searchServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider;

  public AdvancedSearchFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<GlobalService> mGlobalServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is accepted here and
    // throws a NullPointerException only when injectMembers calls get on it.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;  
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;  
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;  
    assert mGlobalServiceProvider != null;
    this.mGlobalServiceProvider = mGlobalServiceProvider;  
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;  
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;  
    assert mGoogleApiClientManagerProvider != null;
    this.mGoogleApiClientManagerProvider = mGoogleApiClientManagerProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order; every parameter type differs, so
   * a swapped argument is a compile error.
   */
  public static MembersInjector<AdvancedSearchFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<GlobalService> mGlobalServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {  
    return new AdvancedSearchFragment_MembersInjector(tealiumTaggerProvider,
        eventBusProvider,
        mDataPersistenceManagerProvider,
        mXitiTrackerBuilderProvider,
        referenceServiceProvider,
        mGlobalServiceProvider,
        searchServiceProvider,
        userServiceProvider,
        locationServiceProvider,
        mGoogleApiClientManagerProvider);
  }

  @Override
  public void injectMembers(AdvancedSearchFragment instance) {
    // Rejects a null fragment before any provider is consulted, so a failed call leaves every
    // provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    // The static helper is given the provider itself rather than a value, so it performs its own
    // get call; the direct assignment two lines below calls get again. If the provider is
    // unscoped, the two assignments may therefore receive different objects.
    BaseFormFragment_MembersInjector.injectReferenceService(instance, referenceServiceProvider);
    instance.mGlobalService = mGlobalServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
    instance.searchService = searchServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.locationService = locationServiceProvider.get();
    // Injection is complete once this line runs; the fields are assigned in a fixed order and each
    // overwrites any earlier value.
    instance.mGoogleApiClientManager = mGoogleApiClientManagerProvider.get();
  }
}
