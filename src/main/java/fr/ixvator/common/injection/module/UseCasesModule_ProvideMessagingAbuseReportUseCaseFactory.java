/*
 * Gives Dagger a MessagingAbuseReportUseCase by resolving a MessagingAbuseRepository at each get()
 * and passing it to the module's provideMessagingAbuseReportUseCase. A null from the module is
 * turned into an exception.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.abuse.messaging.usecase.MessagingAbuseReportUseCase;
import fr.ixvator.repositories.abuse.messaging.MessagingAbuseRepository;

import javax.inject.Provider;

public final class UseCasesModule_ProvideMessagingAbuseReportUseCaseFactory implements Factory<MessagingAbuseReportUseCase> {
  private final UseCasesModule module;

  /**
   * This is held as a Provider rather than an instance, so the repository is looked up once per
   * get() and not at construction.
   */
  private final Provider<MessagingAbuseRepository> messagingAbuseRepositoryProvider;

  public UseCasesModule_ProvideMessagingAbuseReportUseCaseFactory(UseCasesModule module,
      Provider<MessagingAbuseRepository> messagingAbuseRepositoryProvider) {
    this.module = module;
    this.messagingAbuseRepositoryProvider = messagingAbuseRepositoryProvider;
  }

  @Override
  public MessagingAbuseReportUseCase get() {
    return proxyProvideMessagingAbuseReportUseCase(module, messagingAbuseRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; both only store the arguments, so neither the module nor the
   * repository provider is invoked here.
   */
  public static UseCasesModule_ProvideMessagingAbuseReportUseCaseFactory create(
      UseCasesModule module,
      Provider<MessagingAbuseRepository> messagingAbuseRepositoryProvider) {
    return new UseCasesModule_ProvideMessagingAbuseReportUseCaseFactory(module, messagingAbuseRepositoryProvider);
  }

  public static MessagingAbuseReportUseCase proxyProvideMessagingAbuseReportUseCase(
      UseCasesModule instance, MessagingAbuseRepository messagingAbuseRepository) {
    // Preconditions.checkNotNull raises a NullPointerException with this message on a null result,
    // so the factory never hands out null.
    return Preconditions.checkNotNull(instance.provideMessagingAbuseReportUseCase(messagingAbuseRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
