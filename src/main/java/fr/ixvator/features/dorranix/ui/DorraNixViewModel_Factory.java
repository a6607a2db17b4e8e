/*
 * Produces DorraNixViewModel instances from six providers: a saved-state handle, three use cases
 * (user, online store and pro-orders eligibility), a logout event handler and the feature's
 * tracker. get draws one value from each provider in constructor order and passes them all to
 * newInstance, which calls the view model constructor. create builds the factory from the same
 * providers. newInstance alone builds a view model from values that are already resolved.
 */
package fr.ixvator.features.dorranix.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dorranix.tracking.DorraNixTracker;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.usecases.iseligibletoproordersusecase.IsEligibleToProOrdersUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorraNixViewModel_Factory implements Factory<DorraNixViewModel> {
  /**
   * Each provider stays unresolved until get, so a view model built later receives the values its
   * providers return then, not ones fixed when the factory was made.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  public final Provider<IsEligibleToProOrdersUseCase> isEligibleToProOrdersUseCaseProvider;

  public final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public final Provider<DorraNixTracker> trackerProvider;

  public DorraNixViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<IsEligibleToProOrdersUseCase> isEligibleToProOrdersUseCaseProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<DorraNixTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.isEligibleToProOrdersUseCaseProvider = isEligibleToProOrdersUseCaseProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DorraNixViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in declared order.
    // If one throws, the providers after it are not called and no view model is made.
    return newInstance(handleProvider.get(), getUserUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), isEligibleToProOrdersUseCaseProvider.get(), logoutEventHandlerProvider.get(), trackerProvider.get());
  }

  public static DorraNixViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<IsEligibleToProOrdersUseCase> isEligibleToProOrdersUseCaseProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<DorraNixTracker> trackerProvider) {
    return new DorraNixViewModel_Factory(handleProvider, getUserUseCaseProvider, getOnlineStoreUseCaseProvider, isEligibleToProOrdersUseCaseProvider, logoutEventHandlerProvider, trackerProvider);
  }

  /**
   * The values are passed on by position, so this parameter order must match the DorraNixViewModel
   * constructor.
   */
  public static DorraNixViewModel newInstance(SavedStateHandle handle,
      GetUserUseCase getUserUseCase, GetOnlineStoreUseCase getOnlineStoreUseCase,
      IsEligibleToProOrdersUseCase isEligibleToProOrdersUseCase,
      LogoutEventHandler logoutEventHandler, DorraNixTracker tracker) {
    return new DorraNixViewModel(handle, getUserUseCase, getOnlineStoreUseCase, isEligibleToProOrdersUseCase, logoutEventHandler, tracker);
  }
}
