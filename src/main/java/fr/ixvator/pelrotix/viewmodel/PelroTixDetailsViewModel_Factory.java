/*
 * Builds PelroTixDetailsViewModel for Dagger from seven dependency providers. The constructor and
 * create only store the providers. get resolves all seven in a fixed order and hands them to
 * newInstance, which calls the view model constructor with the same order. newInstance can also be
 * called with already built objects, bypassing the providers entirely.
 */
package fr.ixvator.pelrotix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.viewmodel.PermissionViewModelHelperImpl;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.pelrotix.models.PelroTixResourceProvider;
import fr.ixvator.pelrotix.tracking.PelroTixDetailsTracker;
import fr.ixvator.pelrotix.usecase.PelroTixUseCase;
import fr.ixvator.usecases.canceltransaction.CancelTransactionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelroTixDetailsViewModel_Factory implements Factory<PelroTixDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PelroTixUseCase> pelroTixUseCaseProvider;

  private final Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider;

  private final Provider<PelroTixDetailsTracker> trackerProvider;

  /**
   * Despite its name, this field is a Provider of PelroTixResourceProvider, not the resource
   * provider itself; its get must be called to obtain one.
   */
  private final Provider<PelroTixResourceProvider> resourceProvider;

  /**
   * Typed to the concrete PermissionViewModelHelperImpl, so the binding has to supply that class
   * rather than an interface.
   */
  private final Provider<PermissionViewModelHelperImpl> permissionHelperProvider;

  /**
   * Same pattern: a Provider of TokenProvider, resolved to a TokenProvider only inside get.
   */
  private final Provider<TokenProvider> tokenProvider;

  public PelroTixDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PelroTixUseCase> pelroTixUseCaseProvider,
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider,
      Provider<PelroTixResourceProvider> resourceProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<TokenProvider> tokenProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pelroTixUseCaseProvider = pelroTixUseCaseProvider;
    this.cancelTransactionUseCaseProvider = cancelTransactionUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.resourceProvider = resourceProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PelroTixDetailsViewModel get() {
    // Each call resolves every provider once, left to right, and passes the values positionally to
    // newInstance; their order must match its parameter list.
    return newInstance(savedStateHandleProvider.get(), pelroTixUseCaseProvider.get(), cancelTransactionUseCaseProvider.get(), trackerProvider.get(), resourceProvider.get(), permissionHelperProvider.get(), tokenProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers; it does nothing beyond calling the
   * constructor.
   */
  public static PelroTixDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PelroTixUseCase> pelroTixUseCaseProvider,
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider,
      Provider<PelroTixResourceProvider> resourceProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<TokenProvider> tokenProvider) {
    return new PelroTixDetailsViewModel_Factory(savedStateHandleProvider, pelroTixUseCaseProvider, cancelTransactionUseCaseProvider, trackerProvider, resourceProvider, permissionHelperProvider, tokenProvider);
  }

  /**
   * Constructs the view model straight from resolved dependencies, in the same argument order as
   * the constructor call below.
   */
  public static PelroTixDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PelroTixUseCase pelroTixUseCase,
      CancelTransactionUseCase cancelTransactionUseCase, PelroTixDetailsTracker tracker,
      PelroTixResourceProvider resourceProvider,
      PermissionViewModelHelperImpl permissionHelper, TokenProvider tokenProvider) {
    return new PelroTixDetailsViewModel(savedStateHandle, pelroTixUseCase, cancelTransactionUseCase, tracker, resourceProvider, permissionHelper, tokenProvider);
  }
}
