/*
 * Dagger factory that supplies a Coil ImageLoader by passing the application Context and the
 * OkHttpClient marked with the Authentication qualifier to the module's companion method. The
 * scope metadata is empty, so nothing is cached here and each get() builds a new loader.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesSecureImageLoaderFactory implements Factory<ImageLoader> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesSecureImageLoaderFactory(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // Each call reads both providers again, so whatever scoping those bindings have decides
    // whether the same Context and client are reused.
    return providesSecureImageLoader(contextProvider.get(), okHttpClientProvider.get());
  }

  // A new factory is built on every call, unlike the shared-instance form used for factories with
  // no arguments.
  public static P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesSecureImageLoaderFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new P2PLegacyKleinanzeigenTransactionModule_Companion_ProvidesSecureImageLoaderFactory(contextProvider, okHttpClientProvider);
  }

  public static ImageLoader providesSecureImageLoader(Context context, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null result from the provides method into an immediate
    // NullPointerException instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(P2PLegacyKleinanzeigenTransactionModule.Companion.providesSecureImageLoader(context, okHttpClient));
  }
}
