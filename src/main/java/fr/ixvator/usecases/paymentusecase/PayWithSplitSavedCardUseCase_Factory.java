/*
 * Supplies PayWithSplitSavedCardUseCase objects from three providers: a payment repository, a 3DS2
 * service wrapper and a GetBrowserInfoFor3ds2UseCase. It follows the new-card factory in this
 * package but has no Adyen use case dependency. get() resolves the three providers and hands them
 * to newInstance.
 */
package fr.ixvator.usecases.paymentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adyenmanagement.ThreeDS2ServiceWrapper;
import fr.ixvator.repositories.payment.PaymentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayWithSplitSavedCardUseCase_Factory implements Factory<PayWithSplitSavedCardUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public final Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider;

  public final Provider<GetBrowserInfoFor3ds2UseCase> getBrowserInfoFor3ds2UseCaseProvider;

  public PayWithSplitSavedCardUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider,
      Provider<GetBrowserInfoFor3ds2UseCase> getBrowserInfoFor3ds2UseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threeDS2ServiceWrapperProvider = threeDS2ServiceWrapperProvider;
    this.getBrowserInfoFor3ds2UseCaseProvider = getBrowserInfoFor3ds2UseCaseProvider;
  }

  @Override
  public PayWithSplitSavedCardUseCase get() {
    // Every call resolves the providers again and returns a new instance. The factory keeps no
    // reference to what it built.
    return newInstance(repositoryProvider.get(), threeDS2ServiceWrapperProvider.get(), getBrowserInfoFor3ds2UseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor: a static entry point that takes the same three providers in the
   * same order.
   */
  public static PayWithSplitSavedCardUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider,
      Provider<GetBrowserInfoFor3ds2UseCase> getBrowserInfoFor3ds2UseCaseProvider) {
    return new PayWithSplitSavedCardUseCase_Factory(repositoryProvider, threeDS2ServiceWrapperProvider, getBrowserInfoFor3ds2UseCaseProvider);
  }

  /**
   * Builds directly from resolved objects, bypassing the providers.
   */
  public static PayWithSplitSavedCardUseCase newInstance(PaymentRepository repository,
      ThreeDS2ServiceWrapper threeDS2ServiceWrapper,
      GetBrowserInfoFor3ds2UseCase getBrowserInfoFor3ds2UseCase) {
    return new PayWithSplitSavedCardUseCase(repository, threeDS2ServiceWrapper, getBrowserInfoFor3ds2UseCase);
  }
}
