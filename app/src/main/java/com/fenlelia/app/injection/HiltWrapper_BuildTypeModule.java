/*
 * Installs BuildTypeModule into Hilt's application-wide SingletonComponent through an empty Dagger
 * module that only includes it.
 */
package com.fenlelia.app.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = BuildTypeModule.class
)
@OriginatingElement(
    topLevelClass = BuildTypeModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_BuildTypeModule {
}
