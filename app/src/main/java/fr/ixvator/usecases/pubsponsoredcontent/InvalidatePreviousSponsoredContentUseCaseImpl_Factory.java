/*
 * Supplies InvalidatePreviousSponsoredContentUseCaseImpl to the dependency graph, taking its
 * single PubSponsoredContentRepository from a provider only when an instance is requested. The
 * static create and newInstance methods let callers build the factory or the use case directly
 * without going through get.
 */
package fr.ixvator.usecases.pubsponsoredcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentRepository;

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
public final class InvalidatePreviousSponsoredContentUseCaseImpl_Factory implements Factory<InvalidatePreviousSponsoredContentUseCaseImpl> {
  public final Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider;

  public InvalidatePreviousSponsoredContentUseCaseImpl_Factory(
      Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider) {
    this.pubSponsoredContentRepositoryProvider = pubSponsoredContentRepositoryProvider;
  }

  @Override
  public InvalidatePreviousSponsoredContentUseCaseImpl get() {
    return newInstance(pubSponsoredContentRepositoryProvider.get());
  }

  public static InvalidatePreviousSponsoredContentUseCaseImpl_Factory create(
      Provider<PubSponsoredContentRepository> pubSponsoredContentRepositoryProvider) {
    return new InvalidatePreviousSponsoredContentUseCaseImpl_Factory(pubSponsoredContentRepositoryProvider);
  }

  public static InvalidatePreviousSponsoredContentUseCaseImpl newInstance(
      PubSponsoredContentRepository pubSponsoredContentRepository) {
    return new InvalidatePreviousSponsoredContentUseCaseImpl(pubSponsoredContentRepository);
  }
}
