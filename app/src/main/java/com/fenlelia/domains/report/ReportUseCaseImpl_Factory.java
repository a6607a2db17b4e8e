/*
 * Builds ReportUseCaseImpl objects for Dagger: create() stores a provider of ReportRepository, and
 * each get() asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.fenlelia.domains.report;

import com.fenlelia.domains.report.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportUseCaseImpl_Factory implements Factory<ReportUseCaseImpl> {
  // Held rather than resolved at construction, so the repository is fetched only when get() runs.
  public final Provider<ReportRepository> repositoryProvider;

  public ReportUseCaseImpl_Factory(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @SuppressWarnings("SpellCheckingInspection")
  public ReportUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportUseCaseImpl_Factory create(Provider<ReportRepository> repositoryProvider) {
    return new ReportUseCaseImpl_Factory(repositoryProvider);
  }

  @SuppressWarnings("SpellCheckingInspection")
  public static ReportUseCaseImpl newInstance(ReportRepository repository) {
    return new ReportUseCaseImpl(repository);
  }
}
