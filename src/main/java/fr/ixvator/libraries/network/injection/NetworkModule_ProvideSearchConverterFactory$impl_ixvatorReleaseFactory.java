/*
 * Supplies the Converter.Factory qualified as SearchConverterFactory, which the module builds from
 * Json and Gson inputs listed with the SearchJson and SearchGson qualifiers. Both inputs arrive as
 * Lazy wrappers, so the module decides whether and when each serializer is built, and one it never
 * reads is never created. The empty ScopeMetadata records no scope, and the returned factory is
 * null-checked.
 */
package fr.ixvator.libraries.network.injection;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.libraries.network.injection.SearchConverterFactory", "fr.ixvator.libraries.network.injection.SearchJson", "fr.ixvator.libraries.network.injection.SearchGson"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSearchConverterFactory$impl_ixvatorReleaseFactory implements Factory<Converter.Factory> {
  public final NetworkModule module;

  public final Provider<Json> jsonProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideSearchConverterFactory$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<Json> jsonProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Each get() makes fresh Lazy wrappers. A wrapper calls its provider only on its first get()
    // and returns that same value afterwards.
    return provideSearchConverterFactory$impl_ixvatorRelease(module, DoubleCheck.lazy(jsonProvider), DoubleCheck.lazy(gsonProvider));
  }

  public static NetworkModule_ProvideSearchConverterFactory$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Json> jsonProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideSearchConverterFactory$impl_ixvatorReleaseFactory(module, jsonProvider, gsonProvider);
  }

  public static Converter.Factory provideSearchConverterFactory$impl_ixvatorRelease(
      NetworkModule instance, Lazy<Json> json, Lazy<Gson> gson) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchConverterFactory$impl_ixvatorRelease(json, gson));
  }
}
