/*
 * Fills nine injectable fields of an AdInsertionFragment from providers given once when the
 * injector is built. The four leading providers are the same types the detail injectors take
 * first; the remaining five use m-prefixed names that mirror the fragment's own field names.
 * injectMembers is the only place the providers are read, calling get on each one per invocation
 * and assigning the result straight into the fragment.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.AdService;
import fr.ixvator.services.InsertionService;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class AdInsertionFragment_MembersInjector implements MembersInjector<AdInsertionFragment> {
  /**
   * Provider fields are final and written only by the constructor; each one feeds a single
   * fragment field of the matching type.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  /**
   * Same ReferenceService type as in the detail injectors, but the target field here is
   * mReferenceService, so renaming it on the fragment means renaming it here too.
   */
  private final Provider<ReferenceService> mReferenceServiceProvider;

  private final Provider<InsertionService> mInsertionServiceProvider;

  private final Provider<AdService> mAdServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<PaymentService> mPaymentServiceProvider;

  public AdInsertionFragment_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<ReferenceService> mReferenceServiceProvider, Provider<InsertionService> mInsertionServiceProvider, Provider<AdService> mAdServiceProvider, Provider<UserService> mUserServiceProvider, Provider<PaymentService> mPaymentServiceProvider) {  
    // Only effective with assertions enabled; with them off, a null provider passes and the
    // failure moves to the matching get call in injectMembers.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert mReferenceServiceProvider != null;
    this.mReferenceServiceProvider = mReferenceServiceProvider;
    assert mInsertionServiceProvider != null;
    this.mInsertionServiceProvider = mInsertionServiceProvider;
    assert mAdServiceProvider != null;
    this.mAdServiceProvider = mAdServiceProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mPaymentServiceProvider != null;
    this.mPaymentServiceProvider = mPaymentServiceProvider;
  }

  /**
   * Builds a new injector; argument order must match the constructor's, and since every parameter
   * has a distinct type a swapped pair would not compile.
   */
  public static MembersInjector<AdInsertionFragment> create(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<ReferenceService> mReferenceServiceProvider, Provider<InsertionService> mInsertionServiceProvider, Provider<AdService> mAdServiceProvider, Provider<UserService> mUserServiceProvider, Provider<PaymentService> mPaymentServiceProvider) {  
      return new AdInsertionFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, mReferenceServiceProvider, mInsertionServiceProvider, mAdServiceProvider, mUserServiceProvider, mPaymentServiceProvider);
  }

  @Override
  public void injectMembers(AdInsertionFragment instance) {
    // Fails fast on a null fragment before any dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need package-visible fields on the fragment. Assignments happen one by
    // one, so an exception from any get leaves earlier fields injected and later ones unchanged.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.mReferenceService = mReferenceServiceProvider.get();
    instance.mInsertionService = mInsertionServiceProvider.get();
    instance.mAdService = mAdServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mPaymentService = mPaymentServiceProvider.get();
  }
}
