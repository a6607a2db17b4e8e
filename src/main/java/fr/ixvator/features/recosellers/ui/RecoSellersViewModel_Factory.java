/*
 * Creates RecoSellersViewModel instances from six dependencies: a SavedStateHandle, a use case for
 * recommended sellers, a profile-follow use case, an online-store use case, a tracker and a
 * login-state Boolean. Each get() call resolves the first five to concrete objects. The
 * login-state provider is passed through unresolved, so the view model can read the current login
 * status whenever it asks instead of a value fixed at creation. The instance returned here is the
 * type bound into the view-model map in RecoSellersViewModel_HiltModules.
 */
package fr.ixvator.features.recosellers.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.followprofile.FollowProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.recosellers.RecoSellersTracker;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.usecases.getrecosellersusecase.GetRecoSellersUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class RecoSellersViewModel_Factory implements Factory<RecoSellersViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetRecoSellersUseCase> getRecoSellersUseCaseProvider;

  public final Provider<FollowProfileUseCase> followProfileUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  public final Provider<RecoSellersTracker> trackerProvider;

  /**
   * Qualified with IsUserLoggedIn, as named in the class metadata. It stays a Provider rather than
   * a Boolean through both get() and newInstance.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public RecoSellersViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetRecoSellersUseCase> getRecoSellersUseCaseProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<RecoSellersTracker> trackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.handleProvider = handleProvider;
    this.getRecoSellersUseCaseProvider = getRecoSellersUseCaseProvider;
    this.followProfileUseCaseProvider = followProfileUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public RecoSellersViewModel get() {
    // Every call builds a new view model and resolves the handle, the three use cases and the
    // tracker again. isUserLoggedInProvider is the only argument passed without calling get().
    return newInstance(handleProvider.get(), getRecoSellersUseCaseProvider.get(), followProfileUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), trackerProvider.get(), isUserLoggedInProvider);
  }

  public static RecoSellersViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetRecoSellersUseCase> getRecoSellersUseCaseProvider,
      Provider<FollowProfileUseCase> followProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<RecoSellersTracker> trackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new RecoSellersViewModel_Factory(handleProvider, getRecoSellersUseCaseProvider, followProfileUseCaseProvider, getOnlineStoreUseCaseProvider, trackerProvider, isUserLoggedInProvider);
  }

  /**
   * This direct construction path takes resolved objects for everything except the login flag. The
   * flag stays a Provider<Boolean> so that it is read later, not at construction.
   */
  public static RecoSellersViewModel newInstance(SavedStateHandle handle,
      GetRecoSellersUseCase getRecoSellersUseCase, FollowProfileUseCase followProfileUseCase,
      GetOnlineStoreUseCase getOnlineStoreUseCase, RecoSellersTracker tracker,
      Provider<Boolean> isUserLoggedInProvider) {
    return new RecoSellersViewModel(handle, getRecoSellersUseCase, followProfileUseCase, getOnlineStoreUseCase, tracker, isUserLoggedInProvider);
  }
}
