/*
 * Declares the one method the activity component exposes for injecting GalneMexActivity. The
 * activity must go through it before any of its injected fields are read.
 */
package fr.ixvator.features.galnemex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects GalneMexActivity's fields.
 */
@OriginatingElement(
        topLevelClass = GalneMexActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GalneMexActivity_GeneratedInjector {
    void injectGalneMexActivity(
            GalneMexActivity galneMexActivity);
}
