/*
 * Supplies FollowProfileRepositoryImpl objects to the injector by wrapping a FollowMeApiService
 * provider. create stores the provider, and each get asks it for a service and passes that service
 * to newInstance, which runs the constructor.
 */
package fr.ixvator.repositories.followme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.followme.api.FollowMeApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FollowProfileRepositoryImpl_Factory implements Factory<FollowProfileRepositoryImpl> {
  public final Provider<FollowMeApiService> apiServiceProvider;

  public FollowProfileRepositoryImpl_Factory(Provider<FollowMeApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FollowProfileRepositoryImpl get() {
    // Nothing is cached here, so each call constructs a fresh repository; whether the API service
    // is shared depends on how its provider is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static FollowProfileRepositoryImpl_Factory create(
      Provider<FollowMeApiService> apiServiceProvider) {
    return new FollowProfileRepositoryImpl_Factory(apiServiceProvider);
  }

  public static FollowProfileRepositoryImpl newInstance(FollowMeApiService apiService) {
    return new FollowProfileRepositoryImpl(apiService);
  }
}
