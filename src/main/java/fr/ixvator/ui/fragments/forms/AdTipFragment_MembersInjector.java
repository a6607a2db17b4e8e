/*
 * Injects AdTipFragment's dependencies from seven providers. create builds the injector, and
 * injectMembers fills the fields.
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

public final class AdTipFragment_MembersInjector implements MembersInjector<AdTipFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  private final Provider<AdService> mAdServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public AdTipFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AdService> mAdServiceProvider,
      Provider<UserService> mUserServiceProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, in injectMembers.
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
   * Static factory that only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<AdTipFragment> create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<AdService> mAdServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new AdTipFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider, mAdServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(AdTipFragment instance) {
    // A null fragment is rejected at once with an explicit message instead of failing on the first
    // field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four fields shared with the base fragment are set through that class's static helpers,
    // and then the three fields declared lower in the hierarchy are set.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // Each call asks its provider for an instance at injection time; whether repeated injections
    // share one instance depends on that provider.
    instance.referenceService = referenceServiceProvider.get();
    instance.mAdService = mAdServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }
}
