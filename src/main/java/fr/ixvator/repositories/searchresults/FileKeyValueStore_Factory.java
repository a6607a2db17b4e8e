/*
 * Builds FileKeyValueStore objects from three provided dependencies: an Android Context, a Gson
 * and a CoroutineScope. QualifierMetadata lists SearchGson and Dispatcher as the qualifiers these
 * dependencies rely on, so matching qualified bindings must exist in the graph.
 */
package fr.ixvator.repositories.searchresults;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class FileKeyValueStore_Factory implements Factory<FileKeyValueStore> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public FileKeyValueStore_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FileKeyValueStore get() {
    // The three providers are queried on each call in the order Context, Gson, CoroutineScope, and
    // the results go straight into a new store with nothing cached.
    return newInstance(contextProvider.get(), gsonProvider.get(), coroutineScopeProvider.get());
  }

  public static FileKeyValueStore_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new FileKeyValueStore_Factory(contextProvider, gsonProvider, coroutineScopeProvider);
  }

  // Static entry point for building a store without providers when the three objects are already
  // at hand.
  public static FileKeyValueStore newInstance(Context context, Gson gson,
      CoroutineScope coroutineScope) {
    return new FileKeyValueStore(context, gson, coroutineScope);
  }
}
