/*
 * Fills the four injected fields of a BaseFragment, using providers fixed at construction.
 * injectMembers sets all four fields in one call. Each static inject method instead sets a single
 * field from a provider supplied by the caller, so other code can reuse one assignment without
 * creating this class. The other injectors here set these same four fields directly, not through
 * these helpers.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  public BaseFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {  
    // Enforced only when assertions are enabled; otherwise a null provider is stored and throws a
    // NullPointerException later, when injectMembers calls get.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;  
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {  
    return new BaseFragment_MembersInjector(tealiumTaggerProvider,
        eventBusProvider,
        mDataPersistenceManagerProvider,
        mXitiTrackerBuilderProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Throws before any provider's get runs, so a null target does not trigger a fetch.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check the instance for null. In a field
   * assignment Java evaluates the right side before it checks the target, so provider.get() runs
   * first and the NullPointerException comes afterwards.
   */
  public static void injectTealiumTagger(BaseFragment instance,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    instance.tealiumTagger = tealiumTaggerProvider.get();
  }

  public static void injectEventBus(BaseFragment instance,
      Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectMDataPersistenceManager(BaseFragment instance,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider) {
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
  }

  /**
   * Each call fetches a fresh value from the given provider and overwrites the field, so calling a
   * helper twice replaces the first value.
   */
  public static void injectMXitiTrackerBuilder(BaseFragment instance,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
  }
}
