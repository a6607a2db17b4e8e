/*
 * Derives the Json bound under the PersonalDataJson qualifier from another Json supplied by the
 * graph, by handing that input Json to NetworkModule. The binding is unscoped. Each get call
 * resolves the input Json and asks the module again, and the static method rejects a null result.
 */
package fr.ixvator.libraries.network.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@QualifierMetadata("fr.ixvator.libraries.network.injection.PersonalDataJson")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesPersonalDataJson$impl_ixvatorReleaseFactory implements Factory<Json> {
  public final NetworkModule module;

  // The input has the same Json type as the output, but it is a separate binding; the
  // PersonalDataJson qualifier recorded above is what distinguishes the two.
  public final Provider<Json> jsonProvider;

  public NetworkModule_ProvidesPersonalDataJson$impl_ixvatorReleaseFactory(NetworkModule module,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Json get() {
    return providesPersonalDataJson$impl_ixvatorRelease(module, jsonProvider.get());
  }

  public static NetworkModule_ProvidesPersonalDataJson$impl_ixvatorReleaseFactory create(
      NetworkModule module, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvidesPersonalDataJson$impl_ixvatorReleaseFactory(module, jsonProvider);
  }

  public static Json providesPersonalDataJson$impl_ixvatorRelease(NetworkModule instance,
      Json json) {
    // The module's Json is checked for null before it is returned, so a null value surfaces as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalDataJson$impl_ixvatorRelease(json));
  }
}
