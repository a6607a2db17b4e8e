/*
 * Fills the injected fields of an InfoFragment from six providers. The constructor and create
 * store the providers. injectMembers rejects a null instance, then calls get on each provider and
 * assigns the result to the matching field. Four of those fields are declared outside the class
 * code shown. tealiumTagger and mXitiTrackerBuilder are used in onResume, and globalService and
 * referenceService are used from onCreateView onward, so injection has to run before either.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<GlobalService> globalServiceProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  public InfoFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<GlobalService> globalServiceProvider,
      Provider<ReferenceService> referenceServiceProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, when injectMembers calls get on it.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert globalServiceProvider != null;
    this.globalServiceProvider = globalServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<GlobalService> globalServiceProvider,
      Provider<ReferenceService> referenceServiceProvider) {  
      // Does the same as calling the constructor directly.
      return new InfoFragment_MembersInjector(
      tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, globalServiceProvider, referenceServiceProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection. Whether the fragment receives a shared object or a new one
    // depends on how each provider is bound.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.globalService = globalServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
  }
}
