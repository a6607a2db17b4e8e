/*
 * Supplies SavedSearchParserJsonImpl objects to the Dagger graph. get() takes a kotlinx Json
 * instance from the injected provider and passes it to newInstance, which calls the parser's
 * constructor. The qualifier metadata lists no qualifier, so the unqualified Json binding is the
 * one injected.
 */
package fr.ixvator.repositories.savedsearch.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchParserJsonImpl_Factory implements Factory<SavedSearchParserJsonImpl> {
  public final Provider<Json> jsonProvider;

  public SavedSearchParserJsonImpl_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SavedSearchParserJsonImpl get() {
    // A new parser is built on each call and nothing is cached here; the Json is fetched from the
    // provider at that moment.
    return newInstance(jsonProvider.get());
  }

  public static SavedSearchParserJsonImpl_Factory create(Provider<Json> jsonProvider) {
    return new SavedSearchParserJsonImpl_Factory(jsonProvider);
  }

  public static SavedSearchParserJsonImpl newInstance(Json json) {
    return new SavedSearchParserJsonImpl(json);
  }
}
