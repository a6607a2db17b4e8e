/*
 * Supplies SavedSearchParserImpl objects to the Dagger graph. get() takes a Gson from the injected
 * provider and hands it to newInstance, which calls the parser's constructor. create() and
 * newInstance let other factories wire this binding or build a parser from an existing Gson. The
 * SearchGson qualifier marks which Gson binding feeds the provider.
 */
package fr.ixvator.repositories.savedsearch.local;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.SearchGson")
@DaggerGenerated
public final class SavedSearchParserImpl_Factory implements Factory<SavedSearchParserImpl> {
  public final Provider<Gson> gsonProvider;

  public SavedSearchParserImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavedSearchParserImpl get() {
    // A new parser is built on each call and nothing is cached here, so reuse can only come from
    // whatever wraps this factory.
    return newInstance(gsonProvider.get());
  }

  public static SavedSearchParserImpl_Factory create(Provider<Gson> gsonProvider) {
    return new SavedSearchParserImpl_Factory(gsonProvider);
  }

  public static SavedSearchParserImpl newInstance(Gson gson) {
    return new SavedSearchParserImpl(gson);
  }
}
