/*
 * Fills the three injected fields of SearchCompletionPresenter: the reference repository, the
 * configuration and the keyword search use case. create stores a provider for each field, and
 * injectMembers takes one value from each provider and assigns it through the matching static
 * helper. The helpers write the fields directly, so those fields must not be private. They can
 * also be called alone to set a single field with a value the caller already has.
 */
package fr.ixvator.feature.search_completion;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class SearchCompletionPresenter_MembersInjector implements MembersInjector<SearchCompletionPresenter> {
  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<KeywordSearchUseCase> mKeywordSearchUseCaseProvider;

  public SearchCompletionPresenter_MembersInjector(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<Configuration> mConfigurationProvider,
      Provider<KeywordSearchUseCase> mKeywordSearchUseCaseProvider) {
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mKeywordSearchUseCaseProvider = mKeywordSearchUseCaseProvider;
  }

  public static MembersInjector<SearchCompletionPresenter> create(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<Configuration> mConfigurationProvider,
      Provider<KeywordSearchUseCase> mKeywordSearchUseCaseProvider) {
    return new SearchCompletionPresenter_MembersInjector(mReferenceRepositoryProvider, mConfigurationProvider, mKeywordSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchCompletionPresenter instance) {
    // The fields are set in a fixed order: repository, then configuration, then use case. Each
    // provider is called once for each injection.
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMKeywordSearchUseCase(instance, mKeywordSearchUseCaseProvider.get());
  }

  public static void injectMReferenceRepository(SearchCompletionPresenter instance,
      ReferenceRepository mReferenceRepository) {
    // Stores the value with no null check.
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMConfiguration(SearchCompletionPresenter instance,
      Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMKeywordSearchUseCase(SearchCompletionPresenter instance,
      KeywordSearchUseCase mKeywordSearchUseCase) {
    instance.mKeywordSearchUseCase = mKeywordSearchUseCase;
  }
}
