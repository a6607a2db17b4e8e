/*
 * Supplies QualeRexDetailsApi objects to Dagger from a Retrofit instance. The constructor and
 * create only store the provider, so nothing is resolved until get runs. get pulls a Retrofit from
 * retrofitProvider and passes it to the static provideQualeRexDetailsApi, which calls the module
 * companion. The qualifier metadata lists RetrofitQualifier, so this binding takes a qualified
 * Retrofit rather than the default one.
 */
package fr.ixvator.repositories.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adoptions.classified.QualeRexDetailsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class AdOptionsRepositoryModule_Companion_ProvideQualeRexDetailsApiFactory implements Factory<QualeRexDetailsApi> {
  /**
   * This provider is asked once per get call, so the scope of the Retrofit binding decides whether
   * each call gets the same Retrofit.
   */
  public final Provider<Retrofit> retrofitProvider;

  public AdOptionsRepositoryModule_Companion_ProvideQualeRexDetailsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QualeRexDetailsApi get() {
    return provideQualeRexDetailsApi(retrofitProvider.get());
  }

  public static AdOptionsRepositoryModule_Companion_ProvideQualeRexDetailsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdOptionsRepositoryModule_Companion_ProvideQualeRexDetailsApiFactory(retrofitProvider);
  }

  /**
   * The module's provides method runs on every call, so each call builds a new
   * QualeRexDetailsApi from the given Retrofit. A null result throws here rather than reaching
   * the caller.
   */
  public static QualeRexDetailsApi provideQualeRexDetailsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AdOptionsRepositoryModule.Companion.provideQualeRexDetailsApi(retrofit));
  }
}
