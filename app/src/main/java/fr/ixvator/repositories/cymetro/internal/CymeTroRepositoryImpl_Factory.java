/*
 * Builds CymeTroRepositoryImpl objects for Dagger. The factory holds a provider of the API
 * service, and each get call asks that provider for a service and passes it to newInstance, which
 * runs the constructor. Generated code can also call newInstance directly with a service it
 * already has.
 */
package fr.ixvator.repositories.cymetro.internal;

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
public final class CymeTroRepositoryImpl_Factory implements Factory<CymeTroRepositoryImpl> {
  public final Provider<CymeTroApiService> apiProvider;

  public CymeTroRepositoryImpl_Factory(Provider<CymeTroApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CymeTroRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CymeTroRepositoryImpl_Factory create(
      Provider<CymeTroApiService> apiProvider) {
    return new CymeTroRepositoryImpl_Factory(apiProvider);
  }

  public static CymeTroRepositoryImpl newInstance(CymeTroApiService api) {
    return new CymeTroRepositoryImpl(api);
  }
}
