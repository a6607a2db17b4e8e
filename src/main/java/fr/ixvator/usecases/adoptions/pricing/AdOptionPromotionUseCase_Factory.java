/*
 * Builds AdOptionPromotionUseCase from an AdOptionsPricingRepository and a Boolean flag, both
 * pulled from providers on each get and forwarded by newInstance to the constructor.
 */
package fr.ixvator.usecases.adoptions.pricing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adoptions.pricing.AdOptionsPricingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class AdOptionPromotionUseCase_Factory implements Factory<AdOptionPromotionUseCase> {
  public final Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider;

  /**
   * Typed as Provider<Boolean> because providers hold object types; the value is unboxed when it
   * reaches newInstance.
   */
  public final Provider<Boolean> isUserPartProvider;

  public AdOptionPromotionUseCase_Factory(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    this.adOptionsPricingRepositoryProvider = adOptionsPricingRepositoryProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public AdOptionPromotionUseCase get() {
    // The Boolean from isUserPartProvider is unboxed into newInstance's boolean parameter, so a
    // null from that provider would throw a NullPointerException here.
    return newInstance(adOptionsPricingRepositoryProvider.get(), isUserPartProvider.get());
  }

  public static AdOptionPromotionUseCase_Factory create(
      Provider<AdOptionsPricingRepository> adOptionsPricingRepositoryProvider,
      Provider<Boolean> isUserPartProvider) {
    return new AdOptionPromotionUseCase_Factory(adOptionsPricingRepositoryProvider, isUserPartProvider);
  }

  public static AdOptionPromotionUseCase newInstance(
      AdOptionsPricingRepository adOptionsPricingRepository, boolean isUserPart) {
    return new AdOptionPromotionUseCase(adOptionsPricingRepository, isUserPart);
  }
}
