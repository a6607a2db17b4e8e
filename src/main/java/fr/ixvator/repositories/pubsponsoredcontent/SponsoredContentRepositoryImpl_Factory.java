/*
 * Supplies SponsoredContentRepositoryImpl to Dagger, whose only dependency is a kotlinx Json
 * instance. get reads jsonProvider on every call and passes the value to newInstance, which calls
 * the constructor; create wraps this factory's own constructor.
 */
package fr.ixvator.repositories.pubsponsoredcontent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SponsoredContentRepositoryImpl_Factory implements Factory<SponsoredContentRepositoryImpl> {
  public final Provider<Json> jsonProvider;

  public SponsoredContentRepositoryImpl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SponsoredContentRepositoryImpl get() {
    // Nothing is cached, so every get yields a new repository.
    return newInstance(jsonProvider.get());
  }

  public static SponsoredContentRepositoryImpl_Factory create(Provider<Json> jsonProvider) {
    return new SponsoredContentRepositoryImpl_Factory(jsonProvider);
  }

  public static SponsoredContentRepositoryImpl newInstance(Json json) {
    return new SponsoredContentRepositoryImpl(json);
  }
}
