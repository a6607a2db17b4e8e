/*
 * Dagger factory that builds GetAdSummaryImpl from an AdSummaryRepository provider. On each call,
 * get pulls a repository from the provider and hands it to newInstance, so this class caches
 * nothing.
 */
package fr.ixvator.domains.adoptions.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.summary.repository.AdSummaryRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAdSummaryImpl_Factory implements Factory<GetAdSummaryImpl> {
  public final Provider<AdSummaryRepository> adSummaryRepositoryProvider;

  public GetAdSummaryImpl_Factory(Provider<AdSummaryRepository> adSummaryRepositoryProvider) {
    this.adSummaryRepositoryProvider = adSummaryRepositoryProvider;
  }

  @Override
  public GetAdSummaryImpl get() {
    // Builds a new GetAdSummaryImpl on every call; any sharing depends on the provider's own
    // scope.
    return newInstance(adSummaryRepositoryProvider.get());
  }

  public static GetAdSummaryImpl_Factory create(Provider<AdSummaryRepository> adSummaryRepositoryProvider) {
    return new GetAdSummaryImpl_Factory(adSummaryRepositoryProvider);
  }

  // Static path that constructs directly from a repository without going through a provider.
  public static GetAdSummaryImpl newInstance(AdSummaryRepository adSummaryRepository) {
    return new GetAdSummaryImpl(adSummaryRepository);
  }
}
