/*
 * Fills the dependency fields of a PaymentConfirmationFragment. The class keeps five providers,
 * and each injectMembers call takes one value from each provider and assigns it to the matching
 * field: four inherited fields plus referenceService. Instances come from create, which simply
 * forwards to the constructor.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  private final Provider<ReferenceService> referenceServiceProvider;

  public PaymentConfirmationFragment_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider, 
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, 
      Provider<ReferenceService> referenceServiceProvider) {  
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, at get() inside injectMembers.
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

  public static MembersInjector<PaymentConfirmationFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider, 
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, 
      Provider<ReferenceService> referenceServiceProvider) {  
    return new PaymentConfirmationFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationFragment instance) {
    // A null fragment is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether instances are shared between fragments
    // depends on how those providers are scoped.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.referenceService = referenceServiceProvider.get();
  }
}
