/*
 * Turns TrackingModule.provideXitiTrackerBuilder into a Dagger Factory whose get() gathers a
 * Tracker, the property map and the UserService from three providers and hands them to the module.
 * Because the module method only calls the builder's constructor, each get() yields a new builder
 * around whatever the providers return. The static create() mirrors the constructor for callers
 * that want a Factory-typed result.
 */
package fr.ixvator.dagger.module;

import com.atinternet.tracker.Tracker;

import dagger.internal.Factory;

import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.services.UserService;

import java.util.Map;

import javax.inject.Provider;

public final class TrackingModule_ProvideXitiTrackerBuilderFactory implements Factory<XitiTracker.XitiTrackerBuilder> {
  private final TrackingModule module;
  private final Provider<Tracker> trackerProvider;
  private final Provider<Map<String, Object>> xitiPropertiesProvider;
  private final Provider<UserService> userServiceProvider;

  public TrackingModule_ProvideXitiTrackerBuilderFactory(TrackingModule module,
      Provider<Tracker> trackerProvider,
      Provider<Map<String, Object>> xitiPropertiesProvider,
      Provider<UserService> userServiceProvider) {
    // The asserts check only when enabled; the module and all three providers are required.
    assert module != null;
    this.module = module;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert xitiPropertiesProvider != null;
    this.xitiPropertiesProvider = xitiPropertiesProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public XitiTracker.XitiTrackerBuilder get() {
    // The property map may be empty when the plist asset could not be read or parsed, since the
    // module falls back to an empty HashMap then.
    XitiTracker.XitiTrackerBuilder provided = module.provideXitiTrackerBuilder(trackerProvider.get(), xitiPropertiesProvider.get(), userServiceProvider.get());
    // The shown module always returns a new builder, so this check only matters if that method is
    // changed to return null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<XitiTracker.XitiTrackerBuilder> create(TrackingModule module,
      Provider<Tracker> trackerProvider,
      Provider<Map<String, Object>> xitiPropertiesProvider,
      Provider<UserService> userServiceProvider) {
    return new TrackingModule_ProvideXitiTrackerBuilderFactory(module, trackerProvider, xitiPropertiesProvider, userServiceProvider);
  }
}
