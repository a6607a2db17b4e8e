/*
 * Installs SavedSearchTrackingModule in Hilt's SingletonComponent by including it in this
 * otherwise empty Dagger module, so its bindings live for the whole application.
 */
package com.fenlelia.libraries.savedsearchtracking.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {SavedSearchTrackingModule.class}
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SavedSearchTrackingModule.class
)
public final class HiltWrapper_SavedSearchTrackingModule {
}
