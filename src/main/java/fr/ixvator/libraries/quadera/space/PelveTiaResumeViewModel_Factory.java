/*
 * Builds PelveTiaResumeViewModel instances for the dependency graph. get() pulls a
 * ResumeManagementUseCase from the stored provider on every call and passes it to newInstance,
 * which runs the constructor. create wraps a provider in a new factory, and newInstance can also
 * be called directly with a ready use case.
 */
package fr.ixvator.libraries.quadera.space;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.resumemanagment.ResumeManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelveTiaResumeViewModel_Factory implements Factory<PelveTiaResumeViewModel> {
  public final Provider<ResumeManagementUseCase> resumeManagementUseCaseProvider;

  public PelveTiaResumeViewModel_Factory(
      Provider<ResumeManagementUseCase> resumeManagementUseCaseProvider) {
    this.resumeManagementUseCaseProvider = resumeManagementUseCaseProvider;
  }

  @Override
  public PelveTiaResumeViewModel get() {
    // Each call asks the provider anew, so whether two view models share one use case depends on
    // that provider's scope.
    return newInstance(resumeManagementUseCaseProvider.get());
  }

  public static PelveTiaResumeViewModel_Factory create(
      Provider<ResumeManagementUseCase> resumeManagementUseCaseProvider) {
    return new PelveTiaResumeViewModel_Factory(resumeManagementUseCaseProvider);
  }

  public static PelveTiaResumeViewModel newInstance(
      ResumeManagementUseCase resumeManagementUseCase) {
    return new PelveTiaResumeViewModel(resumeManagementUseCase);
  }
}
