/*
 * Supplies ParseFeaturesTypeUseCase instances to the dependency injection graph from two
 * providers, one for ReferenceRepository and one for FormsDataRepository. The factory holds only
 * the providers, so no repository is obtained until get is called.
 */
package fr.ixvator.libraries.deeplink.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.repositories.reference.ReferenceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParseFeaturesTypeUseCase_Factory implements Factory<ParseFeaturesTypeUseCase> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public ParseFeaturesTypeUseCase_Factory(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  // Each call asks both providers again, the reference repository first, and builds a new use case
  // from the results.
  @Override
  public ParseFeaturesTypeUseCase get() {
    return newInstance(referenceRepositoryProvider.get(), formsDataRepositoryProvider.get());
  }

  public static ParseFeaturesTypeUseCase_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new ParseFeaturesTypeUseCase_Factory(referenceRepositoryProvider, formsDataRepositoryProvider);
  }

  // Builds the use case directly from ready repositories, bypassing the providers; get routes
  // through here, so both paths construct it the same way.
  public static ParseFeaturesTypeUseCase newInstance(ReferenceRepository referenceRepository,
      FormsDataRepository formsDataRepository) {
    return new ParseFeaturesTypeUseCase(referenceRepository, formsDataRepository);
  }
}
