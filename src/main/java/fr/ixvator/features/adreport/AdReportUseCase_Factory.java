/*
 * Builds AdReportUseCase instances around an AdViewRepository. get resolves the stored provider,
 * and newInstance calls the use case's constructor with the result. Each get returns a new use
 * case, and whether the repository behind it is shared depends on how that provider is bound.
 */
package fr.ixvator.features.adreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ad.AdViewRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdReportUseCase_Factory implements Factory<AdReportUseCase> {
  public final Provider<AdViewRepository> repositoryProvider;

  public AdReportUseCase_Factory(Provider<AdViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdReportUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AdReportUseCase_Factory create(Provider<AdViewRepository> repositoryProvider) {
    return new AdReportUseCase_Factory(repositoryProvider);
  }

  public static AdReportUseCase newInstance(AdViewRepository repository) {
    return new AdReportUseCase(repository);
  }
}
