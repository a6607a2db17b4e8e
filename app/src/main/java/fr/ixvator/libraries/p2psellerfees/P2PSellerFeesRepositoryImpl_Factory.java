/*
 * Assembles P2PSellerFeesRepositoryImpl from an ApiService and a
 * SellerFeesFromCategoryResponseMapper for Dagger. Both providers are captured by create and
 * resolved in the same get call, API service first, then mapper. The results reach the constructor
 * through newInstance. Nothing is cached, so every get builds a new repository.
 */
package fr.ixvator.libraries.p2psellerfees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponseMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PSellerFeesRepositoryImpl_Factory implements Factory<P2PSellerFeesRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<SellerFeesFromCategoryResponseMapper> feeMapperProvider;

  public P2PSellerFeesRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SellerFeesFromCategoryResponseMapper> feeMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.feeMapperProvider = feeMapperProvider;
  }

  @Override
  public P2PSellerFeesRepositoryImpl get() {
    // Arguments are evaluated left to right, so if apiServiceProvider throws, the mapper provider
    // is never consulted.
    return newInstance(apiServiceProvider.get(), feeMapperProvider.get());
  }

  public static P2PSellerFeesRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SellerFeesFromCategoryResponseMapper> feeMapperProvider) {
    return new P2PSellerFeesRepositoryImpl_Factory(apiServiceProvider, feeMapperProvider);
  }

  public static P2PSellerFeesRepositoryImpl newInstance(ApiService apiService,
      SellerFeesFromCategoryResponseMapper feeMapper) {
    return new P2PSellerFeesRepositoryImpl(apiService, feeMapper);
  }
}
