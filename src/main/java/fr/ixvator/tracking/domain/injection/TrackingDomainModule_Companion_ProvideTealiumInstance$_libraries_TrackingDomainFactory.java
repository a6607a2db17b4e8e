/*
 * Exposes the module's Tealium instance to the graph as a nullable binding. The factory has no
 * state, so create always returns the one shared instance held in InstanceHolder, and get forwards
 * to the module companion on every call.
 */
package fr.ixvator.tracking.domain.injection;

import com.tealium.library.Tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingDomainModule_Companion_ProvideTealiumInstance$_libraries_TrackingDomainFactory implements Factory<Tealium> {
  @Override
  public @Nullable Tealium get() {
    return provideTealiumInstance$_libraries_TrackingDomain();
  }

  public static TrackingDomainModule_Companion_ProvideTealiumInstance$_libraries_TrackingDomainFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Unlike the non-null provides path, there is no null check here, so consumers receive null
   * whenever the module returns it.
   */
  public static @Nullable Tealium provideTealiumInstance$_libraries_TrackingDomain() {
    return TrackingDomainModule.Companion.provideTealiumInstance$_libraries_TrackingDomain();
  }

  private static final class InstanceHolder {
    private static final TrackingDomainModule_Companion_ProvideTealiumInstance$_libraries_TrackingDomainFactory INSTANCE = new TrackingDomainModule_Companion_ProvideTealiumInstance$_libraries_TrackingDomainFactory();
  }
}
