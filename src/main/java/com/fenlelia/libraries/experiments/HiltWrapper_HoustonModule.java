/*
 * Includes HoustonModule in this empty module and installs it in Hilt's SingletonComponent, so
 * HoustonModule's bindings are available application-wide.
 */
package com.fenlelia.libraries.experiments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = HoustonModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HoustonModule.class
)
public final class HiltWrapper_HoustonModule {
}
