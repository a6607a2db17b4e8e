/*
 * Hilt wrapper module that pulls TrackingCategoryModule's bindings into the SingletonComponent,
 * making them available application-wide.
 */
package fr.ixvator.usecases.trackingcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = TrackingCategoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TrackingCategoryModule.class
)
public final class HiltWrapper_TrackingCategoryModule {
}
