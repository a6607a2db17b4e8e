/*
 * Produces the Optimizely SDK's OptimizelyManager from the application Context, a
 * HoustonDatafileConfig and a HoustonEventHandler. Both of the latter come from HoustonModule
 * provider methods. get() resolves the three providers in that order. The static helper then
 * passes them to HoustonModule.Companion.providesOptimizelyManager and null-checks the result. The
 * Singleton scope recorded in the metadata lets the component keep one manager instead of building
 * a new one on every request.
 */
package com.fenlelia.libraries.experiments;

import android.content.Context;

import com.fenlelia.houston.datafile.HoustonDatafileConfig;
import com.fenlelia.houston.event.HoustonEventHandler;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HoustonModule_Companion_ProvidesOptimizelyManagerFactory implements Factory<OptimizelyManager> {
  // Resolved under the ApplicationContext qualifier, so the manager is tied to the application
  // Context.
  public final Provider<Context> contextProvider;

  public final Provider<HoustonDatafileConfig> datafileConfigProvider;

  public final Provider<HoustonEventHandler> eventHandlerProvider;

  public HoustonModule_Companion_ProvidesOptimizelyManagerFactory(Provider<Context> contextProvider,
      Provider<HoustonDatafileConfig> datafileConfigProvider,
      Provider<HoustonEventHandler> eventHandlerProvider) {
    this.contextProvider = contextProvider;
    this.datafileConfigProvider = datafileConfigProvider;
    this.eventHandlerProvider = eventHandlerProvider;
  }

  @Override
  public OptimizelyManager get() {
    // Java evaluates arguments left to right, so any work behind the Context, config and handler
    // providers finishes before the manager is created.
    return providesOptimizelyManager(contextProvider.get(), datafileConfigProvider.get(), eventHandlerProvider.get());
  }

  public static HoustonModule_Companion_ProvidesOptimizelyManagerFactory create(
      Provider<Context> contextProvider, Provider<HoustonDatafileConfig> datafileConfigProvider,
      Provider<HoustonEventHandler> eventHandlerProvider) {
    return new HoustonModule_Companion_ProvidesOptimizelyManagerFactory(contextProvider, datafileConfigProvider, eventHandlerProvider);
  }

  // Static so a caller holding ready values can build the manager directly without going through
  // any provider.
  public static OptimizelyManager providesOptimizelyManager(Context context,
      HoustonDatafileConfig datafileConfig, HoustonEventHandler eventHandler) {
    return Preconditions.checkNotNullFromProvides(HoustonModule.Companion.providesOptimizelyManager(context, datafileConfig, eventHandler));
  }
}
