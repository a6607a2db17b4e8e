/*
 * Supplies AdReportV1UseCase instances backed by an AdViewRepository: create stores the repository
 * provider, get resolves a repository from it, and newInstance passes it to the constructor.
 */
package fr.ixvator.features.adreport.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ad.AdViewRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdReportV1UseCase_Factory implements Factory<AdReportV1UseCase> {
  public final Provider<AdViewRepository> repositoryProvider;

  public AdReportV1UseCase_Factory(Provider<AdViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdReportV1UseCase get() {
    // No instance is cached, so each call asks the provider for a repository and returns a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static AdReportV1UseCase_Factory create(Provider<AdViewRepository> repositoryProvider) {
    return new AdReportV1UseCase_Factory(repositoryProvider);
  }

  public static AdReportV1UseCase newInstance(AdViewRepository repository) {
    return new AdReportV1UseCase(repository);
  }
}
