/*
 * Supplies GetActiveContentLocationsUseCaseImpl to Dagger from four inputs: a use case that builds
 * the active content request, one that expires active content, the self-promotion repository and a
 * coroutine scope. create stores a provider for each, and get resolves them in constructor order
 * and hands them to newInstance. The scope annotation marks the binding as singleton, but caching
 * is left to the component.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.selfpromotion.SelfPromotionRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class GetActiveContentLocationsUseCaseImpl_Factory implements Factory<GetActiveContentLocationsUseCaseImpl> {
  public final Provider<BuildActiveContentRequestUseCase> buildActiveContentRequestUseCaseProvider;

  public final Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider;

  public final Provider<SelfPromotionRepository> selfPromotionRepositoryProvider;

  /**
   * Whatever this provider yields is handed straight to the constructor. The factory does not
   * launch or cancel anything in the scope.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public GetActiveContentLocationsUseCaseImpl_Factory(
      Provider<BuildActiveContentRequestUseCase> buildActiveContentRequestUseCaseProvider,
      Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider,
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.buildActiveContentRequestUseCaseProvider = buildActiveContentRequestUseCaseProvider;
    this.expireActiveContentUseCaseProvider = expireActiveContentUseCaseProvider;
    this.selfPromotionRepositoryProvider = selfPromotionRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GetActiveContentLocationsUseCaseImpl get() {
    // All four providers are read on each call, so a provider bound without a scope yields a fresh
    // dependency every time.
    return newInstance(buildActiveContentRequestUseCaseProvider.get(), expireActiveContentUseCaseProvider.get(), selfPromotionRepositoryProvider.get(), scopeProvider.get());
  }

  public static GetActiveContentLocationsUseCaseImpl_Factory create(
      Provider<BuildActiveContentRequestUseCase> buildActiveContentRequestUseCaseProvider,
      Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider,
      Provider<SelfPromotionRepository> selfPromotionRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new GetActiveContentLocationsUseCaseImpl_Factory(buildActiveContentRequestUseCaseProvider, expireActiveContentUseCaseProvider, selfPromotionRepositoryProvider, scopeProvider);
  }

  /**
   * All four parameter types differ, so passing them in the wrong order fails to compile instead
   * of wiring the wrong object.
   */
  public static GetActiveContentLocationsUseCaseImpl newInstance(
      BuildActiveContentRequestUseCase buildActiveContentRequestUseCase,
      ExpireActiveContentUseCase expireActiveContentUseCase,
      SelfPromotionRepository selfPromotionRepository, CoroutineScope scope) {
    return new GetActiveContentLocationsUseCaseImpl(buildActiveContentRequestUseCase, expireActiveContentUseCase, selfPromotionRepository, scope);
  }
}
