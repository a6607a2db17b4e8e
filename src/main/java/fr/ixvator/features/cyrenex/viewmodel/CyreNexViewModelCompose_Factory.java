/*
 * Builds CyreNexViewModelCompose instances for Dagger. The factory holds one Provider per
 * constructor dependency. get() pulls a value from each provider and passes them in a fixed order
 * to newInstance, which calls the view model constructor. create() wraps a set of providers in a
 * new factory, and newInstance can also be called directly with ready-made dependencies. The
 * factory keeps no state besides the nine providers, so each get() call yields a new view model.
 * Whether the dependencies themselves are shared between view models depends on how each Provider
 * was scoped.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.address.GetDefaultUserAddress;
import fr.ixvator.domains.address.UpdateUserAddress;
import fr.ixvator.features.cyrenex.tracking.CyreNexTracker;
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase;
import fr.ixvator.usecases.accountusecase.UpdateAccountMemberUseCase;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;
import fr.ixvator.usecases.user.UserExtraInfoUseCase;
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyreNexViewModelCompose_Factory implements Factory<CyreNexViewModelCompose> {
  // Supplies the SavedStateHandle. It is read only inside get(), not at construction, so a handle
  // is resolved each time a view model is built.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetAccountV2UseCase> getAccountProvider;

  public final Provider<GetDefaultUserAddress> getAddressProvider;

  public final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  public final Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider;

  public final Provider<UpdateUserAddress> updateUserAddressProvider;

  public final Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider;

  public final Provider<UserExtraInfoUseCase> userExtraInfoUseCaseProvider;

  public final Provider<CyreNexTracker> trackerProvider;

  // Stores the providers without calling any of them, so no dependency is created until get()
  // runs.
  public CyreNexViewModelCompose_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetAccountV2UseCase> getAccountProvider,
      Provider<GetDefaultUserAddress> getAddressProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider,
      Provider<UpdateUserAddress> updateUserAddressProvider,
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<UserExtraInfoUseCase> userExtraInfoUseCaseProvider,
      Provider<CyreNexTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getAccountProvider = getAccountProvider;
    this.getAddressProvider = getAddressProvider;
    this.getCitySuggestionsProvider = getCitySuggestionsProvider;
    this.updateAccountMemberUseCaseProvider = updateAccountMemberUseCaseProvider;
    this.updateUserAddressProvider = updateUserAddressProvider;
    this.userDataTakeoutUseCaseProvider = userDataTakeoutUseCaseProvider;
    this.userExtraInfoUseCaseProvider = userExtraInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CyreNexViewModelCompose get() {
    // Each provider is queried once per call, in constructor order. If any provider throws, no
    // view model is built and the exception reaches the caller.
    return newInstance(handleProvider.get(), getAccountProvider.get(), getAddressProvider.get(), getCitySuggestionsProvider.get(), updateAccountMemberUseCaseProvider.get(), updateUserAddressProvider.get(), userDataTakeoutUseCaseProvider.get(), userExtraInfoUseCaseProvider.get(), trackerProvider.get());
  }

  // Unlike newInstance, this resolves nothing. It only captures the providers for later get()
  // calls.
  public static CyreNexViewModelCompose_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<GetAccountV2UseCase> getAccountProvider,
      Provider<GetDefaultUserAddress> getAddressProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider,
      Provider<UpdateUserAddress> updateUserAddressProvider,
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<UserExtraInfoUseCase> userExtraInfoUseCaseProvider,
      Provider<CyreNexTracker> trackerProvider) {
    return new CyreNexViewModelCompose_Factory(handleProvider, getAccountProvider, getAddressProvider, getCitySuggestionsProvider, updateAccountMemberUseCaseProvider, updateUserAddressProvider, userDataTakeoutUseCaseProvider, userExtraInfoUseCaseProvider, trackerProvider);
  }

  public static CyreNexViewModelCompose newInstance(SavedStateHandle handle,
      GetAccountV2UseCase getAccount, GetDefaultUserAddress getAddress,
      GetCitySuggestionsUseCase getCitySuggestions,
      UpdateAccountMemberUseCase updateAccountMember, UpdateUserAddress updateUserAddress,
      UserDataTakeoutUseCase userDataTakeout, UserExtraInfoUseCase userExtraInfo,
      CyreNexTracker tracker) {
    // Argument order follows the CyreNexViewModelCompose constructor parameters. Adding a
    // dependency there means adding a provider field, a constructor parameter, a create()
    // parameter and an argument here.
    return new CyreNexViewModelCompose(handle, getAccount, getAddress, getCitySuggestions, updateAccountMember, updateUserAddress, userDataTakeout, userExtraInfo, tracker);
  }
}
