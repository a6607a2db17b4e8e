/*
 * Supplies FetchSponsoredContentUseCaseImpl objects. Each get() resolves the sponsored content
 * repository provider and passes the result to newInstance(), which calls the use case
 * constructor.
 */
package fr.ixvator.domains.pubdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.SponsoredContentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchSponsoredContentUseCaseImpl_Factory implements Factory<FetchSponsoredContentUseCaseImpl> {
  /**
   * Kept unresolved so that constructing the factory does not create the repository.
   */
  public final Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider;

  public FetchSponsoredContentUseCaseImpl_Factory(
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    this.sponsoredContentRepositoryProvider = sponsoredContentRepositoryProvider;
  }

  @Override
  public FetchSponsoredContentUseCaseImpl get() {
    // Returns a new use case on each call. Whether the repository inside it is shared follows that
    // repository's own binding.
    return newInstance(sponsoredContentRepositoryProvider.get());
  }

  public static FetchSponsoredContentUseCaseImpl_Factory create(
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    return new FetchSponsoredContentUseCaseImpl_Factory(sponsoredContentRepositoryProvider);
  }

  public static FetchSponsoredContentUseCaseImpl newInstance(
      SponsoredContentRepository sponsoredContentRepository) {
    return new FetchSponsoredContentUseCaseImpl(sponsoredContentRepository);
  }
}
