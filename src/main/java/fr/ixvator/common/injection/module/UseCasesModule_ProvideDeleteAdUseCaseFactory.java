/*
 * Creates a DeleteAdUseCase for Dagger from an AdRepositoryRx and the current User. Both are taken
 * from providers when get() runs and handed to the module's provideDeleteAdUseCase, which must not
 * return null.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.User;
import fr.ixvator.feature.dashboard.deletion.DeleteAdUseCase;
import fr.ixvator.repositories.ad.AdRepositoryRx;

import javax.inject.Provider;

public final class UseCasesModule_ProvideDeleteAdUseCaseFactory implements Factory<DeleteAdUseCase> {
  private final UseCasesModule module;

  private final Provider<AdRepositoryRx> adRepositoryProvider;

  private final Provider<User> userProvider;

  public UseCasesModule_ProvideDeleteAdUseCaseFactory(UseCasesModule module,
      Provider<AdRepositoryRx> adRepositoryProvider, Provider<User> userProvider) {
    this.module = module;
    this.adRepositoryProvider = adRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DeleteAdUseCase get() {
    // The repository provider is asked before the user provider, matching the argument order. The
    // User is fetched again on each get(), so a use case built later receives whatever User the
    // provider returns at that time.
    return proxyProvideDeleteAdUseCase(module, adRepositoryProvider.get(), userProvider.get());
  }

  public static UseCasesModule_ProvideDeleteAdUseCaseFactory create(UseCasesModule module,
      Provider<AdRepositoryRx> adRepositoryProvider, Provider<User> userProvider) {
    return new UseCasesModule_ProvideDeleteAdUseCaseFactory(module, adRepositoryProvider, userProvider);
  }

  public static DeleteAdUseCase proxyProvideDeleteAdUseCase(UseCasesModule instance,
      AdRepositoryRx adRepository, User user) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDeleteAdUseCase(adRepository, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
