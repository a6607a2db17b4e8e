/*
 * Hands Dagger IsEligibleToP2PUseCase objects built from a DaltaDorAdUseCase and a GetUserUseCase,
 * each taken from its own provider, so this use case depends on two other use cases rather than on
 * a repository. create stores both providers, get resolves them on every injection, and
 * newInstance calls the constructor, keeping no instance between calls.
 */
package fr.ixvator.usecases.p2pcategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEligibleToP2PUseCase_Factory implements Factory<IsEligibleToP2PUseCase> {
  public final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public IsEligibleToP2PUseCase_Factory(
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public IsEligibleToP2PUseCase get() {
    // The DaltaDorAdUseCase provider is resolved first, then GetUserUseCase, matching the
    // constructor order.
    return newInstance(daltaDorAdUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static IsEligibleToP2PUseCase_Factory create(
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new IsEligibleToP2PUseCase_Factory(daltaDorAdUseCaseProvider, userUseCaseProvider);
  }

  public static IsEligibleToP2PUseCase newInstance(
      DaltaDorAdUseCase daltaDorAdUseCase, GetUserUseCase userUseCase) {
    // Can be called directly with two ready use cases, bypassing both providers; no argument is
    // checked before the constructor runs.
    return new IsEligibleToP2PUseCase(daltaDorAdUseCase, userUseCase);
  }
}
