/*
 * Captures seven providers at construction and, on each injectMembers call, fills a
 * ZalroRenFragment that already exists from them. The constructor and create take the providers in
 * one fixed order that matches the declared fields. Four providers reach base-class fields through
 * static helpers of BaseFragment_MembersInjector, which receive the provider itself. The other
 * three are resolved with get() here, so all three fields must be reachable from this package.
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

/**
 * Fills the injectable fields of an ZalroRenFragment. Base-class fields go through
 * BaseFragment_MembersInjector, and referenceService, mAdService and mUserService are set
 * directly.
 */
public final class ZalroRenFragment_MembersInjector implements MembersInjector<ZalroRenFragment> {
  /**
   * Passed on unresolved to the base-class helpers in injectMembers.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  /**
   * Resolved per injection into referenceService, a field the fragment uses in readUserInfo but
   * does not declare itself.
   */
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<AdService> mAdServiceProvider;
  private final Provider<UserService> mUserServiceProvider;

  public ZalroRenFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AdService> mAdServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    // These assert checks only run when assertions are enabled at runtime; otherwise a null
    // provider is stored and only shows up when injection uses it.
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
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<ZalroRenFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AdService> mAdServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new ZalroRenFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider, mAdServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(ZalroRenFragment instance) {
    // A null fragment is rejected before any provider is consulted, so no field is written for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first; each helper receives the provider and resolves the value
    // itself.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // All three providers are queried again on every call, so whether two fragments share a
    // service object depends on the provider.
    instance.referenceService = referenceServiceProvider.get();
    instance.mAdService = mAdServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }
}
