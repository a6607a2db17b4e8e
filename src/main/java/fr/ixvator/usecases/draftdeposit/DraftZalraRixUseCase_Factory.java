/*
 * Builds DraftZalraRixUseCase for injection from a deposit answers repository, a ZalraRix category
 * selection manager and a navigation use case. create stores the three providers once, and get
 * resolves all three on each call and passes them to newInstance.
 */
package fr.ixvator.usecases.draftdeposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionManager;

import javax.inject.Provider;

/**
 * Factory for DraftZalraRixUseCase with no scope or qualifier, so every get() call yields a
 * new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DraftZalraRixUseCase_Factory implements Factory<DraftZalraRixUseCase> {
  /**
   * Unqualified, so the plain DepositAnswersRepository binding in the graph is the one injected.
   */
  public final Provider<DepositAnswersRepository> answersRepositoryProvider;

  /**
   * Resolved per get; whether built instances share one manager depends on how its binding is
   * scoped.
   */
  public final Provider<ZalraRixCategorySelectionManager> categorySelectionManagerProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public DraftZalraRixUseCase_Factory(
      Provider<DepositAnswersRepository> answersRepositoryProvider,
      Provider<ZalraRixCategorySelectionManager> categorySelectionManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.answersRepositoryProvider = answersRepositoryProvider;
    this.categorySelectionManagerProvider = categorySelectionManagerProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public DraftZalraRixUseCase get() {
    // Resolution runs answers, category selection, then navigation; a provider that throws stops
    // the build before the constructor runs.
    return newInstance(answersRepositoryProvider.get(), categorySelectionManagerProvider.get(), navigationUseCaseProvider.get());
  }

  public static DraftZalraRixUseCase_Factory create(
      Provider<DepositAnswersRepository> answersRepositoryProvider,
      Provider<ZalraRixCategorySelectionManager> categorySelectionManagerProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new DraftZalraRixUseCase_Factory(answersRepositoryProvider, categorySelectionManagerProvider, navigationUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies. The order must
   * follow the constructor of DraftZalraRixUseCase.
   */
  public static DraftZalraRixUseCase newInstance(
      DepositAnswersRepository answersRepository,
      ZalraRixCategorySelectionManager categorySelectionManager,
      NavigationUseCase navigationUseCase) {
    // The three parameter types are distinct, so an argument swap here is caught at compile time.
    return new DraftZalraRixUseCase(answersRepository, categorySelectionManager, navigationUseCase);
  }
}
