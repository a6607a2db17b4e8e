/*
 * Builds UrlTranslationRepositoryImpl objects for dependency injection. get() pulls an
 * UrlTranslationApiService from the held provider and passes it to newInstance, which calls the
 * constructor. The factory caches nothing, so each get() produces a new repository.
 */
package fr.ixvator.repositories.urltranslation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlTranslationRepositoryImpl_Factory implements Factory<UrlTranslationRepositoryImpl> {
  public final Provider<UrlTranslationApiService> apiServiceProvider;

  public UrlTranslationRepositoryImpl_Factory(
      Provider<UrlTranslationApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UrlTranslationRepositoryImpl get() {
    // The provider is asked again on every call, so its own scope decides whether repositories
    // share one service instance.
    return newInstance(apiServiceProvider.get());
  }

  public static UrlTranslationRepositoryImpl_Factory create(
      Provider<UrlTranslationApiService> apiServiceProvider) {
    return new UrlTranslationRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static entry point for callers that already hold a service and need no factory object.
   */
  public static UrlTranslationRepositoryImpl newInstance(UrlTranslationApiService apiService) {
    return new UrlTranslationRepositoryImpl(apiService);
  }
}
