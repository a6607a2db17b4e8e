/*
 * Builds UserIdExperimentsManagerImpl from an ExperimentsManagerImpl delegate, resolved on each
 * get(), and the UserId-qualified String provider. create() wraps both providers in a new factory,
 * and newInstance() is the single construction path shared with direct callers.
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
public final class UserIdExperimentsManagerImpl_Factory implements Factory<UserIdExperimentsManagerImpl> {
  public final Provider<ExperimentsManagerImpl> delegateProvider;

  // Kept as a Provider and never read by this factory; it is forwarded as is.
  public final Provider<String> userIdProvider;

  public UserIdExperimentsManagerImpl_Factory(Provider<ExperimentsManagerImpl> delegateProvider,
      Provider<String> userIdProvider) {
    this.delegateProvider = delegateProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserIdExperimentsManagerImpl get() {
    // The user id provider is passed itself, not userIdProvider.get(), so the new object can read
    // the id whenever it needs it instead of one value fixed at construction.
    return newInstance(delegateProvider.get(), userIdProvider);
  }

  public static UserIdExperimentsManagerImpl_Factory create(
      Provider<ExperimentsManagerImpl> delegateProvider, Provider<String> userIdProvider) {
    return new UserIdExperimentsManagerImpl_Factory(delegateProvider, userIdProvider);
  }

  public static UserIdExperimentsManagerImpl newInstance(ExperimentsManagerImpl delegate,
      Provider<String> userIdProvider) {
    return new UserIdExperimentsManagerImpl(delegate, userIdProvider);
  }
}
