/*
 * Supplies AdOptionsPricingUseCase to Dagger from four providers: the pricing repository, the
 * published classified repository, a Boolean named isUserPart and the remote config repository.
 * The constructor and create only store the providers and resolve nothing. get resolves all four
 * and forwards them to newAdOptionsPricingUseCase, whose parameter order matches the use case
 * constructor, so the order of arguments must stay in line with that constructor.
 */
package fr.ixvator.premium.deposit;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.dalrotix.common.repository.PublishedClassifiedRepository;
import fr.ixvator.repositories.adoptions.AdOptionsPricingRepository;

import javax.inject.Provider;

public final class AdOptionsPricingUseCase_Factory implements Factory<AdOptionsPricingUseCase> {
  private final Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider;

  private final Provider<PublishedClassifiedRepository> publishedClassifiedRepositoryProvider;

  /**
   * Boxed Boolean provider. Its value is unboxed when passed to the primitive isUserPart
   * parameter, so a null from it would throw NullPointerException in get.
   */
  private final Provider<Boolean> isUserPartProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdOptionsPricingUseCase_Factory(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<PublishedClassifiedRepository> publishedClassifiedRepositoryProvider,
      Provider<Boolean> isUserPartProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.adOptionsPricingRepositoryProvider = adOptionsPricingRepositoryProvider;
    this.publishedClassifiedRepositoryProvider = publishedClassifiedRepositoryProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AdOptionsPricingUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, and
    // any side effects inside them happen in that order. Every call builds a new use case from
    // freshly requested dependencies.
    return newAdOptionsPricingUseCase(adOptionsPricingRepositoryProvider.get(), publishedClassifiedRepositoryProvider.get(), isUserPartProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AdOptionsPricingUseCase_Factory create(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<PublishedClassifiedRepository> publishedClassifiedRepositoryProvider,
      Provider<Boolean> isUserPartProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdOptionsPricingUseCase_Factory(adOptionsPricingRepositoryProvider, publishedClassifiedRepositoryProvider, isUserPartProvider, remoteConfigRepositoryProvider);
  }

  public static AdOptionsPricingUseCase newAdOptionsPricingUseCase(
      AdOptionsPricingRepository adOptionsPricingRepository,
      PublishedClassifiedRepository publishedClassifiedRepository, boolean isUserPart,
      RemoteConfigRepository remoteConfigRepository) {
    return new AdOptionsPricingUseCase(adOptionsPricingRepository, publishedClassifiedRepository, isUserPart, remoteConfigRepository);
  }
}
