/*
 * Creates UploadAttachmentUseCaseImpl for Dagger. The factory keeps a provider of
 * AttachmentRepository, and get() resolves it and hands the result to newInstance, which invokes
 * the constructor.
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
public final class UploadAttachmentUseCaseImpl_Factory implements Factory<UploadAttachmentUseCaseImpl> {
  // Same dependency type as in the factory for GetAttachmentUseCaseImpl, so both use cases are fed
  // from the one AttachmentRepository binding.
  public final Provider<AttachmentRepository> attachmentRepositoryProvider;

  public UploadAttachmentUseCaseImpl_Factory(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public UploadAttachmentUseCaseImpl get() {
    return newInstance(attachmentRepositoryProvider.get());
  }

  // Static entry point that only wraps the provider; nothing is resolved until get() is called.
  public static UploadAttachmentUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new UploadAttachmentUseCaseImpl_Factory(attachmentRepositoryProvider);
  }

  public static UploadAttachmentUseCaseImpl newInstance(AttachmentRepository attachmentRepository) {
    return new UploadAttachmentUseCaseImpl(attachmentRepository);
  }
}
