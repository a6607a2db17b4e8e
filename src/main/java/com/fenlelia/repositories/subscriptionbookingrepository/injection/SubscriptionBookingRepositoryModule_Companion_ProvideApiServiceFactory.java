/*
 * Provides SubscriptionBookingApiService by passing a Retrofit, requested with the
 * RetrofitQualifier qualifier, to SubscriptionBookingRepositoryModule.Companion.provideApiService.
 * get() reads a Retrofit from the stored provider on each call and delegates to the static method.
 * Code that already holds a Retrofit can call that method without a factory.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.injection;

import com.fenlelia.repositories.subscriptionbookingrepository.SubscriptionBookingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class SubscriptionBookingRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<SubscriptionBookingApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public SubscriptionBookingRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionBookingApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static SubscriptionBookingRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionBookingRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static SubscriptionBookingApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing service surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(SubscriptionBookingRepositoryModule.Companion.provideApiService(retrofit));
  }
}
