/*
 * Hands Dagger new IsPaymentEnabledWithShippingUseCase objects, each built around a GetUserUseCase
 * taken from the injected provider. The annotations declare neither a scope nor a qualifier, so
 * the plain GetUserUseCase binding is used, and get constructs a fresh use case on every call
 * through newInstance.
 */
package fr.ixvator.usecases.ispaymentenabledwithshippingusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsPaymentEnabledWithShippingUseCase_Factory implements Factory<IsPaymentEnabledWithShippingUseCase> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public IsPaymentEnabledWithShippingUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public IsPaymentEnabledWithShippingUseCase get() {
    // If the provider throws while resolving GetUserUseCase, no use case is built and the error
    // reaches the injecting site.
    return newInstance(getUserUseCaseProvider.get());
  }

  public static IsPaymentEnabledWithShippingUseCase_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new IsPaymentEnabledWithShippingUseCase_Factory(getUserUseCaseProvider);
  }

  public static IsPaymentEnabledWithShippingUseCase newInstance(GetUserUseCase getUserUseCase) {
    return new IsPaymentEnabledWithShippingUseCase(getUserUseCase);
  }
}
