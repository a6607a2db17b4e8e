/*
 * Builds ValtaVoNoProfileViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * profile-fetching use case, and the add-favorite and remove-favorite use cases. The providers are
 * captured once, by the constructor or by create. Each get call reads all four and hands their
 * values to newInstance, which calls the view-model constructor. newInstance can also be called
 * directly with already-resolved values, which bypasses the providers entirely.
 */
package fr.ixvator.features.dralatra.ui.noprofile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getprofile.GetProfileUseCase;
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase;
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaVoNoProfileViewModel_Factory implements Factory<ValtaVoNoProfileViewModel> {
  /**
   * These are kept as providers rather than values, so dependencies are obtained when get runs
   * instead of when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider;

  private final Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider;

  public ValtaVoNoProfileViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.addProspectiveTenantToFavoriteUseCaseProvider = addProspectiveTenantToFavoriteUseCaseProvider;
    this.removeProspectiveTenantFromFavoriteUseCaseProvider = removeProspectiveTenantFromFavoriteUseCaseProvider;
  }

  @Override
  public ValtaVoNoProfileViewModel get() {
    // Each of the four providers is read exactly once per call, in constructor-parameter order, so
    // one view model receives one value from each provider.
    return newInstance(savedStateHandleProvider.get(), getProfileUseCaseProvider.get(), addProspectiveTenantToFavoriteUseCaseProvider.get(), removeProspectiveTenantFromFavoriteUseCaseProvider.get());
  }

  public static ValtaVoNoProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<AddProspectiveTenantToFavoriteUseCase> addProspectiveTenantToFavoriteUseCaseProvider,
      Provider<RemoveProspectiveTenantFromFavoriteUseCase> removeProspectiveTenantFromFavoriteUseCaseProvider) {
    return new ValtaVoNoProfileViewModel_Factory(savedStateHandleProvider, getProfileUseCaseProvider, addProspectiveTenantToFavoriteUseCaseProvider, removeProspectiveTenantFromFavoriteUseCaseProvider);
  }

  /**
   * Static entry point taking already-resolved values. It is the only place here that invokes the
   * view-model constructor, so any change to that constructor's parameters must be mirrored here,
   * in get and in create.
   */
  public static ValtaVoNoProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProfileUseCase getProfileUseCase,
      AddProspectiveTenantToFavoriteUseCase addProspectiveTenantToFavoriteUseCase,
      RemoveProspectiveTenantFromFavoriteUseCase removeProspectiveTenantFromFavoriteUseCase) {
    return new ValtaVoNoProfileViewModel(savedStateHandle, getProfileUseCase, addProspectiveTenantToFavoriteUseCase, removeProspectiveTenantFromFavoriteUseCase);
  }
}
