/*
 * Builds AdPricingUseCase from a coroutine dispatcher and a GetAdOptions. get() reads both
 * providers and returns a new use case through newInstance on every call.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.pricing.usecase.GetAdOptions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the Dispatcher qualifier carried by one of this factory's bindings; the graph must supply
 * that binding under the qualifier.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AdPricingUseCase_Factory implements Factory<AdPricingUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GetAdOptions> getAdOptionsProvider;

  public AdPricingUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetAdOptions> getAdOptionsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getAdOptionsProvider = getAdOptionsProvider;
  }

  @Override
  public AdPricingUseCase get() {
    // The dispatcher is fetched before GetAdOptions, matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), getAdOptionsProvider.get());
  }

  public static AdPricingUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetAdOptions> getAdOptionsProvider) {
    return new AdPricingUseCase_Factory(dispatcherProvider, getAdOptionsProvider);
  }

  public static AdPricingUseCase newInstance(CoroutineDispatcher dispatcher,
      GetAdOptions getAdOptions) {
    return new AdPricingUseCase(dispatcher, getAdOptions);
  }
}
