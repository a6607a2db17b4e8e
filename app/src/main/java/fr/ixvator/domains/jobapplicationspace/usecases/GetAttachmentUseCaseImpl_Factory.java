/*
 * Builds GetAttachmentUseCaseImpl objects for Dagger from a provider of AttachmentRepository.
 * get() asks that provider for a repository at call time and passes it to newInstance.
 */
package fr.ixvator.domains.jobapplicationspace.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAttachmentUseCaseImpl_Factory implements Factory<GetAttachmentUseCaseImpl> {
  // Queried on every get() call rather than once at construction, so the lifetime of the binding
  // behind it decides whether instances share a repository.
  public final Provider<AttachmentRepository> attachmentRepositoryProvider;

  public GetAttachmentUseCaseImpl_Factory(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public GetAttachmentUseCaseImpl get() {
    return newInstance(attachmentRepositoryProvider.get());
  }

  public static GetAttachmentUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new GetAttachmentUseCaseImpl_Factory(attachmentRepositoryProvider);
  }

  // Static path for callers that already hold the repository; it skips the provider entirely.
  public static GetAttachmentUseCaseImpl newInstance(AttachmentRepository attachmentRepository) {
    return new GetAttachmentUseCaseImpl(attachmentRepository);
  }
}
