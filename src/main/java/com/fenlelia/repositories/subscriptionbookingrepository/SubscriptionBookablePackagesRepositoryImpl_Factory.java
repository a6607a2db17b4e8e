/*
 * Builds SubscriptionBookablePackagesRepositoryImpl from a SubscriptionBookingApiService and a
 * CoroutineScope; the scope is requested with the Dispatcher qualifier listed in
 * @QualifierMetadata. create() stores both providers. Each get() reads them in constructor order
 * and passes the values to newInstance(), which calls the repository constructor, so every call
 * makes a new repository.
 */
package com.fenlelia.repositories.subscriptionbookingrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class SubscriptionBookablePackagesRepositoryImpl_Factory implements Factory<SubscriptionBookablePackagesRepositoryImpl> {
  public final Provider<SubscriptionBookingApiService> apiProvider;

  /**
   * Supplies the scope handed to the repository constructor as ioScope. It is read again on every
   * get(), so whether repositories share a scope depends on how that binding is scoped.
   */
  public final Provider<CoroutineScope> ioScopeProvider;

  public SubscriptionBookablePackagesRepositoryImpl_Factory(
      Provider<SubscriptionBookingApiService> apiProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.apiProvider = apiProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public SubscriptionBookablePackagesRepositoryImpl get() {
    return newInstance(apiProvider.get(), ioScopeProvider.get());
  }

  public static SubscriptionBookablePackagesRepositoryImpl_Factory create(
      Provider<SubscriptionBookingApiService> apiProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new SubscriptionBookablePackagesRepositoryImpl_Factory(apiProvider, ioScopeProvider);
  }

  public static SubscriptionBookablePackagesRepositoryImpl newInstance(
      SubscriptionBookingApiService api, CoroutineScope ioScope) {
    return new SubscriptionBookablePackagesRepositoryImpl(api, ioScope);
  }
}
