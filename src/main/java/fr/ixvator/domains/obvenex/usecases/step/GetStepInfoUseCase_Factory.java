/*
 * Builds GetStepInfoUseCase from two dependencies, a DynamicFormNavigationRepository and a
 * NavigationUseCase, each held as a provider. get() resolves both and passes them to newInstance
 * in constructor order. create() and the constructor take the providers in that same order, so a
 * new parameter has to be added consistently across all four members.
 */
package fr.ixvator.domains.obvenex.usecases.step;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStepInfoUseCase_Factory implements Factory<GetStepInfoUseCase> {
  public final Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider;

  // This use case depends on another use case. Each get() asks this provider for a
  // NavigationUseCase, so the graph must bind that type before GetStepInfoUseCase can be built.
  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public GetStepInfoUseCase_Factory(
      Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    this.dynamicFormNavigationRepositoryProvider = dynamicFormNavigationRepositoryProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public GetStepInfoUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the navigation
    // use case, and both exist before the constructor runs.
    return newInstance(dynamicFormNavigationRepositoryProvider.get(), navigationUseCaseProvider.get());
  }

  public static GetStepInfoUseCase_Factory create(
      Provider<DynamicFormNavigationRepository> dynamicFormNavigationRepositoryProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider) {
    return new GetStepInfoUseCase_Factory(dynamicFormNavigationRepositoryProvider, navigationUseCaseProvider);
  }

  public static GetStepInfoUseCase newInstance(
      DynamicFormNavigationRepository dynamicFormNavigationRepository,
      NavigationUseCase navigationUseCase) {
    return new GetStepInfoUseCase(dynamicFormNavigationRepository, navigationUseCase);
  }
}
