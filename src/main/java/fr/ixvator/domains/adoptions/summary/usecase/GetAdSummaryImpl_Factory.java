/*
 * Builds GetAdSummaryImpl for Dagger from an AdSummaryRepository. create stores the repository
 * provider, get reads it and hands the repository to newInstance, and newInstance calls the
 * constructor directly for callers that already hold a repository.
 */
package fr.ixvator.domains.adoptions.summary.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.summary.repository.AdSummaryRepository;

import javax.inject.Provider;

/**
 * Provides a factory for {@link GetAdSummaryImpl}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAdSummaryImpl_Factory implements Factory<GetAdSummaryImpl> {
  public final Provider<AdSummaryRepository> adSummaryRepositoryProvider;

  public GetAdSummaryImpl_Factory(Provider<AdSummaryRepository> adSummaryRepositoryProvider) {
    this.adSummaryRepositoryProvider = adSummaryRepositoryProvider;
  }

  @Override
  public GetAdSummaryImpl get() {
    // A new GetAdSummaryImpl is built on each call. Two instances share a repository only if the
    // provider returns the same one.
    return newInstance(adSummaryRepositoryProvider.get());
  }

  public static GetAdSummaryImpl_Factory create(
      Provider<AdSummaryRepository> adSummaryRepositoryProvider) {
    return new GetAdSummaryImpl_Factory(adSummaryRepositoryProvider);
  }

  public static GetAdSummaryImpl newInstance(AdSummaryRepository adSummaryRepository) {
    return new GetAdSummaryImpl(adSummaryRepository);
  }
}
