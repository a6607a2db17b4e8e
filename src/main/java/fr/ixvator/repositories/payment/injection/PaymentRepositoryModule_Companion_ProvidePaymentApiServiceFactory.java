/*
 * Makes the PaymentApiService from PaymentRepositoryModule.Companion injectable. The component
 * passes a Provider of Retrofit to create. Each get call resolves a Retrofit and forwards it to
 * the static providePaymentApiService, which calls the module and rejects a null result.
 */
package fr.ixvator.repositories.payment.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.payment.kotlinserialisation.PaymentApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Empty scope metadata leaves the binding unscoped. The qualifier metadata records
 * RetrofitQualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class PaymentRepositoryModule_Companion_ProvidePaymentApiServiceFactory implements Factory<PaymentApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentRepositoryModule_Companion_ProvidePaymentApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    return providePaymentApiService(retrofitProvider.get());
  }

  public static PaymentRepositoryModule_Companion_ProvidePaymentApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentRepositoryModule_Companion_ProvidePaymentApiServiceFactory(retrofitProvider);
  }

  public static PaymentApiService providePaymentApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // failed provision surfaces here and not later in a consumer.
    return Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.Companion.providePaymentApiService(retrofit));
  }
}
