/*
 * Builds FileKeyValueStoreImplOld objects from three providers. The create method wraps the
 * providers without resolving them. On each get, the providers are resolved in the order Context,
 * Gson, CoroutineScope, and the results go to newInstance, which calls the constructor directly.
 * The binding has no scope, so every get call produces a separate store instance.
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

/**
 * The Context is qualified as the application context, the Gson instance comes from the SearchGson
 * binding rather than any unqualified Gson, and the scope is Dispatcher-qualified.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FileKeyValueStoreImplOld_Factory implements Factory<FileKeyValueStoreImplOld> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public FileKeyValueStoreImplOld_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FileKeyValueStoreImplOld get() {
    // The argument order here has to match the parameter order of newInstance exactly, because
    // Context, Gson and CoroutineScope are different types and a swap would not compile.
    return newInstance(contextProvider.get(), gsonProvider.get(), coroutineScopeProvider.get());
  }

  public static FileKeyValueStoreImplOld_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new FileKeyValueStoreImplOld_Factory(contextProvider, gsonProvider, coroutineScopeProvider);
  }

  // Callers that already hold the three dependencies can use this static method to skip the
  // providers. It does not check its arguments for null.
  public static FileKeyValueStoreImplOld newInstance(Context context, Gson gson,
      CoroutineScope coroutineScope) {
    return new FileKeyValueStoreImplOld(context, gson, coroutineScope);
  }
}
