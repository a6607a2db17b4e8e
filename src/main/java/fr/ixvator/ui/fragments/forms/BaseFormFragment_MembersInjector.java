/*
 * Injects BaseFormFragment's dependencies from five providers. injectMembers fills the four base
 * fragment fields through BaseFragment_MembersInjector and then referenceService.
 */
package fr.ixvator.ui.fragments.forms;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFormFragment_MembersInjector implements MembersInjector<BaseFormFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  public BaseFormFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider) {  
    // Like the other injectors, these null checks work only with assertions enabled.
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
  }

  /**
   * Static factory that forwards the providers unchanged to the constructor.
   */
  public static MembersInjector<BaseFormFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    return new BaseFormFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider);
  }

  @Override
  public void injectMembers(BaseFormFragment instance) {
    // A null instance fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // referenceService is read from its provider on each injection, after the base fragment fields
    // are set.
    instance.referenceService = referenceServiceProvider.get();
  }

  /**
   * Sets only referenceService, so code that injects a subclass can set this field without running
   * the full injection.
   */
  public static void injectReferenceService(BaseFormFragment instance,
      Provider<ReferenceService> referenceServiceProvider) {
    instance.referenceService = referenceServiceProvider.get();
  }
}
