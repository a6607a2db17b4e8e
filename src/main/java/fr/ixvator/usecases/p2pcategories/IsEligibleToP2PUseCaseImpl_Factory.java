/*
 * Supplies IsEligibleToP2PUseCaseImpl to Dagger by combining two other use cases,
 * DaltaDorAdUseCase and GetUserUseCase. Both providers are resolved on each get() and passed to a
 * new instance. Unlike the user id factories, nothing is kept lazy here, so any cost of obtaining
 * those dependencies is paid at construction.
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
public final class IsEligibleToP2PUseCaseImpl_Factory implements Factory<IsEligibleToP2PUseCaseImpl> {
  public final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public IsEligibleToP2PUseCaseImpl_Factory(
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public IsEligibleToP2PUseCaseImpl get() {
    // Resolution follows the argument order: daltaDorAdUseCaseProvider is called before
    // userUseCaseProvider, which matters only if their provisions have side effects.
    return newInstance(daltaDorAdUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static IsEligibleToP2PUseCaseImpl_Factory create(
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new IsEligibleToP2PUseCaseImpl_Factory(daltaDorAdUseCaseProvider, userUseCaseProvider);
  }

  public static IsEligibleToP2PUseCaseImpl newInstance(
      DaltaDorAdUseCase daltaDorAdUseCase, GetUserUseCase userUseCase) {
    return new IsEligibleToP2PUseCaseImpl(daltaDorAdUseCase, userUseCase);
  }
}
