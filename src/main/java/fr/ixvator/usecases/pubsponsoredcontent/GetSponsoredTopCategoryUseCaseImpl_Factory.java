/*
 * Creates GetSponsoredTopCategoryUseCaseImpl from four inputs: consent management, user geodata,
 * and two sponsored-content repositories, one from the repositories package and one from the
 * domain package. Providers are captured at construction and resolved only inside get(). get()
 * forwards the four values to newInstance() and so to the use case constructor. Every get()
 * produces a separate use case instance.
 */
package fr.ixvator.usecases.pubsponsoredcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.SponsoredContentRepository;
import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSponsoredTopCategoryUseCaseImpl_Factory implements Factory<GetSponsoredTopCategoryUseCaseImpl> {
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  /**
   * The two repository providers have similar names but different types. This one is
   * PubSponsoredContentRepository; the next is the SponsoredContentRepository from
   * fr.ixvator.domain. Each travels in its own slot through every method here.
   */
  public final Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider;

  public final Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider;

  /**
   * Providers are kept as passed, with no null checks. A missing one shows up only when get()
   * dereferences it.
   */
  public GetSponsoredTopCategoryUseCaseImpl_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.pubSponsoredContentRepositoryProvider = pubSponsoredContentRepositoryProvider;
    this.sponsoredContentRepositoryProvider = sponsoredContentRepositoryProvider;
  }

  @Override
  public GetSponsoredTopCategoryUseCaseImpl get() {
    // Arguments are evaluated left to right, so consent management is resolved first and the
    // domain repository last. An exception from any provider stops the chain before the use case
    // is constructed.
    return newInstance(consentManagementUseCaseProvider.get(), pubUserGeodataUseCaseProvider.get(), pubSponsoredContentRepositoryProvider.get(), sponsoredContentRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same four providers in the same order.
   */
  public static GetSponsoredTopCategoryUseCaseImpl_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    return new GetSponsoredTopCategoryUseCaseImpl_Factory(consentManagementUseCaseProvider, pubUserGeodataUseCaseProvider, pubSponsoredContentRepositoryProvider, sponsoredContentRepositoryProvider);
  }

  /**
   * Entry point for callers that already hold resolved values. It passes its four arguments
   * through unchanged to the use case constructor.
   */
  public static GetSponsoredTopCategoryUseCaseImpl newInstance(
      ConsentManagementUseCase consentManagementUseCase,
      PubUserGeodataUseCase pubUserGeodataUseCase,
      PubSponsoredContentRepository pubSponsoredContentRepository,
      SponsoredContentRepository sponsoredContentRepository) {
    return new GetSponsoredTopCategoryUseCaseImpl(consentManagementUseCase, pubUserGeodataUseCase, pubSponsoredContentRepository, sponsoredContentRepository);
  }
}
