/*
 * Dagger members injector that fills the dependency fields of an AdAbuseReportFragment from seven
 * providers kept by the constructor. injectMembers hands the first four providers to
 * BaseFragment_MembersInjector's static helpers and then assigns the remaining three fields
 * straight from get(). create is a static factory that forwards its arguments unchanged to the
 * constructor, in the same order.
 */
package fr.ixvator.ui.fragments.forms;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.AdService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AdAbuseReportFragment_MembersInjector implements MembersInjector<AdAbuseReportFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  private final Provider<AdService> mAdServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public AdAbuseReportFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AdService> mAdServiceProvider,
      Provider<UserService> mUserServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and only fails with a NullPointerException when injectMembers calls it.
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
    assert mAdServiceProvider != null;
    this.mAdServiceProvider = mAdServiceProvider;  
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Callers get the injector through its interface type, so the concrete class stays an
   * implementation detail.
   */
  public static MembersInjector<AdAbuseReportFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AdService> mAdServiceProvider,
      Provider<UserService> mUserServiceProvider) {  
      return new AdAbuseReportFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider, mAdServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(AdAbuseReportFragment instance) {
    // Unlike the asserts in the constructor, this check always runs, so a null target fails at
    // once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves are passed to the base helpers, so when each value is fetched is
    // decided there; the three fields below are set after these.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // get() is called on every injectMembers, so whether each fragment receives a fresh or a
    // shared service depends on how the provider is bound.
    instance.referenceService = referenceServiceProvider.get();
    instance.mAdService = mAdServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }
}
