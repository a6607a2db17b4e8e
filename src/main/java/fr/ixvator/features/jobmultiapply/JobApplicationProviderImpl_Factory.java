/*
 * Builds JobApplicationProviderImpl objects from three providers: a QuadeRaUseCase, a
 * QuadeRaStatusUseCase and a GetAttachmentUseCase. create() wraps the providers in a new factory.
 * get() asks each provider for a value and passes the values, in constructor order, to
 * newInstance(), which calls the constructor directly. Nothing is cached, so each get() returns a
 * new object.
 */
package fr.ixvator.features.jobmultiapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobapplicationspace.usecases.GetAttachmentUseCase;
import fr.ixvator.usecases.quadera.QuadeRaStatusUseCase;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobApplicationProviderImpl_Factory implements Factory<JobApplicationProviderImpl> {
  /**
   * The field names speak of a candidate profile, but Dagger matches on the type, and this
   * provider supplies a QuadeRaUseCase.
   */
  public final Provider<QuadeRaUseCase> getCandidateProfileProvider;

  public final Provider<QuadeRaStatusUseCase> getCandidateProfileStatusUseCaseProvider;

  public final Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider;

  public JobApplicationProviderImpl_Factory(
      Provider<QuadeRaUseCase> getCandidateProfileProvider,
      Provider<QuadeRaStatusUseCase> getCandidateProfileStatusUseCaseProvider,
      Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider) {
    this.getCandidateProfileProvider = getCandidateProfileProvider;
    this.getCandidateProfileStatusUseCaseProvider = getCandidateProfileStatusUseCaseProvider;
    this.getAttachmentUseCaseProvider = getAttachmentUseCaseProvider;
  }

  @Override
  public JobApplicationProviderImpl get() {
    // The providers are resolved in field order on each call. Whether the three use cases are
    // shared or fresh depends on how each Provider is bound, not on this factory.
    return newInstance(getCandidateProfileProvider.get(), getCandidateProfileStatusUseCaseProvider.get(), getAttachmentUseCaseProvider.get());
  }

  public static JobApplicationProviderImpl_Factory create(
      Provider<QuadeRaUseCase> getCandidateProfileProvider,
      Provider<QuadeRaStatusUseCase> getCandidateProfileStatusUseCaseProvider,
      Provider<GetAttachmentUseCase> getAttachmentUseCaseProvider) {
    return new JobApplicationProviderImpl_Factory(getCandidateProfileProvider, getCandidateProfileStatusUseCaseProvider, getAttachmentUseCaseProvider);
  }

  public static JobApplicationProviderImpl newInstance(
      QuadeRaUseCase getCandidateProfile,
      QuadeRaStatusUseCase getCandidateProfileStatusUseCase,
      GetAttachmentUseCase getAttachmentUseCase) {
    return new JobApplicationProviderImpl(getCandidateProfile, getCandidateProfileStatusUseCase, getAttachmentUseCase);
  }
}
