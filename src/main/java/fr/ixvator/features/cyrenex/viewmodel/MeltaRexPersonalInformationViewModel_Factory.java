/*
 * Builds a MeltaRexPersonalInformationViewModel from five injected dependencies: a
 * SavedStateHandle and four use cases. The injector builds the factory via create() with one
 * provider per dependency. Each get() resolves all five and calls newInstance(), which passes them
 * to the constructor in the same order.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.getlucididusecase.GetLucidIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase;
import fr.ixvator.usecases.accountusecase.UpdateAccountMemberUseCase;
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeltaRexPersonalInformationViewModel_Factory implements Factory<MeltaRexPersonalInformationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider;

  public final Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider;

  public final Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider;

  public final Provider<GetLucidIdUseCase> getLucidIdUseCaseProvider;

  /**
   * Only stores the providers; resolution waits until get() is called.
   */
  public MeltaRexPersonalInformationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider,
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<GetLucidIdUseCase> getLucidIdUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getAccountV2UseCaseProvider = getAccountV2UseCaseProvider;
    this.updateAccountMemberUseCaseProvider = updateAccountMemberUseCaseProvider;
    this.userDataTakeoutUseCaseProvider = userDataTakeoutUseCaseProvider;
    this.getLucidIdUseCaseProvider = getLucidIdUseCaseProvider;
  }

  @Override
  public MeltaRexPersonalInformationViewModel get() {
    // Providers are queried left to right, once each per call, and every call returns a new view
    // model. Unlike CyreNexViewModel's factory, no dependency here reaches the view model as a
    // provider; all five are resolved before construction.
    return newInstance(handleProvider.get(), getAccountV2UseCaseProvider.get(), updateAccountMemberUseCaseProvider.get(), userDataTakeoutUseCaseProvider.get(), getLucidIdUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching.
   */
  public static MeltaRexPersonalInformationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<UpdateAccountMemberUseCase> updateAccountMemberUseCaseProvider,
      Provider<UserDataTakeoutUseCase> userDataTakeoutUseCaseProvider,
      Provider<GetLucidIdUseCase> getLucidIdUseCaseProvider) {
    return new MeltaRexPersonalInformationViewModel_Factory(handleProvider, getAccountV2UseCaseProvider, updateAccountMemberUseCaseProvider, userDataTakeoutUseCaseProvider, getLucidIdUseCaseProvider);
  }

  /**
   * Matches the constructor parameter for parameter. A change to that constructor has to be made
   * here, in get(), in create() and in the factory's constructor as well.
   */
  public static MeltaRexPersonalInformationViewModel newInstance(SavedStateHandle handle,
      GetAccountV2UseCase getAccountV2UseCase,
      UpdateAccountMemberUseCase updateAccountMemberUseCase,
      UserDataTakeoutUseCase userDataTakeoutUseCase, GetLucidIdUseCase getLucidIdUseCase) {
    return new MeltaRexPersonalInformationViewModel(handle, getAccountV2UseCase, updateAccountMemberUseCase, userDataTakeoutUseCase, getLucidIdUseCase);
  }
}
