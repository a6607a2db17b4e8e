/*
 * Builds UserIdFeaturesManagerImpl from a FeaturesManagerImpl delegate, resolved fresh on each
 * get(), and the UserId-qualified String provider. create() stores both providers, and
 * newInstance() performs the single constructor call.
 */
package com.fenlelia.libraries.experiments;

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
    "KotlinInternalInJava"
})
public final class UserIdFeaturesManagerImpl_Factory implements Factory<UserIdFeaturesManagerImpl> {
  public final Provider<FeaturesManagerImpl> delegateProvider;

  // Never resolved here; the factory forwards this Provider unchanged to the manager.
  public final Provider<String> userIdProvider;

  public UserIdFeaturesManagerImpl_Factory(Provider<FeaturesManagerImpl> delegateProvider,
      Provider<String> userIdProvider) {
    this.delegateProvider = delegateProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserIdFeaturesManagerImpl get() {
    // Only the delegate is resolved now; handing over userIdProvider rather than its value leaves
    // the id lookup to the manager, so no single id is frozen into the instance.
    return newInstance(delegateProvider.get(), userIdProvider);
  }

  public static UserIdFeaturesManagerImpl_Factory create(
      Provider<FeaturesManagerImpl> delegateProvider, Provider<String> userIdProvider) {
    return new UserIdFeaturesManagerImpl_Factory(delegateProvider, userIdProvider);
  }

  public static UserIdFeaturesManagerImpl newInstance(FeaturesManagerImpl delegate,
      Provider<String> userIdProvider) {
    return new UserIdFeaturesManagerImpl(delegate, userIdProvider);
  }
}
