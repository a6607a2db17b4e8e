/*
 * Dagger factory that builds OrdersApiService: get() reads a Retrofit from the provider qualified
 * by RetrofitQualifier and hands it to the companion module method through the static
 * provideApiService.
 */
package fr.ixvator.repositories.orders.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.orders.OrdersApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty ScopeMetadata records no scope, so each get() call runs the module method again
 * instead of reusing a result.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class OrdersRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<OrdersApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public OrdersRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static OrdersRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrdersRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static OrdersApiService provideApiService(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw, instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(OrdersRepositoryModule.Companion.provideApiService(retrofit));
  }
}
