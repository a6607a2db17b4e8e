/*
 * Dagger factory for FirebaseRemoteConfigRepository, wrapping a FirebaseRemoteConfig provider. The
 * "javax.inject.Singleton" scope metadata tells the generated component to keep one instance. The
 * factory does not enforce this itself: each get() resolves the provider again and constructs a
 * new repository.
 */
package fr.ixvator.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseRemoteConfigRepository_Factory implements Factory<FirebaseRemoteConfigRepository> {
  public final Provider<FirebaseRemoteConfig> firebaseProvider;

  public FirebaseRemoteConfigRepository_Factory(
      Provider<FirebaseRemoteConfig> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseRemoteConfigRepository get() {
    // The FirebaseRemoteConfig dependency is fetched from its provider on every call.
    return newInstance(firebaseProvider.get());
  }

  public static FirebaseRemoteConfigRepository_Factory create(
      Provider<FirebaseRemoteConfig> firebaseProvider) {
    return new FirebaseRemoteConfigRepository_Factory(firebaseProvider);
  }

  // Builds the repository directly from a FirebaseRemoteConfig that is already resolved.
  public static FirebaseRemoteConfigRepository newInstance(FirebaseRemoteConfig firebase) {
    return new FirebaseRemoteConfigRepository(firebase);
  }
}
