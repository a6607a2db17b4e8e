/*
 * Provides the TransactionsV2ApiService binding: get() takes a Retrofit from the provider and
 * hands it to PelroTixV2RepositoryModule.Companion.providePelroTixV2ApiService, whose result is
 * what gets injected. The qualifier metadata carries the RetrofitQualifier name.
 */
package fr.ixvator.repositories.pelrotix.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pelrotix.TransactionsV2ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class P2PTransactionV2RepositoryModule_Companion_ProvideP2PTransactionV2ApiServiceFactory implements Factory<TransactionsV2ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public P2PTransactionV2RepositoryModule_Companion_ProvideP2PTransactionV2ApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionsV2ApiService get() {
    // This runs afresh on each get(). The factory holds only the Retrofit provider and no service
    // instance.
    return providePelroTixV2ApiService(retrofitProvider.get());
  }

  public static P2PTransactionV2RepositoryModule_Companion_ProvideP2PTransactionV2ApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new P2PTransactionV2RepositoryModule_Companion_ProvideP2PTransactionV2ApiServiceFactory(retrofitProvider);
  }

  public static TransactionsV2ApiService providePelroTixV2ApiService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so TransactionsV2RepositoryImpl_Factory never receives a null service from this binding.
    return Preconditions.checkNotNullFromProvides(PelroTixV2RepositoryModule.Companion.providePelroTixV2ApiService(retrofit));
  }
}
