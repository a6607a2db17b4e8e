/*
 * Builds EditNavigationUseCase from three providers: two navigation repositories and a
 * QuestionsUseCase, which QuestionsUseCase_Factory in this package can supply. get() resolves all
 * three and hands them to newInstance, the direct constructor call that create-built factories and
 * other callers share. Every get() makes a new use case, since nothing here caches it.
 */
package fr.ixvator.domains.obvenex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditNavigationUseCase_Factory implements Factory<EditNavigationUseCase> {
  public final Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider;

  /**
   * Typed DepositNavigationRepository even though the field name drops the Deposit prefix; it is a
   * different dependency from the DynamicFormNavigationRepository provider above.
   */
  public final Provider<DepositNavigationRepository> navigationRepositoryProvider;

  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public EditNavigationUseCase_Factory(
      Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    this.dynamicFormNavigationRepositoryProvider = dynamicFormNavigationRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
  }

  @Override
  public EditNavigationUseCase get() {
    // The providers resolve left to right in constructor order; if one throws, the later ones are
    // never called and no instance is built.
    return newInstance(dynamicFormNavigationRepositoryProvider.get(), navigationRepositoryProvider.get(), questionsUseCaseProvider.get());
  }

  public static EditNavigationUseCase_Factory create(
      Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider,
      Provider<DepositNavigationRepository> navigationRepositoryProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    return new EditNavigationUseCase_Factory(dynamicFormNavigationRepositoryProvider, navigationRepositoryProvider, questionsUseCaseProvider);
  }

  /**
   * Takes ready objects instead of providers, so a caller can build the use case without any
   * Provider; it adds no null checks and forwards its arguments unchanged.
   */
  public static EditNavigationUseCase newInstance(
      DynamicFormNavigationRepository dynamicFormNavigationRepository,
      DepositNavigationRepository navigationRepository, QuestionsUseCase questionsUseCase) {
    return new EditNavigationUseCase(dynamicFormNavigationRepository, navigationRepository, questionsUseCase);
  }
}
