/*
 * Builds ZalraRixClearDraftUseCaseImpl instances for dependency injection from two repository
 * providers, a DraftDepositRepository and a ZalraRixDraftRepository. The component calls create
 * once to hold the providers, then calls get for each request. get resolves both providers and
 * passes the results to newInstance, the single place the constructor is invoked.
 */
package fr.ixvator.usecases.draftdeposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.ZalraRixDraftRepository;
import fr.ixvator.repositories.draftdeposit.repository.DraftDepositRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalraRixClearDraftUseCaseImpl_Factory implements Factory<ZalraRixClearDraftUseCaseImpl> {
  /**
   * Resolved on every get call; whether instances share one repository depends on the binding
   * behind this provider, not on this factory.
   */
  public final Provider<DraftDepositRepository> draftDepositRepositoryProvider;

  public final Provider<ZalraRixDraftRepository> dynamicDraftRepositoryProvider;

  public ZalraRixClearDraftUseCaseImpl_Factory(
      Provider<DraftDepositRepository> draftDepositRepositoryProvider,
      Provider<ZalraRixDraftRepository> dynamicDraftRepositoryProvider) {
    this.draftDepositRepositoryProvider = draftDepositRepositoryProvider;
    this.dynamicDraftRepositoryProvider = dynamicDraftRepositoryProvider;
  }

  @Override
  public ZalraRixClearDraftUseCaseImpl get() {
    // Both providers are resolved before construction, in parameter order, so a provider that
    // throws stops the build before any use case exists.
    return newInstance(draftDepositRepositoryProvider.get(), dynamicDraftRepositoryProvider.get());
  }

  public static ZalraRixClearDraftUseCaseImpl_Factory create(
      Provider<DraftDepositRepository> draftDepositRepositoryProvider,
      Provider<ZalraRixDraftRepository> dynamicDraftRepositoryProvider) {
    return new ZalraRixClearDraftUseCaseImpl_Factory(draftDepositRepositoryProvider, dynamicDraftRepositoryProvider);
  }

  /**
   * Keep this argument order aligned with ZalraRixClearDraftUseCaseImpl, since both
   * parameters are repositories that could be swapped by mistake.
   */
  public static ZalraRixClearDraftUseCaseImpl newInstance(
      DraftDepositRepository draftDepositRepository,
      ZalraRixDraftRepository dynamicDraftRepository) {
    return new ZalraRixClearDraftUseCaseImpl(draftDepositRepository, dynamicDraftRepository);
  }
}
