/*
 * Builds P2PBuyerOfferRepositoryImpl for Dagger from a P2PBuyerOfferApiService and a converter
 * that turns an HTTP ResponseBody into an IsOfferableError. The providers stay unread until get,
 * which takes one instance of each and passes them to newInstance. create is the static entry
 * point that wraps the providers.
 */
package fr.ixvator.repositories.p2pbuyeroffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.p2pbuyeroffer.entities.IsOfferableError;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PBuyerOfferRepositoryImpl_Factory implements Factory<P2PBuyerOfferRepositoryImpl> {
  private final Provider<P2PBuyerOfferApiService> apiServiceProvider;

  private final Provider<Converter<ResponseBody, IsOfferableError>> errorConverterProvider;

  public P2PBuyerOfferRepositoryImpl_Factory(Provider<P2PBuyerOfferApiService> apiServiceProvider,
      Provider<Converter<ResponseBody, IsOfferableError>> errorConverterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public P2PBuyerOfferRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), errorConverterProvider.get());
  }

  public static P2PBuyerOfferRepositoryImpl_Factory create(
      Provider<P2PBuyerOfferApiService> apiServiceProvider,
      Provider<Converter<ResponseBody, IsOfferableError>> errorConverterProvider) {
    return new P2PBuyerOfferRepositoryImpl_Factory(apiServiceProvider, errorConverterProvider);
  }

  public static P2PBuyerOfferRepositoryImpl newInstance(P2PBuyerOfferApiService apiService,
      Converter<ResponseBody, IsOfferableError> errorConverter) {
    // The constructor call needs no null check, because new never yields null; the arguments
    // themselves are passed on unchecked.
    return new P2PBuyerOfferRepositoryImpl(apiService, errorConverter);
  }
}
