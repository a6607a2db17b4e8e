/*
 * Supplies RalneraTrackerHandler instances by passing a RalneraTracker taken from its provider to
 * the module's provideTrackerHandler method. get() resolves the tracker on every call. The static
 * create and provideTrackerHandler let callers build the factory or the handler directly.
 */
package fr.ixvator.features.ralnera.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RalneraTrackerModule_ProvideTrackerHandlerFactory implements Factory<RalneraTrackerHandler> {
  public final RalneraTrackerModule module;

  public final Provider<RalneraTracker> trackerProvider;

  public RalneraTrackerModule_ProvideTrackerHandlerFactory(RalneraTrackerModule module,
      Provider<RalneraTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RalneraTrackerHandler get() {
    return provideTrackerHandler(module, trackerProvider.get());
  }

  public static RalneraTrackerModule_ProvideTrackerHandlerFactory create(
      RalneraTrackerModule module, Provider<RalneraTracker> trackerProvider) {
    return new RalneraTrackerModule_ProvideTrackerHandlerFactory(module, trackerProvider);
  }

  public static RalneraTrackerHandler provideTrackerHandler(RalneraTrackerModule module,
      RalneraTracker tracker) {
    // A null result from the module method fails here with NullPointerException instead of being
    // handed out.
    return Preconditions.checkNotNullFromProvides(module.provideTrackerHandler(tracker));
  }
}
