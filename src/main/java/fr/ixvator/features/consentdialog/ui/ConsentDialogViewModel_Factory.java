/*
 * Builds ConsentDialogViewModel for Dagger from a tagger and a consent management use case. The
 * two providers are kept in fields. get resolves each one and hands the results to newInstance,
 * which calls the constructor, so the dependencies are fetched again on every get.
 */
package fr.ixvator.features.consentdialog.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.consentdialog.tracking.ConsentDialogTagger;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentDialogViewModel_Factory implements Factory<ConsentDialogViewModel> {
  public final Provider<ConsentDialogTagger> consentDialogTaggerProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public ConsentDialogViewModel_Factory(Provider<ConsentDialogTagger> consentDialogTaggerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.consentDialogTaggerProvider = consentDialogTaggerProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public ConsentDialogViewModel get() {
    // The providers are resolved in constructor order, tagger first; if either get throws, the
    // constructor never runs.
    return newInstance(consentDialogTaggerProvider.get(), consentManagementUseCaseProvider.get());
  }

  public static ConsentDialogViewModel_Factory create(
      Provider<ConsentDialogTagger> consentDialogTaggerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new ConsentDialogViewModel_Factory(consentDialogTaggerProvider, consentManagementUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without any providers; the argument order must
   * match the constructor's.
   */
  public static ConsentDialogViewModel newInstance(ConsentDialogTagger consentDialogTagger,
      ConsentManagementUseCase consentManagementUseCase) {
    return new ConsentDialogViewModel(consentDialogTagger, consentManagementUseCase);
  }
}
