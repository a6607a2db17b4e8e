/*
 * Assembles a CyreNexViewModel from fourteen dependencies: a SavedStateHandle, ten use cases, two
 * qualified provider bindings and a tracker. The injector calls create() with one provider for
 * each dependency. Every get() then resolves the providers and forwards the results to
 * newInstance(), which calls the view model's constructor in the same positional order. Twelve
 * dependencies are resolved up front. The Integer and List<Integer> providers are handed over
 * unresolved, so the view model decides when, and how often, to read them.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.address.AddressUseCase;
import fr.ixvator.domains.address.GetDefaultUserAddress;
import fr.ixvator.domains.address.UpdateUserAddress;
import fr.ixvator.features.cyrenex.tracking.CyreNexTracker;
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase;
import fr.ixvator.usecases.accountusecase.UpdateAccountMemberUseCase;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;
import fr.ixvator.usecases.locationusecase.LocationUseCase;
import fr.ixvator.usecases.user.UpdateUserAccountUseCase;
import fr.ixvator.usecases.user.UserExtraInfoUseCase;
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutUseCase;

import java.util.List;

import javax.inject.Provider;

/**
 * Lists the two qualifier annotations carried by this factory's injected dependencies. The
 * injector matches those dependencies only to bindings marked with the same qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.coreinjection.qualifier.UserOccupationalCategory",
  "fr.ixvator.coreinjection.qualifier.UserAccountFocus"
})
@DaggerGenerated
public final class CyreNexViewModel_Factory implements Factory<CyreNexViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetAccountV2UseCase> getAccountProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public final Provider<GetDefaultUserAddress> getAddressProvider;

  public final Provider<UpdateUserAddress> updateAddressProvider;

  public final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider;

  public final Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider;

  public final Provider<UserExtraInfoUseCase> userExtraInfoUseCaseProvider;

  public final Provider<UpdateUserAccountUseCase> updateUserAccountUseCaseProvider;

  // Passed to the view model unresolved, so its value is fetched only when the view model calls
  // get() on it.
  public final Provider<Integer> occupationalCategoryProvider;

  // Also passed through unresolved. Its type differs from the Integer provider's, so swapping the
  // two in any call here would fail to compile rather than mis-wire silently.
  public final Provider<List<Integer>> accountFocusProvider;

  public final Provider<CyreNexTracker> trackerProvider;

  // Only stores the providers. Nothing is resolved until get() runs, so building the factory does
  // not touch any dependency.
  public CyreNexViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetAccountV2UseCase> getAccountProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<GetDefaultUserAddress> getAddressProvider,
      Provider<UpdateUserAddress> updateAddressProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider,
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<UserExtraInfoUseCase> userExtraInfoUseCaseProvider,
      Provider<UpdateUserAccountUseCase> updateUserAccountUseCaseProvider,
      Provider<Integer> occupationalCategoryProvider, Provider<List<Integer>> accountFocusProvider,
      Provider<CyreNexTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getAccountProvider = getAccountProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.getAddressProvider = getAddressProvider;
    this.updateAddressProvider = updateAddressProvider;
    this.getCitySuggestionsProvider = getCitySuggestionsProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.updateAccountMemberUseCaseProvider = updateAccountMemberUseCaseProvider;
    this.userDataTakeoutUseCaseProvider = userDataTakeoutUseCaseProvider;
    this.userExtraInfoUseCaseProvider = userExtraInfoUseCaseProvider;
    this.updateUserAccountUseCaseProvider = updateUserAccountUseCaseProvider;
    this.occupationalCategoryProvider = occupationalCategoryProvider;
    this.accountFocusProvider = accountFocusProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CyreNexViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order, once
    // each per call, and every call returns a new view model. The two qualified providers get no
    // get() call here: the view model receives the provider objects themselves.
    return newInstance(handleProvider.get(), getAccountProvider.get(), addressUseCaseProvider.get(), getAddressProvider.get(), updateAddressProvider.get(), getCitySuggestionsProvider.get(), locationUseCaseProvider.get(), updateAccountMemberUseCaseProvider.get(), userDataTakeoutUseCaseProvider.get(), userExtraInfoUseCaseProvider.get(), updateUserAccountUseCaseProvider.get(), occupationalCategoryProvider, accountFocusProvider, trackerProvider.get());
  }

  // Returns a new factory on every call with no caching, unlike the no-argument factories in this
  // package, which hand out one shared instance.
  public static CyreNexViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<GetAccountV2UseCase> getAccountProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<GetDefaultUserAddress> getAddressProvider,
      Provider<UpdateUserAddress> updateAddressProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider,
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<UserExtraInfoUseCase> userExtraInfoUseCaseProvider,
      Provider<UpdateUserAccountUseCase> updateUserAccountUseCaseProvider,
      Provider<Integer> occupationalCategoryProvider, Provider<List<Integer>> accountFocusProvider,
      Provider<CyreNexTracker> trackerProvider) {
    return new CyreNexViewModel_Factory(handleProvider, getAccountProvider, addressUseCaseProvider, getAddressProvider, updateAddressProvider, getCitySuggestionsProvider, locationUseCaseProvider, updateAccountMemberUseCaseProvider, userDataTakeoutUseCaseProvider, userExtraInfoUseCaseProvider, updateUserAccountUseCaseProvider, occupationalCategoryProvider, accountFocusProvider, trackerProvider);
  }

  // Builds the view model directly from already-resolved dependencies plus the two raw providers,
  // matching the constructor's parameter list one to one. Any change to that constructor has to be
  // reflected here, in get(), in create() and in the factory's constructor.
  public static CyreNexViewModel newInstance(SavedStateHandle handle,
      GetAccountV2UseCase getAccountV2UseCase, AddressUseCase addressUseCase,
      GetDefaultUserAddress getDefaultUserAddress, UpdateUserAddress updateUserAddress,
      GetCitySuggestionsUseCase getCitySuggestionsUseCase, LocationUseCase locationUseCase,
      UpdateAccountMemberUseCase updateAccountMemberUseCase,
      UserDataTakeoutUseCase userDataTakeoutUseCase, UserExtraInfoUseCase userExtraInfoUseCase,
      UpdateUserAccountUseCase updateUserAccountUseCase,
      Provider<Integer> occupationalCategoryProvider, Provider<List<Integer>> accountFocusProvider,
      CyreNexTracker tracker) {
    return new CyreNexViewModel(handle, getAccountV2UseCase, addressUseCase, getDefaultUserAddress, updateUserAddress, getCitySuggestionsUseCase, locationUseCase, updateAccountMemberUseCase, userDataTakeoutUseCase, userExtraInfoUseCase, updateUserAccountUseCase, occupationalCategoryProvider, accountFocusProvider, tracker);
  }
}
