/*
 * Adapts TrackingModule.provideTracker to Dagger's Factory interface: get() asks the context and
 * configuration providers for values and passes them to the module, which builds and configures
 * the Tracker. create() only calls the constructor.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import com.atinternet.tracker.Tracker;

import dagger.internal.Factory;

import fr.ixvator.util.configurations.Configuration;

import javax.inject.Provider;

public final class TrackingModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final TrackingModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Configuration> configurationProvider;

  public TrackingModule_ProvideTrackerFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    // These null checks depend on assertions being enabled at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Tracker get() {
    // This factory keeps no reference to earlier results, and the module always uses new, so each
    // call returns a separately configured Tracker.
    Tracker provided = module.provideTracker(contextProvider.get(), configurationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Tracker> create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new TrackingModule_ProvideTrackerFactory(module, contextProvider, configurationProvider);
  }
}
