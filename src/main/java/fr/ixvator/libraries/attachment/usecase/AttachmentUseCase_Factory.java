/*
 * Builds AttachmentUseCase by combining a GetAttachmentUseCase and an UploadAttachmentUseCase
 * taken from providers. The constructor and create only store the two providers. get resolves them
 * and forwards the results to newInstance, which calls the AttachmentUseCase constructor, so each
 * get yields a new object.
 */
package fr.ixvator.libraries.attachment.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobapplicationspace.usecases.GetAttachmentUseCase;
import fr.ixvator.domains.jobapplicationspace.usecases.UploadAttachmentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentUseCase_Factory implements Factory<AttachmentUseCase> {
  public final Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider;

  public final Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider;

  public AttachmentUseCase_Factory(Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider) {
    this.getAttachmentUseCaseProvider = getAttachmentUseCaseProvider;
    this.uploadAttachmentUseCaseProvider = uploadAttachmentUseCaseProvider;
  }

  @Override
  public AttachmentUseCase get() {
    // The get provider is resolved before the upload provider; if either throws, no
    // AttachmentUseCase is built.
    return newInstance(getAttachmentUseCaseProvider.get(), uploadAttachmentUseCaseProvider.get());
  }

  public static AttachmentUseCase_Factory create(
      Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider) {
    return new AttachmentUseCase_Factory(getAttachmentUseCaseProvider, uploadAttachmentUseCaseProvider);
  }

  /**
   * Lets callers holding ready-made use cases construct the combined object without going through
   * providers.
   */
  public static AttachmentUseCase newInstance(GetAttachmentUseCase getAttachmentUseCase,
      UploadAttachmentUseCase uploadAttachmentUseCase) {
    return new AttachmentUseCase(getAttachmentUseCase, uploadAttachmentUseCase);
  }
}
