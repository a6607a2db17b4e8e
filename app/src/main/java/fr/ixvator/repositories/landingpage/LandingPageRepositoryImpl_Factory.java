/*
 * Builds LandingPageRepositoryImpl for the Dagger graph from a LandingPageApiService fetched
 * through the held provider. Each get() queries the provider again and creates a new repository.
 */
package fr.ixvator.repositories.landingpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingPageRepositoryImpl_Factory implements Factory<LandingPageRepositoryImpl> {
  public final Provider<LandingPageApiService> apiProvider;

  public LandingPageRepositoryImpl_Factory(Provider<LandingPageApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LandingPageRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static LandingPageRepositoryImpl_Factory create(
      Provider<LandingPageApiService> apiProvider) {
    return new LandingPageRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Because this method is public and static, code that already holds a LandingPageApiService can
   * build the repository without going through a provider.
   */
  public static LandingPageRepositoryImpl newInstance(LandingPageApiService api) {
    return new LandingPageRepositoryImpl(api);
  }
}
