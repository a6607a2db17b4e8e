/*
 * Supplies GsonParserHandler instances to Dagger, building each one around the Gson that its
 * provider returns. The qualifier metadata records that this Gson is the one marked
 * PersonalDataGson.
 */
package fr.ixvator.repositories.user.parserhandler;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.PersonalDataGson")
@DaggerGenerated
public final class GsonParserHandler_Factory implements Factory<GsonParserHandler> {
  /**
   * This provider is queried on every get(), so whether handlers share one Gson depends on how
   * that provider is scoped.
   */
  public final Provider<Gson> gsonProvider;

  public GsonParserHandler_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonParserHandler get() {
    return newInstance(gsonProvider.get());
  }

  public static GsonParserHandler_Factory create(Provider<Gson> gsonProvider) {
    return new GsonParserHandler_Factory(gsonProvider);
  }

  public static GsonParserHandler newInstance(Gson gson) {
    return new GsonParserHandler(gson);
  }
}
