/*
 * Builds GetAllRecommendationsUseCase instances for Dagger from eight providers. These cover an
 * Android context, a region use case, the recommendation repository, feature-flag and
 * remote-config repositories, the user, a consent-status use case and a category use case. The
 * constructor and create only store the providers; nothing is resolved until get(). get() asks
 * every provider for one value and forwards them through newInstance in a fixed positional order.
 * Several parameters are repository or use-case types, so adding or reordering a dependency means
 * editing the fields, constructor, create, get and newInstance together to keep positions aligned.
 */
package fr.ixvator.usecase.recommendation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.recommendation.RecommendationRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.GetUserConsentStatusUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

/**
 * Both the scope and qualifier metadata are empty: no scope is applied and no dependency is
 * qualified. Every get() therefore returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAllRecommendationsUseCase_Factory implements Factory<GetAllRecommendationsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  private final Provider<RecommendationRepository> repositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  // The User is resolved on each get() like the other dependencies. Each use case holds whichever
  // User the provider yields at that moment.
  private final Provider<User> userProvider;

  private final Provider<GetUserConsentStatusUseCase> getUserConsentStatusProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public GetAllRecommendationsUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<User> userProvider,
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userProvider = userProvider;
    this.getUserConsentStatusProvider = getUserConsentStatusProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public GetAllRecommendationsUseCase get() {
    // The argument order here must match newInstance exactly. For example,
    // getUserConsentStatusProvider feeds the seventh parameter, named getUserConsentStatus, and
    // categoriesUseCaseProvider feeds the eighth.
    return newInstance(contextProvider.get(), getRegionDeptUseCaseProvider.get(), repositoryProvider.get(), featureFlagRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), userProvider.get(), getUserConsentStatusProvider.get(), categoriesUseCaseProvider.get());
  }

  // Only stores the eight providers and calls none of them, so building the factory resolves
  // nothing.
  public static GetAllRecommendationsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RecommendationRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<User> userProvider,
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new GetAllRecommendationsUseCase_Factory(contextProvider, getRegionDeptUseCaseProvider, repositoryProvider, featureFlagRepositoryProvider, remoteConfigRepositoryProvider, userProvider, getUserConsentStatusProvider, categoriesUseCaseProvider);
  }

  // Lets callers that already hold all eight dependencies build the use case without providers,
  // calling its constructor with the same parameter order.
  public static GetAllRecommendationsUseCase newInstance(Context context,
      GetRegionDeptUseCase getRegionDeptUseCase, RecommendationRepository repository,
      FeatureFlagRepository featureFlagRepository, RemoteConfigRepository remoteConfigRepository,
      User user, GetUserConsentStatusUseCase getUserConsentStatus,
      CategoriesUseCase categoriesUseCase) {
    return new GetAllRecommendationsUseCase(context, getRegionDeptUseCase, repository, featureFlagRepository, remoteConfigRepository, user, getUserConsentStatus, categoriesUseCase);
  }
}
