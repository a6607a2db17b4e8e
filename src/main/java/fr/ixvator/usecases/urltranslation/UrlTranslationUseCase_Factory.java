/*
 * Creates UrlTranslationUseCase objects for Dagger from a UrlTranslationRepository obtained
 * through a provider. The create method builds the factory, and each get call resolves the
 * repository and constructs a new use case through newInstance.
 */
package fr.ixvator.usecases.urltranslation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.urltranslation.UrlTranslationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlTranslationUseCase_Factory implements Factory<UrlTranslationUseCase> {
  public final Provider<UrlTranslationRepository> urlTranslationRepositoryProvider;

  public UrlTranslationUseCase_Factory(
      Provider<UrlTranslationRepository> urlTranslationRepositoryProvider) {
    this.urlTranslationRepositoryProvider = urlTranslationRepositoryProvider;
  }

  /**
   * Returns a new UrlTranslationUseCase on every call; whether the repository is shared depends on
   * how its own provider is bound.
   */
  @Override
  public UrlTranslationUseCase get() {
    return newInstance(urlTranslationRepositoryProvider.get());
  }

  public static UrlTranslationUseCase_Factory create(
      Provider<UrlTranslationRepository> urlTranslationRepositoryProvider) {
    return new UrlTranslationUseCase_Factory(urlTranslationRepositoryProvider);
  }

  public static UrlTranslationUseCase newInstance(
      UrlTranslationRepository urlTranslationRepository) {
    return new UrlTranslationUseCase(urlTranslationRepository);
  }
}
