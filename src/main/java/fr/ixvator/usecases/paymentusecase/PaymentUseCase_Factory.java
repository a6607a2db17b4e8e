/*
 * Supplies PaymentUseCase objects from a payment repository, a user-agent string and a 3DS2
 * service wrapper. The repository and wrapper are resolved on each get() call. The user-agent
 * provider is passed through unresolved, so the string is not read at construction time.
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
@QualifierMetadata("fr.ixvator.common.android.injection.UserAgent")
@DaggerGenerated
public final class PaymentUseCase_Factory implements Factory<PaymentUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<String> userAgentProvider;

  public final Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider;

  public PaymentUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<String> userAgentProvider,
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userAgentProvider = userAgentProvider;
    this.threeDS2ServiceWrapperProvider = threeDS2ServiceWrapperProvider;
  }

  @Override
  public PaymentUseCase get() {
    // Unlike the other two providers, userAgentProvider is passed without calling get();
    // newInstance takes a Provider<String> for that slot.
    return newInstance(paymentRepositoryProvider.get(), userAgentProvider, threeDS2ServiceWrapperProvider.get());
  }

  public static PaymentUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<String> userAgentProvider,
      Provider<ThreeDS2ServiceWrapper> threeDS2ServiceWrapperProvider) {
    return new PaymentUseCase_Factory(paymentRepositoryProvider, userAgentProvider, threeDS2ServiceWrapperProvider);
  }

  public static PaymentUseCase newInstance(PaymentRepository paymentRepository,
      Provider<String> userAgent, ThreeDS2ServiceWrapper threeDS2ServiceWrapper) {
    return new PaymentUseCase(paymentRepository, userAgent, threeDS2ServiceWrapper);
  }
}
