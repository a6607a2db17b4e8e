/*
 * Supplies GetSponsoredTeaserVideoUseCaseImpl to the dependency graph from consent management, the
 * user geodata use case and the sponsored content repository. Each get call resolves the three
 * providers once and constructs a new use case through newInstance, and the factory holds no other
 * state.
 */
package fr.ixvator.usecases.pubsponsoredcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.GetPubUserGeodataUseCase;
import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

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
public final class GetSponsoredTeaserVideoUseCaseImpl_Factory implements Factory<GetSponsoredTeaserVideoUseCaseImpl> {
  // The order is consent, geodata, repository in the constructor, create, get and newInstance
  // alike, and because the three types differ, a mismatch would fail to compile rather than
  // miswire.
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider;

  public final Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider;

  public GetSponsoredTeaserVideoUseCaseImpl_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.getPubUserGeodataUseCaseProvider = getPubUserGeodataUseCaseProvider;
    this.pubSponsoredContentRepositoryProvider = pubSponsoredContentRepositoryProvider;
  }

  @Override
  public GetSponsoredTeaserVideoUseCaseImpl get() {
    return newInstance(consentManagementUseCaseProvider.get(), getPubUserGeodataUseCaseProvider.get(), pubSponsoredContentRepositoryProvider.get());
  }

  // Does the same as calling the constructor, letting the graph obtain the factory through a
  // static method.
  public static GetSponsoredTeaserVideoUseCaseImpl_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider) {
    return new GetSponsoredTeaserVideoUseCaseImpl_Factory(consentManagementUseCaseProvider, getPubUserGeodataUseCaseProvider, pubSponsoredContentRepositoryProvider);
  }

  public static GetSponsoredTeaserVideoUseCaseImpl newInstance(
      ConsentManagementUseCase consentManagementUseCase,
      GetPubUserGeodataUseCase getPubUserGeodataUseCase,
      PubSponsoredContentRepository pubSponsoredContentRepository) {
    return new GetSponsoredTeaserVideoUseCaseImpl(consentManagementUseCase, getPubUserGeodataUseCase, pubSponsoredContentRepository);
  }
}
