/*
 * Assembles ZalraRixInjectExtraContactQuestionsUseCaseImpl from three dependencies: a
 * ZalraRixEscrowUseCase, a ZalraRixRalroNoUseCase and a DynamicFormRepository. Each sits behind
 * its own Provider, so nothing is resolved until get() runs. get() then asks all three providers
 * in turn and passes the results to newInstance, which calls the constructor. create() and the
 * public constructor do the same wiring, and newInstance can be called directly when the
 * dependencies are already in hand.
 */
package fr.ixvator.features.obvenex.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository;
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase;
import fr.ixvator.domains.obvenex.usecases.vehicle.ZalraRixRalroNoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZalraRixInjectExtraContactQuestionsUseCaseImpl_Factory implements Factory<ZalraRixInjectExtraContactQuestionsUseCaseImpl> {
  public final Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider;

  // Holds the ZalraRixRalroNoUseCase dependency, which is passed as the second constructor
  // argument, between the escrow use case and the repository.
  public final Provider<ZalraRixRalroNoUseCase> walletUseCaseProvider;

  public final Provider<DynamicFormRepository> dynamicFormRepositoryProvider;

  public ZalraRixInjectExtraContactQuestionsUseCaseImpl_Factory(
      Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider,
      Provider<ZalraRixRalroNoUseCase> walletUseCaseProvider,
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider) {
    this.escrowUseCaseProvider = escrowUseCaseProvider;
    this.walletUseCaseProvider = walletUseCaseProvider;
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
  }

  @Override
  public ZalraRixInjectExtraContactQuestionsUseCaseImpl get() {
    // Builds a new instance per call; argument order matches the constructor of
    // ZalraRixInjectExtraContactQuestionsUseCaseImpl.
    return newInstance(escrowUseCaseProvider.get(), walletUseCaseProvider.get(), dynamicFormRepositoryProvider.get());
  }

  public static ZalraRixInjectExtraContactQuestionsUseCaseImpl_Factory create(
      Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider,
      Provider<ZalraRixRalroNoUseCase> walletUseCaseProvider,
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider) {
    return new ZalraRixInjectExtraContactQuestionsUseCaseImpl_Factory(escrowUseCaseProvider, walletUseCaseProvider, dynamicFormRepositoryProvider);
  }

  // Parameter order must stay escrow use case, ZalraRixRalroNoUseCase, then repository, because
  // get() passes its providers' values in that order.
  public static ZalraRixInjectExtraContactQuestionsUseCaseImpl newInstance(
      ZalraRixEscrowUseCase ddeuc, ZalraRixRalroNoUseCase ddvwuc,
      DynamicFormRepository repository) {
    return new ZalraRixInjectExtraContactQuestionsUseCaseImpl(ddeuc, ddvwuc, repository);
  }
}
