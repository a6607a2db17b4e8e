/*
 * A Dagger factory for User. Each get() fetches a GetUserUseCase from the provider and hands it to
 * DaltaDorModule.provideUser. Nothing is cached here, so every call runs the module method again.
 */
package fr.ixvator.daltador.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.User;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DaltaDorModule_ProvideUserFactory implements Factory<User> {
  /**
   * The use case is resolved at each get(), not at construction.
   */
  private final Provider<GetUserUseCase> useCaseProvider;

  public DaltaDorModule_ProvideUserFactory(Provider<GetUserUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public User get() {
    return provideUser(useCaseProvider.get());
  }

  public static DaltaDorModule_ProvideUserFactory create(
      Provider<GetUserUseCase> useCaseProvider) {
    return new DaltaDorModule_ProvideUserFactory(useCaseProvider);
  }

  public static User provideUser(GetUserUseCase useCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(DaltaDorModule.provideUser(useCase));
  }
}
