/*
 * Dagger factory for OrdersRepositoryImpl, whose only dependency is the orders API service. get()
 * resolves that provider and builds a new repository through newInstance on each call.
 */
package fr.ixvator.repositories.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  public final Provider<OrdersApiService> apiProvider;

  public OrdersRepositoryImpl_Factory(Provider<OrdersApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    // The API service is fetched here rather than in the constructor, so it is obtained only when
    // a repository is requested.
    return newInstance(apiProvider.get());
  }

  public static OrdersRepositoryImpl_Factory create(Provider<OrdersApiService> apiProvider) {
    return new OrdersRepositoryImpl_Factory(apiProvider);
  }

  public static OrdersRepositoryImpl newInstance(OrdersApiService api) {
    return new OrdersRepositoryImpl(api);
  }
}
