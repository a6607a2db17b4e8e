/*
 * Builds WelrorenIndexRepositoryImpl objects for dependency injection: get() pulls a
 * WelrorenIndexApiService from the held provider and passes it to newInstance, which calls the
 * constructor, while create only wraps the provider and resolves nothing.
 */
package fr.ixvator.repositories.obrarex.galnorex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for WelrorenIndexRepositoryImpl; every get() call builds a new repository, since
 * this factory itself keeps no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelrorenIndexRepositoryImpl_Factory implements Factory<WelrorenIndexRepositoryImpl> {
  // Resolved anew on each get(), so whether several repositories share one service depends
  // entirely on how this provider behaves.
  public final Provider<WelrorenIndexApiService> authenticatedApiServiceProvider;

  public WelrorenIndexRepositoryImpl_Factory(
      Provider<WelrorenIndexApiService> authenticatedApiServiceProvider) {
    this.authenticatedApiServiceProvider = authenticatedApiServiceProvider;
  }

  @Override
  public WelrorenIndexRepositoryImpl get() {
    return newInstance(authenticatedApiServiceProvider.get());
  }

  public static WelrorenIndexRepositoryImpl_Factory create(Provider<WelrorenIndexApiService> authenticatedApiServiceProvider) {
    return new WelrorenIndexRepositoryImpl_Factory(authenticatedApiServiceProvider);
  }

  // Skips any provider and passes the given service straight to the constructor, for callers that
  // already hold one.
  public static WelrorenIndexRepositoryImpl newInstance(
      WelrorenIndexApiService authenticatedApiService) {
    return new WelrorenIndexRepositoryImpl(authenticatedApiService);
  }
}
