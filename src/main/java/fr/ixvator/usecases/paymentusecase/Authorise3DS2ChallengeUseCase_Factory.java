/*
 * Creates Authorise3DS2ChallengeUseCase instances on demand: get() pulls a PaymentRepository from
 * the injected provider and passes it through newInstance to the constructor. The factory keeps
 * only the provider, so each get() builds a fresh use case.
 */
package fr.ixvator.usecases.paymentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.payment.PaymentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Authorise3DS2ChallengeUseCase_Factory implements Factory<Authorise3DS2ChallengeUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public Authorise3DS2ChallengeUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    // Stored without a null check, so a null provider only fails, with a NullPointerException,
    // once get() is called.
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public Authorise3DS2ChallengeUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static Authorise3DS2ChallengeUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new Authorise3DS2ChallengeUseCase_Factory(paymentRepositoryProvider);
  }

  public static Authorise3DS2ChallengeUseCase newInstance(PaymentRepository paymentRepository) {
    return new Authorise3DS2ChallengeUseCase(paymentRepository);
  }
}
