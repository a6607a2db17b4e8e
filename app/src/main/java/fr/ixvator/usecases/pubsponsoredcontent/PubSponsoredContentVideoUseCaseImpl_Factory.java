/*
 * Supplies PubSponsoredContentVideoUseCaseImpl to the dependency graph from three providers:
 * consent management, the sponsored video repository and the user geodata use case. The factory
 * keeps the providers unresolved, and get pulls one value from each and passes them through
 * newInstance to the constructor, so creating the factory triggers none of the dependencies.
 */
package fr.ixvator.usecases.pubsponsoredcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.GetPubUserGeodataUseCase;
import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentVideoRepository;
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
public final class PubSponsoredContentVideoUseCaseImpl_Factory implements Factory<PubSponsoredContentVideoUseCaseImpl> {
  // The providers are final and read only in get, so the factory can exist before the graph has
  // built any of these dependencies.
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<PubSponsoredContentVideoRepository> pubSponsoredContentVideoRepositoryProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider;

  public PubSponsoredContentVideoUseCaseImpl_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubSponsoredContentVideoRepository> pubSponsoredContentVideoRepositoryProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.pubSponsoredContentVideoRepositoryProvider = pubSponsoredContentVideoRepositoryProvider;
    this.getPubUserGeodataUseCaseProvider = getPubUserGeodataUseCaseProvider;
  }

  @Override
  public PubSponsoredContentVideoUseCaseImpl get() {
    return newInstance(consentManagementUseCaseProvider.get(), pubSponsoredContentVideoRepositoryProvider.get(), getPubUserGeodataUseCaseProvider.get());
  }

  public static PubSponsoredContentVideoUseCaseImpl_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubSponsoredContentVideoRepository> pubSponsoredContentVideoRepositoryProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider) {
    return new PubSponsoredContentVideoUseCaseImpl_Factory(consentManagementUseCaseProvider, pubSponsoredContentVideoRepositoryProvider, getPubUserGeodataUseCaseProvider);
  }

  // Follows the constructor's parameter order exactly, and because the three parameter types
  // differ, swapping two arguments here would fail to compile rather than miswire.
  public static PubSponsoredContentVideoUseCaseImpl newInstance(
      ConsentManagementUseCase consentManagementUseCase,
      PubSponsoredContentVideoRepository pubSponsoredContentVideoRepository,
      GetPubUserGeodataUseCase getPubUserGeodataUseCase) {
    return new PubSponsoredContentVideoUseCaseImpl(consentManagementUseCase, pubSponsoredContentVideoRepository, getPubUserGeodataUseCase);
  }
}
