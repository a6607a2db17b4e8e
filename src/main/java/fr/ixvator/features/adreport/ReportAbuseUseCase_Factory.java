/*
 * Supplies ReportAbuseUseCase instances to Dagger. get() asks repositoryProvider for an
 * AdRepository at call time rather than at construction, then newInstance wraps it, so every get()
 * returns a fresh use case.
 */
package fr.ixvator.features.adreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.ad.AdRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportAbuseUseCase_Factory implements Factory<ReportAbuseUseCase> {
  private final Provider<AdRepository> repositoryProvider;

  public ReportAbuseUseCase_Factory(Provider<AdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportAbuseUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportAbuseUseCase_Factory create(Provider<AdRepository> repositoryProvider) {
    return new ReportAbuseUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, skipping the
   * provider.
   */
  public static ReportAbuseUseCase newInstance(AdRepository repository) {
    return new ReportAbuseUseCase(repository);
  }
}
