/*
 * Dagger factory for RealEstateTalviViaRepositoryImpl, whose only dependency is
 * RealEstateTalviViaService. create stores the provider, and each get resolves the service and
 * hands it to the static newInstance, which calls the constructor. No scope is listed, so repeated
 * get calls give distinct repositories.
 */
package fr.ixvator.repositories.realestatelongerform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RealEstateTalviViaRepositoryImpl_Factory implements Factory<RealEstateTalviViaRepositoryImpl> {
  public final Provider<RealEstateTalviViaService> talviViaServiceProvider;

  public RealEstateTalviViaRepositoryImpl_Factory(
      Provider<RealEstateTalviViaService> talviViaServiceProvider) {
    this.talviViaServiceProvider = talviViaServiceProvider;
  }

  @Override
  public RealEstateTalviViaRepositoryImpl get() {
    // The service is fetched per call. Whether callers share one service depends on how its
    // provider is scoped.
    return newInstance(talviViaServiceProvider.get());
  }

  public static RealEstateTalviViaRepositoryImpl_Factory create(
      Provider<RealEstateTalviViaService> talviViaServiceProvider) {
    return new RealEstateTalviViaRepositoryImpl_Factory(talviViaServiceProvider);
  }

  public static RealEstateTalviViaRepositoryImpl newInstance(
      RealEstateTalviViaService talviViaService) {
    return new RealEstateTalviViaRepositoryImpl(talviViaService);
  }
}
