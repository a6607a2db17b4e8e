/*
 * Creates SponsoredContentRepositoryImpl from a single kotlinx.serialization Json instance
 * resolved from its provider on every get(). No scope or qualifier is recorded, so each call
 * yields a new repository, and newInstance serves callers that already hold a Json.
 */
package fr.ixvator.repositories.pubcommonrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SponsoredContentRepositoryImpl_Factory implements Factory<SponsoredContentRepositoryImpl> {
  private final Provider<Json> jsonProvider;

  public SponsoredContentRepositoryImpl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SponsoredContentRepositoryImpl get() {
    // Whether repositories share one Json depends on how that Json is bound, not on this factory.
    return newInstance(jsonProvider.get());
  }

  public static SponsoredContentRepositoryImpl_Factory create(Provider<Json> jsonProvider) {
    return new SponsoredContentRepositoryImpl_Factory(jsonProvider);
  }

  public static SponsoredContentRepositoryImpl newInstance(Json json) {
    return new SponsoredContentRepositoryImpl(json);
  }
}
