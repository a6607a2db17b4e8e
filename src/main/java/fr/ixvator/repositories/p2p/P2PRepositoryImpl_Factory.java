/*
 * Builds P2PRepositoryImpl from an API service and a user-id String bound under the UserId
 * qualifier, as the qualifier metadata records.
 */
package fr.ixvator.repositories.p2p;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PRepositoryImpl_Factory implements Factory<P2PRepositoryImpl> {
  private final Provider<P2PApiService> apiServiceProvider;

  private final Provider<String> userIdProvider;

  public P2PRepositoryImpl_Factory(Provider<P2PApiService> apiServiceProvider,
      Provider<String> userIdProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public P2PRepositoryImpl get() {
    // Only the API service is resolved here; the user-id provider itself is passed on, so the
    // repository can read the current id whenever it calls get() rather than having the value
    // fixed at construction. Each call to this method builds a new repository.
    return newInstance(apiServiceProvider.get(), userIdProvider);
  }

  public static P2PRepositoryImpl_Factory create(Provider<P2PApiService> apiServiceProvider,
      Provider<String> userIdProvider) {
    return new P2PRepositoryImpl_Factory(apiServiceProvider, userIdProvider);
  }

  public static P2PRepositoryImpl newInstance(P2PApiService apiService,
      Provider<String> userId) {
    return new P2PRepositoryImpl(apiService, userId);
  }
}
