/*
 * Declares the entry point through which Hilt's activity component fills a BririVexActivity's
 * injected members; the component, not this interface, implements injectBririVexActivity.
 */
package fr.ixvator.features.bririvex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BririVexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BririVexActivity_GeneratedInjector {
  void injectBririVexActivity(BririVexActivity bririVexActivity);
}
