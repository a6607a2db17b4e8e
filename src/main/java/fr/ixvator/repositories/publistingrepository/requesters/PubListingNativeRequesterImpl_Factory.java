/*
 * Builds PubListingNativeRequesterImpl for Dagger from five providers: application context,
 * configuration, the native redirect URL repository, a coroutine scope and a Json instance. get()
 * resolves every provider on each call, in constructor order, and passes the values to
 * newInstance. The QualifierMetadata lists Hilt's application-context qualifier and a dispatcher
 * qualifier. So the Context here is the application context, and one other dependency is bound
 * under the dispatcher qualifier.
 */
package fr.ixvator.repositories.publistingrepository.requesters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.publistingrepository.nativeadredirect.NativeRedirectUrlRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "fr.ixvator.libraries.dispatchers.Dispatcher"})
@DaggerGenerated
public final class PubListingNativeRequesterImpl_Factory implements Factory<PubListingNativeRequesterImpl> {
  // Bound under the application-context qualifier, so the requester receives the application
  // Context and not an activity's.
  public final Provider<Context> applicationContextProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<NativeRedirectUrlRepository> nativeRedirectUrlRepositoryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  // The Json instance given to the requester; its settings come from whatever the graph binds and
  // are not set here.
  public final Provider<Json> jsonProvider;

  public PubListingNativeRequesterImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<NativeRedirectUrlRepository> nativeRedirectUrlRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Json> jsonProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationProvider = configurationProvider;
    this.nativeRedirectUrlRepositoryProvider = nativeRedirectUrlRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PubListingNativeRequesterImpl get() {
    // Each call resolves all five providers, so any dependency that is not scoped is created anew
    // for every requester.
    return newInstance(applicationContextProvider.get(), configurationProvider.get(), nativeRedirectUrlRepositoryProvider.get(), coroutineScopeProvider.get(), jsonProvider.get());
  }

  public static PubListingNativeRequesterImpl_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Configuration> configurationProvider,
      Provider<NativeRedirectUrlRepository> nativeRedirectUrlRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Json> jsonProvider) {
    return new PubListingNativeRequesterImpl_Factory(applicationContextProvider, configurationProvider, nativeRedirectUrlRepositoryProvider, coroutineScopeProvider, jsonProvider);
  }

  // Static path for building a requester from values already resolved, skipping the providers.
  public static PubListingNativeRequesterImpl newInstance(Context applicationContext,
      Configuration configuration, NativeRedirectUrlRepository nativeRedirectUrlRepository,
      CoroutineScope coroutineScope, Json json) {
    return new PubListingNativeRequesterImpl(applicationContext, configuration, nativeRedirectUrlRepository, coroutineScope, json);
  }
}
