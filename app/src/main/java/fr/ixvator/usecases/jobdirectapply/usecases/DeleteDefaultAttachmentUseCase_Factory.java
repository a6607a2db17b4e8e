/*
 * Builds DeleteDefaultAttachmentUseCase instances for Dagger. create stores a provider of
 * AttachmentRepository, and each get call takes a repository from that provider and passes it to
 * newInstance, which runs the constructor.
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
public final class DeleteDefaultAttachmentUseCase_Factory implements Factory<DeleteDefaultAttachmentUseCase> {
  public final Provider<AttachmentRepository> repositoryProvider;

  public DeleteDefaultAttachmentUseCase_Factory(
      Provider<AttachmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDefaultAttachmentUseCase get() {
    // The provider is asked again on every get, so each call yields a new use case. Whether those
    // use cases share one repository depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteDefaultAttachmentUseCase_Factory create(
      Provider<AttachmentRepository> repositoryProvider) {
    return new DeleteDefaultAttachmentUseCase_Factory(repositoryProvider);
  }

  public static DeleteDefaultAttachmentUseCase newInstance(AttachmentRepository repository) {
    return new DeleteDefaultAttachmentUseCase(repository);
  }
}
