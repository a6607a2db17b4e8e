/*
 * Supplies PayWithSplitNewCardUseCase objects from four providers: a payment repository, a 3DS2
 * service wrapper, an Adyen use case and a GetBrowserInfoFor3ds2UseCase from the same package. The
 * constructor and create only store the providers. get() resolves all four and passes them to
 * newInstance, which calls the use case constructor in the same order.
 */
package fr.ixvator.usecases.paymentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adyenmanagement.AdyenUseCase;
import fr.ixvator.libraries.adyenmanagement.ThreeDS2ServiceWrapper;
import fr.ixvator.repositories.payment.PaymentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayWithSplitNewCardUseCase_Factory implements Factory<PayWithSplitNewCardUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public final Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider;

  public final Provider<AdyenUseCase> adyenUseCaseProvider;

  public final Provider<GetBrowserInfoFor3ds2UseCase> getBrowserInfoFor3ds2UseCaseProvider;

  public PayWithSplitNewCardUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider,
      Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<GetBrowserInfoFor3ds2UseCase> getBrowserInfoFor3ds2UseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threeDS2ServiceWrapperProvider = threeDS2ServiceWrapperProvider;
    this.adyenUseCaseProvider = adyenUseCaseProvider;
    this.getBrowserInfoFor3ds2UseCaseProvider = getBrowserInfoFor3ds2UseCaseProvider;
  }

  @Override
  public PayWithSplitNewCardUseCase get() {
    // Providers are resolved left to right on every call, so a new use case is built each time.
    // Any unscoped dependency is created anew as well.
    return newInstance(repositoryProvider.get(), threeDS2ServiceWrapperProvider.get(), adyenUseCaseProvider.get(), getBrowserInfoFor3ds2UseCaseProvider.get());
  }

  public static PayWithSplitNewCardUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider,
      Provider<AdyenUseCase> adyenUseCaseProvider,
      Provider<GetBrowserInfoFor3ds2UseCase> getBrowserInfoFor3ds2UseCaseProvider) {
    return new PayWithSplitNewCardUseCase_Factory(repositoryProvider, threeDS2ServiceWrapperProvider, adyenUseCaseProvider, getBrowserInfoFor3ds2UseCaseProvider);
  }

  /**
   * Lets callers outside the graph build the use case from resolved objects. The parameter order
   * mirrors the constructor, so reordering one side means changing both.
   */
  public static PayWithSplitNewCardUseCase newInstance(PaymentRepository repository,
      ThreeDS2ServiceWrapper threeDS2ServiceWrapper, AdyenUseCase adyenUseCase,
      GetBrowserInfoFor3ds2UseCase getBrowserInfoFor3ds2UseCase) {
    return new PayWithSplitNewCardUseCase(repository, threeDS2ServiceWrapper, adyenUseCase, getBrowserInfoFor3ds2UseCase);
  }
}
