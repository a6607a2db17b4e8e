/*
 * Builds an AttachmentUseCase from an AttachmentRepository and a Retrofit instance, each supplied
 * through a Provider held by the factory. get queries both providers and constructs a new use case
 * each time it runs, so reuse of the repository or Retrofit depends on how those providers are
 * scoped. newAttachmentUseCase takes instances that are already built and bypasses the providers.
 */
package fr.ixvator.attachment.usecase;

import dagger.internal.Factory;

import fr.ixvator.repositories.attachment.AttachmentRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttachmentUseCase_Factory implements Factory<AttachmentUseCase> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AttachmentUseCase_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentUseCase get() {
    // Order matters here because it must match the AttachmentUseCase constructor: repository
    // first, then Retrofit.
    return new AttachmentUseCase(attachmentRepositoryProvider.get(), retrofitProvider.get());
  }

  public static AttachmentUseCase_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AttachmentUseCase_Factory(attachmentRepositoryProvider, retrofitProvider);
  }

  public static AttachmentUseCase newAttachmentUseCase(AttachmentRepository attachmentRepository,
      Retrofit retrofit) {
    return new AttachmentUseCase(attachmentRepository, retrofit);
  }
}
