/*
 * Creates DefaultAdOptionsPricingRepository objects for Dagger, each wired to an
 * AdOptionsPricingApi. get fetches the API from the stored provider and passes it to newInstance,
 * which calls the repository constructor. create wraps the provider in a new factory.
 */
package fr.ixvator.repositories.adoptions.pricing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultAdOptionsPricingRepository_Factory implements Factory<DefaultAdOptionsPricingRepository> {
  /**
   * This provider is read on each get, so the scope of that binding decides whether every
   * repository gets the same API object.
   */
  public final Provider<AdOptionsPricingApi> apiProvider;

  public DefaultAdOptionsPricingRepository_Factory(Provider<AdOptionsPricingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DefaultAdOptionsPricingRepository get() {
    return newInstance(apiProvider.get());
  }

  public static DefaultAdOptionsPricingRepository_Factory create(
      Provider<AdOptionsPricingApi> apiProvider) {
    return new DefaultAdOptionsPricingRepository_Factory(apiProvider);
  }

  public static DefaultAdOptionsPricingRepository newInstance(AdOptionsPricingApi api) {
    return new DefaultAdOptionsPricingRepository(api);
  }
}
