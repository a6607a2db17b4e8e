/*
 * Creates TrackingConfigurationParser instances from a Gson and a CoroutineDispatcher, each pulled
 * from its own provider when get() runs. newInstance() holds the single constructor call, shared
 * by get() and by callers that already have both objects.
 */
package fr.ixvator.repositories.trackingConfiguration.mappers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.DefaultDispatcher")
@DaggerGenerated
public final class TrackingConfigurationParser_Factory implements Factory<TrackingConfigurationParser> {
  /**
   * Which Gson binding feeds this provider is decided outside this class, and no Gson qualifier
   * appears in its metadata.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TrackingConfigurationParser_Factory(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackingConfigurationParser get() {
    // Gson is resolved before the dispatcher, and neither is cached, so every parser built here
    // calls both providers again.
    return newInstance(gsonProvider.get(), dispatcherProvider.get());
  }

  public static TrackingConfigurationParser_Factory create(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TrackingConfigurationParser_Factory(gsonProvider, dispatcherProvider);
  }

  public static TrackingConfigurationParser newInstance(Gson gson,
      CoroutineDispatcher dispatcher) {
    // This is a plain constructor call whose result cannot be null, so this path carries no null
    // check.
    return new TrackingConfigurationParser(gson, dispatcher);
  }
}
