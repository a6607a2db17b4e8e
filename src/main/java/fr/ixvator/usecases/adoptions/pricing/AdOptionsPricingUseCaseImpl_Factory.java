/*
 * Assembles AdOptionsPricingUseCaseImpl from six collaborators: the pricing and services
 * repositories, the ad summary lookup, the filter use case, the pricing container mapper and the
 * payment-with-shipping check. Each is held as a provider, so create only stores them and nothing
 * is resolved until get runs. get resolves all six and passes them to newInstance, whose parameter
 * order matches the constructor's.
 */
package fr.ixvator.usecases.adoptions.pricing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.summary.GetAdSummary;
import fr.ixvator.repositories.adoptions.pricing.AdOptionsPricingRepository;
import fr.ixvator.repositories.adoptions.services.AdOptionsServicesRepository;
import fr.ixvator.usecases.adoptions.pricing.mapper.AdOptionsPricingContainerMapper;
import fr.ixvator.usecases.ispaymentenabledwithshippingusecase.IsPaymentEnabledWithShippingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionsPricingUseCaseImpl_Factory implements Factory<AdOptionsPricingUseCaseImpl> {
  public final Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider;

  public final Provider<GetAdSummary> getAdSummaryProvider;

  /**
   * AdOptionsFilterUseCase sits in this same package, which is why it is referenced without an
   * import.
   */
  public final Provider<AdOptionsFilterUseCase> adOptionsFilterUseCaseProvider;

  public final Provider<AdOptionsServicesRepository> adOptionsServicesRepositoryProvider;

  /**
   * Named after its role rather than its type; it feeds newInstance's mapper parameter.
   */
  public final Provider<AdOptionsPricingContainerMapper> mapperProvider;

  public final Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider;

  /**
   * Assignments only, with no resolution, so a dependency cycle or a costly dependency is not
   * touched until get is called.
   */
  public AdOptionsPricingUseCaseImpl_Factory(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<GetAdSummary> getAdSummaryProvider,
      Provider<AdOptionsFilterUseCase> adOptionsFilterUseCaseProvider,
      Provider<AdOptionsServicesRepository> adOptionsServicesRepositoryProvider,
      Provider<AdOptionsPricingContainerMapper> mapperProvider,
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    this.adOptionsPricingRepositoryProvider = adOptionsPricingRepositoryProvider;
    this.getAdSummaryProvider = getAdSummaryProvider;
    this.adOptionsFilterUseCaseProvider = adOptionsFilterUseCaseProvider;
    this.adOptionsServicesRepositoryProvider = adOptionsServicesRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.isPaymentEnabledWithShippingUseCaseProvider = isPaymentEnabledWithShippingUseCaseProvider;
  }

  @Override
  public AdOptionsPricingUseCaseImpl get() {
    // Calls each provider once, left to right. A dependency without a scope therefore yields a new
    // instance on every get, while a scoped one is shared across calls.
    return newInstance(adOptionsPricingRepositoryProvider.get(), getAdSummaryProvider.get(), adOptionsFilterUseCaseProvider.get(), adOptionsServicesRepositoryProvider.get(), mapperProvider.get(), isPaymentEnabledWithShippingUseCaseProvider.get());
  }

  public static AdOptionsPricingUseCaseImpl_Factory create(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<GetAdSummary> getAdSummaryProvider,
      Provider<AdOptionsFilterUseCase> adOptionsFilterUseCaseProvider,
      Provider<AdOptionsServicesRepository> adOptionsServicesRepositoryProvider,
      Provider<AdOptionsPricingContainerMapper> mapperProvider,
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    // Stores the providers in the order they are given. All six parameter types differ, so
    // arguments passed in the wrong order fail to compile instead of wiring a dependency into the
    // wrong slot.
    return new AdOptionsPricingUseCaseImpl_Factory(adOptionsPricingRepositoryProvider, getAdSummaryProvider, adOptionsFilterUseCaseProvider, adOptionsServicesRepositoryProvider, mapperProvider, isPaymentEnabledWithShippingUseCaseProvider);
  }

  /**
   * Builds the use case from instances that are already resolved, with no providers involved.
   */
  public static AdOptionsPricingUseCaseImpl newInstance(
      AdOptionsPricingRepository adOptionsPricingRepository, GetAdSummary getAdSummary,
      AdOptionsFilterUseCase adOptionsFilterUseCase,
      AdOptionsServicesRepository adOptionsServicesRepository,
      AdOptionsPricingContainerMapper mapper,
      IsPaymentEnabledWithShippingUseCase isPaymentEnabledWithShippingUseCase) {
    // The argument order must track the constructor's parameter list, so adding or reordering a
    // constructor dependency means updating this call, get, create and the fields together.
    return new AdOptionsPricingUseCaseImpl(adOptionsPricingRepository, getAdSummary, adOptionsFilterUseCase, adOptionsServicesRepository, mapper, isPaymentEnabledWithShippingUseCase);
  }
}
