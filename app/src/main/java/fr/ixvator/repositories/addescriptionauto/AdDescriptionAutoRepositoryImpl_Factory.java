/*
 * Creates AdDescriptionAutoRepositoryImpl for Dagger. get fetches an AdDescriptionAutoApiService
 * from apiProvider and passes it to newInstance, which runs the constructor.
 */
package fr.ixvator.repositories.addescriptionauto;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdDescriptionAutoRepositoryImpl_Factory implements Factory<AdDescriptionAutoRepositoryImpl> {
  public final Provider<AdDescriptionAutoApiService> apiProvider;

  public AdDescriptionAutoRepositoryImpl_Factory(
      Provider<AdDescriptionAutoApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdDescriptionAutoRepositoryImpl get() {
    // No caching happens here: every call resolves the provider again and builds a new repository,
    // so a shared instance can only come from how the graph wraps this factory.
    return newInstance(apiProvider.get());
  }

  public static AdDescriptionAutoRepositoryImpl_Factory create(
      Provider<AdDescriptionAutoApiService> apiProvider) {
    return new AdDescriptionAutoRepositoryImpl_Factory(apiProvider);
  }

  public static AdDescriptionAutoRepositoryImpl newInstance(AdDescriptionAutoApiService api) {
    return new AdDescriptionAutoRepositoryImpl(api);
  }
}
