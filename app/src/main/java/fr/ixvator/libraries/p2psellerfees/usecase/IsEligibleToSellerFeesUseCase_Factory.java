/*
 * Builds IsEligibleToSellerFeesUseCase objects from a GetUserUseCase obtained through a provider.
 * get() resolves that dependency and passes it to newInstance, while create() is the entry point
 * for wrapping the provider.
 */
package fr.ixvator.libraries.p2psellerfees.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEligibleToSellerFeesUseCase_Factory implements Factory<IsEligibleToSellerFeesUseCase> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public IsEligibleToSellerFeesUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public IsEligibleToSellerFeesUseCase get() {
    // Nothing is cached here: every get() resolves a GetUserUseCase and constructs a new use case
    // around it.
    return newInstance(getUserUseCaseProvider.get());
  }

  public static IsEligibleToSellerFeesUseCase_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new IsEligibleToSellerFeesUseCase_Factory(getUserUseCaseProvider);
  }

  public static IsEligibleToSellerFeesUseCase newInstance(GetUserUseCase getUserUseCase) {
    return new IsEligibleToSellerFeesUseCase(getUserUseCase);
  }
}
