/*
 * Assembles AdOptionsPricingUseCaseImpl for Dagger from five collaborators: ad options lookup, ad
 * summary lookup, option filter, pricing container mapper and the shipping payment check. create
 * stores one provider per collaborator. get reads all five providers in a fixed order and passes
 * the results to newInstance, which calls the constructor. Every get call builds a new use case,
 * and whether its collaborators are shared with earlier instances depends on how each provider is
 * bound.
 */
package fr.ixvator.domains.adoptions.pricing.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.pricing.mapper.AdOptionsPricingContainerMapper;
import fr.ixvator.domains.adoptions.summary.usecase.GetAdSummary;

import javax.inject.Provider;

/**
 * Provides a factory for {@link AdOptionsPricingUseCaseImpl}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdOptionsPricingUseCaseImpl_Factory implements Factory<AdOptionsPricingUseCaseImpl> {
  /**
   * This factory never reads any of the five provider fields except inside get, so building the
   * factory itself does not create any collaborator.
   */
  public final Provider<GetAdOptions> getAdOptionsProvider;

  public final Provider<GetAdSummary> getAdSummaryProvider;

  public final Provider<AdOptionsFilterUseCase> adOptionsFilterUseCaseProvider;

  public final Provider<AdOptionsPricingContainerMapper> mapperProvider;

  public final Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider;

  public AdOptionsPricingUseCaseImpl_Factory(Provider<GetAdOptions> getAdOptionsProvider,
      Provider<GetAdSummary> getAdSummaryProvider,
      Provider<AdOptionsFilterUseCase> adOptionsFilterUseCaseProvider,
      Provider<AdOptionsPricingContainerMapper> mapperProvider,
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    this.getAdOptionsProvider = getAdOptionsProvider;
    this.getAdSummaryProvider = getAdSummaryProvider;
    this.adOptionsFilterUseCaseProvider = adOptionsFilterUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.isPaymentEnabledWithShippingUseCaseProvider = isPaymentEnabledWithShippingUseCaseProvider;
  }

  @Override
  public AdOptionsPricingUseCaseImpl get() {
    // The providers are read left to right in the constructor's parameter order. Reordering them
    // here without changing newInstance would fail to compile only where the types differ, so the
    // positions must match the signature.
    return newInstance(getAdOptionsProvider.get(), getAdSummaryProvider.get(), adOptionsFilterUseCaseProvider.get(), mapperProvider.get(), isPaymentEnabledWithShippingUseCaseProvider.get());
  }

  public static AdOptionsPricingUseCaseImpl_Factory create(
      Provider<GetAdOptions> getAdOptionsProvider,
      Provider<GetAdSummary> getAdSummaryProvider,
      Provider<AdOptionsFilterUseCase> adOptionsFilterUseCaseProvider,
      Provider<AdOptionsPricingContainerMapper> mapperProvider,
      Provider<IsPaymentEnabledWithShippingUseCase> isPaymentEnabledWithShippingUseCaseProvider) {
    return new AdOptionsPricingUseCaseImpl_Factory(getAdOptionsProvider, getAdSummaryProvider, adOptionsFilterUseCaseProvider, mapperProvider, isPaymentEnabledWithShippingUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five collaborators build the use case without providers,
   * for example when wiring it by hand.
   */
  public static AdOptionsPricingUseCaseImpl newInstance(GetAdOptions getAdOptions,
      GetAdSummary getAdSummary, AdOptionsFilterUseCase adOptionsFilterUseCase,
      AdOptionsPricingContainerMapper mapper,
      IsPaymentEnabledWithShippingUseCase isPaymentEnabledWithShippingUseCase) {
    return new AdOptionsPricingUseCaseImpl(getAdOptions, getAdSummary, adOptionsFilterUseCase, mapper, isPaymentEnabledWithShippingUseCase);
  }
}
