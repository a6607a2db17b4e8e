/*
 * Holds eight providers captured once at construction and, on each injectMembers call, pulls
 * values from them into a fragment that already exists. The constructor and the create factory
 * take the providers in one fixed order that matches the declared fields. The first four providers
 * feed base-class fields through static helpers of BaseFragment_MembersInjector, which receive the
 * provider itself rather than a value. The last four are resolved with get() here and written
 * straight into the fragment's fields, so those fields must be reachable from this package.
 */
package fr.ixvator.ui.fragments.forms;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.AdService;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an DallaNixFragment from one provider per field. Base-class
 * fields go through BaseFragment_MembersInjector and the fragment's own fields are set directly.
 */
public final class DallaNixFragment_MembersInjector implements MembersInjector<DallaNixFragment> {
  /**
   * Providers for fields declared in the base fragment class; they are passed on unresolved to the
   * BaseFragment_MembersInjector helpers.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  /**
   * Providers for the fragment's own fields, resolved with get() on every injectMembers call.
   */
  private final Provider<AdService> adServiceProvider;
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<PaymentService> mPaymentServiceProvider;

  public DallaNixFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<AdService> adServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PaymentService> mPaymentServiceProvider) {
    // These assert checks only run when assertions are enabled at runtime; otherwise a null
    // provider is accepted here and only shows up when injection uses it.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert adServiceProvider != null;
    this.adServiceProvider = adServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert mPaymentServiceProvider != null;
    this.mPaymentServiceProvider = mPaymentServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<DallaNixFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<AdService> adServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PaymentService> mPaymentServiceProvider) {
    return new DallaNixFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, adServiceProvider, referenceServiceProvider, userServiceProvider, mPaymentServiceProvider);
  }

  @Override
  public void injectMembers(DallaNixFragment instance) {
    // A null fragment is rejected before any field is touched, so injection never leaves an
    // instance half-filled for this reason.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, each helper receiving the provider so it resolves the
    // value itself.
    BaseFragment_MembersInjector.injectTealiumTagger(instance, tealiumTaggerProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    BaseFragment_MembersInjector.injectMDataPersistenceManager(instance, mDataPersistenceManagerProvider);
    BaseFragment_MembersInjector.injectMXitiTrackerBuilder(instance, mXitiTrackerBuilderProvider);
    // get() is called per injection, so injecting two fragments queries each of these providers
    // twice; whether both receive the same object depends on the provider.
    instance.adService = adServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.mPaymentService = mPaymentServiceProvider.get();
  }
}
