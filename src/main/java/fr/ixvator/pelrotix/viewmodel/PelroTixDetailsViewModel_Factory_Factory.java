/*
 * Lets Dagger produce PelroTixDetailsViewModel.Factory objects from eight dependencies. The
 * constructor or create stores the providers, get() asks every one for a value in field order, and
 * newInstance passes the results to the Factory constructor. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package fr.ixvator.pelrotix.viewmodel;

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
import fr.ixvator.usecases.getdeal.GetDealAndOblaRexStatusUseCase;
import fr.ixvator.usecases.messagingintegrations.MessagingIntegrationsUseCase;

import javax.inject.Provider;

/**
 * Builds PelroTixDetailsViewModel.Factory from eight providers; every get() call makes a new
 * Factory with no caching.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PelroTixDetailsViewModel_Factory_Factory implements Factory<PelroTixDetailsViewModel.Factory> {
  /**
   * Held as providers rather than instances, so no dependency is obtained until get() runs.
   */
  private final Provider<PelroTixUseCase> pelroTixUseCaseProvider;

  /**
   * cancelTransactionUseCaseProvider and trackerProvider have the same types as the two providers
   * PelroTixCancelViewModel_Factory_Factory takes.
   */
  private final Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider;

  /**
   * Supplies the GetDealAndOblaRexStatusUseCase that is passed to the Factory third.
   */
  private final Provider<GetDealAndOblaRexStatusUseCase> getDealAndOblaRexStatusUseCaseProvider;

  private final Provider<MessagingIntegrationsUseCase> messagingIntegrationsUseCaseProvider;

  private final Provider<PelroTixDetailsTracker> trackerProvider;

  /**
   * Supplies the PelroTixResourceProvider that newInstance receives as detailsResources.
   */
  private final Provider<PelroTixResourceProvider> detailsResourcesProvider;

  /**
   * Typed as the concrete PermissionViewModelHelperImpl class, and passed on under the name
   * permissionHelper.
   */
  private final Provider<PermissionViewModelHelperImpl> permissionHelperProvider;

  /**
   * Despite its name this field is a Provider of TokenProvider; get() calls its get() to obtain
   * the TokenProvider it forwards.
   */
  private final Provider<TokenProvider> tokenProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public PelroTixDetailsViewModel_Factory_Factory(
      Provider<PelroTixUseCase> pelroTixUseCaseProvider,
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<GetDealAndOblaRexStatusUseCase> getDealAndOblaRexStatusUseCaseProvider,
      Provider<MessagingIntegrationsUseCase> messagingIntegrationsUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider,
      Provider<PelroTixResourceProvider> detailsResourcesProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<TokenProvider> tokenProvider) {
    this.pelroTixUseCaseProvider = pelroTixUseCaseProvider;
    this.cancelTransactionUseCaseProvider = cancelTransactionUseCaseProvider;
    this.getDealAndOblaRexStatusUseCaseProvider = getDealAndOblaRexStatusUseCaseProvider;
    this.messagingIntegrationsUseCaseProvider = messagingIntegrationsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.detailsResourcesProvider = detailsResourcesProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PelroTixDetailsViewModel.Factory get() {
    // Each provider is called once per get(), in field order from pelroTixUseCaseProvider to
    // tokenProvider; if one throws, the providers after it are not called and no Factory is made.
    return newInstance(pelroTixUseCaseProvider.get(), cancelTransactionUseCaseProvider.get(), getDealAndOblaRexStatusUseCaseProvider.get(), messagingIntegrationsUseCaseProvider.get(), trackerProvider.get(), detailsResourcesProvider.get(), permissionHelperProvider.get(), tokenProvider.get());
  }

  /**
   * Same result as the public constructor; the parameter order is the order in which get() later
   * reads the providers.
   */
  public static PelroTixDetailsViewModel_Factory_Factory create(
      Provider<PelroTixUseCase> pelroTixUseCaseProvider,
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<GetDealAndOblaRexStatusUseCase> getDealAndOblaRexStatusUseCaseProvider,
      Provider<MessagingIntegrationsUseCase> messagingIntegrationsUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider,
      Provider<PelroTixResourceProvider> detailsResourcesProvider,
      Provider<PermissionViewModelHelperImpl> permissionHelperProvider,
      Provider<TokenProvider> tokenProvider) {
    return new PelroTixDetailsViewModel_Factory_Factory(pelroTixUseCaseProvider, cancelTransactionUseCaseProvider, getDealAndOblaRexStatusUseCaseProvider, messagingIntegrationsUseCaseProvider, trackerProvider, detailsResourcesProvider, permissionHelperProvider, tokenProvider);
  }

  /**
   * Skips all providers and builds the Factory straight from the eight values given.
   */
  public static PelroTixDetailsViewModel.Factory newInstance(
      PelroTixUseCase pelroTixUseCase, CancelTransactionUseCase cancelTransactionUseCase,
      GetDealAndOblaRexStatusUseCase getDealAndOblaRexStatusUseCase,
      MessagingIntegrationsUseCase messagingIntegrationsUseCase,
      PelroTixDetailsTracker tracker, PelroTixResourceProvider detailsResources,
      PermissionViewModelHelperImpl permissionHelper, TokenProvider tokenProvider) {
    // Order must match PelroTixDetailsViewModel.Factory's constructor exactly.
    return new PelroTixDetailsViewModel.Factory(pelroTixUseCase, cancelTransactionUseCase, getDealAndOblaRexStatusUseCase, messagingIntegrationsUseCase, tracker, detailsResources, permissionHelper, tokenProvider);
  }
}
