/*
 * Builds MarkResumeAttachmentAsDefaultUseCase instances for Dagger from a provider of
 * AttachmentRepository. get resolves the repository and passes it through newInstance to the
 * constructor.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkResumeAttachmentAsDefaultUseCase_Factory implements Factory<MarkResumeAttachmentAsDefaultUseCase> {
  public final Provider<AttachmentRepository> repositoryProvider;

  public MarkResumeAttachmentAsDefaultUseCase_Factory(
      Provider<AttachmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkResumeAttachmentAsDefaultUseCase get() {
    // A new use case comes back on every call, because the provider is queried each time rather
    // than cached here.
    return newInstance(repositoryProvider.get());
  }

  public static MarkResumeAttachmentAsDefaultUseCase_Factory create(
      Provider<AttachmentRepository> repositoryProvider) {
    return new MarkResumeAttachmentAsDefaultUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code build the use case without a provider when it already holds a repository.
   */
  public static MarkResumeAttachmentAsDefaultUseCase newInstance(
      AttachmentRepository repository) {
    return new MarkResumeAttachmentAsDefaultUseCase(repository);
  }
}
