/*
 * Supplies KotlinSerializationParserHandler instances, each wrapping the kotlinx.serialization
 * Json that its provider returns, under the PersonalDataJson qualifier. get() goes through
 * newInstance, which other code can also call directly with a Json it already holds.
 */
package fr.ixvator.repositories.user.parserhandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.PersonalDataJson")
@DaggerGenerated
public final class KotlinSerializationParserHandler_Factory implements Factory<KotlinSerializationParserHandler> {
  /**
   * Read once per get(); no handler is cached here, so every call yields a new handler.
   */
  public final Provider<Json> jsonProvider;

  public KotlinSerializationParserHandler_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public KotlinSerializationParserHandler get() {
    return newInstance(jsonProvider.get());
  }

  public static KotlinSerializationParserHandler_Factory create(Provider<Json> jsonProvider) {
    return new KotlinSerializationParserHandler_Factory(jsonProvider);
  }

  public static KotlinSerializationParserHandler newInstance(Json json) {
    return new KotlinSerializationParserHandler(json);
  }
}
