/*
 * Supplies the Converter.Factory qualified as PersonalDataConverterFactory, which the module
 * builds from a Json and a Gson handed over as Dagger Lazy wrappers rather than as values. Neither
 * serializer is created when get() runs. Each one is built on its wrapper's first get() and then
 * reused by that same wrapper. The result is null-checked, and the empty ScopeMetadata records no
 * scope for this binding.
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
@QualifierMetadata({"fr.ixvator.libraries.network.injection.PersonalDataConverterFactory", "fr.ixvator.libraries.network.injection.PersonalDataJson", "fr.ixvator.libraries.network.injection.PersonalDataGson"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePersonalDataConverterFactory$impl_ixvatorReleaseFactory implements Factory<Converter.Factory> {
  public final NetworkModule module;

  public final Provider<Json> jsonProvider;

  public final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePersonalDataConverterFactory$impl_ixvatorReleaseFactory(
      NetworkModule module, Provider<Json> jsonProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // DoubleCheck.lazy wraps each provider so that its value is produced at most once per wrapper.
    // Each get() makes a new pair of wrappers, so two converter factories obtained separately do
    // not share serializers through these wrappers.
    return providePersonalDataConverterFactory$impl_ixvatorRelease(module, DoubleCheck.lazy(jsonProvider), DoubleCheck.lazy(gsonProvider));
  }

  public static NetworkModule_ProvidePersonalDataConverterFactory$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Json> jsonProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePersonalDataConverterFactory$impl_ixvatorReleaseFactory(module, jsonProvider, gsonProvider);
  }

  public static Converter.Factory providePersonalDataConverterFactory$impl_ixvatorRelease(
      NetworkModule instance, Lazy<Json> json, Lazy<Gson> gson) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalDataConverterFactory$impl_ixvatorRelease(json, gson));
  }
}
