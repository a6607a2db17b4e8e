/*
 * Supplies QuaveZaApiService to Dagger by passing a Retrofit instance to the provide method on
 * QuaveZaModule's companion object. get resolves Retrofit from its provider on every call, and the
 * static method performs the actual creation and checks that the result is not null.
 */
package com.fenlelia.quaveza.injection;

import com.fenlelia.quaveza.QuaveZaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records RetrofitQualifier as a qualifier that this binding uses.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class QuaveZaModule_Companion_ProvideQuaveZaApiServiceFactory implements Factory<QuaveZaApiService> {
  /**
   * The Retrofit provider is resolved only inside get, so building this factory never creates a
   * Retrofit instance.
   */
  public final Provider<Retrofit> retrofitProvider;

  public QuaveZaModule_Companion_ProvideQuaveZaApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuaveZaApiService get() {
    return provideQuaveZaApiService(retrofitProvider.get());
  }

  public static QuaveZaModule_Companion_ProvideQuaveZaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new QuaveZaModule_Companion_ProvideQuaveZaApiServiceFactory(retrofitProvider);
  }

  public static QuaveZaApiService provideQuaveZaApiService(Retrofit retrofit) {
    // A null from the companion's provide method throws here instead of being injected as a
    // missing service.
    return Preconditions.checkNotNullFromProvides(QuaveZaModule.Companion.provideQuaveZaApiService(retrofit));
  }
}
