/*
 * Builds a ResumesManagementUseCase for Dagger from an AttachmentRepository and a Retrofit
 * instance. Both are resolved from providers on each get() and passed, attachment repository
 * first, to the module's provideResumesManagementUseCase. A null result is rejected with a
 * NullPointerException.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.account.use_cases.ResumesManagementUseCase;
import fr.ixvator.repositories.attachment.AttachmentRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCasesModule_ProvideResumesManagementUseCaseFactory implements Factory<ResumesManagementUseCase> {
  private final UseCasesModule module;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  /**
   * The Retrofit instance is passed to the module alongside the repository, so the use case
   * receives whatever Retrofit binding the graph provides.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UseCasesModule_ProvideResumesManagementUseCaseFactory(UseCasesModule module,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResumesManagementUseCase get() {
    return proxyProvideResumesManagementUseCase(module, attachmentRepositoryProvider.get(), retrofitProvider.get());
  }

  public static UseCasesModule_ProvideResumesManagementUseCaseFactory create(UseCasesModule module,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new UseCasesModule_ProvideResumesManagementUseCaseFactory(module, attachmentRepositoryProvider, retrofitProvider);
  }

  /**
   * Callers holding both objects can call this directly and skip the providers; the null check
   * still applies.
   */
  public static ResumesManagementUseCase proxyProvideResumesManagementUseCase(
      UseCasesModule instance, AttachmentRepository attachmentRepository, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideResumesManagementUseCase(attachmentRepository, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
