/*
 * Builds TrackingEventEmitterImpl instances from a set of TrackingEventListener, fetched from its
 * provider on each get() and passed to the constructor through newInstance.
 */
package fr.ixvator.tracking.domain.trackingEventEmitterListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingEventEmitterImpl_Factory implements Factory<TrackingEventEmitterImpl> {
  /**
   * Yields the listener set in one call per get(); the emitter takes the set as a whole rather
   * than individual listeners, so adding a listener means adding it to that set binding.
   */
  public final Provider<Set<TrackingEventListener>> listenersProvider;

  public TrackingEventEmitterImpl_Factory(
      Provider<Set<TrackingEventListener>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  @Override
  public TrackingEventEmitterImpl get() {
    return newInstance(listenersProvider.get());
  }

  public static TrackingEventEmitterImpl_Factory create(
      Provider<Set<TrackingEventListener>> listenersProvider) {
    return new TrackingEventEmitterImpl_Factory(listenersProvider);
  }

  public static TrackingEventEmitterImpl newInstance(Set<TrackingEventListener> listeners) {
    return new TrackingEventEmitterImpl(listeners);
  }
}
