/*
 * Fills the injected members of a PaymentFormFragment from six providers. The first four go
 * through the base fragment's injector helpers, then referenceService and mPaymentService are
 * assigned directly from their own providers. create only wraps the constructor, and injectMembers
 * can run on any number of fragments with the same providers.
 */
package fr.ixvator.ui.fragments.forms;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentFormFragment_MembersInjector implements MembersInjector<PaymentFormFragment> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<PaymentService> mPaymentServiceProvider;

  public PaymentFormFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<PaymentService> mPaymentServiceProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored as it
    // is.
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
    assert mPaymentServiceProvider != null;
    this.mPaymentServiceProvider = mPaymentServiceProvider;
  }

  public static MembersInjector<PaymentFormFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<PaymentService> mPaymentServiceProvider) {  
      return new PaymentFormFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, referenceServiceProvider, mPaymentServiceProvider);
  }

  @Override
  public void injectMembers(PaymentFormFragment instance) {
    // A null instance is rejected before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment members are set first, then this class's own members, each with one get() call
    // on its provider per injection.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    instance.referenceService = referenceServiceProvider.get();
    instance.mPaymentService = mPaymentServiceProvider.get();
  }
}
