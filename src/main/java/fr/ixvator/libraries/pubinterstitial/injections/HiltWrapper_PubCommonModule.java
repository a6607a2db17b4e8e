/*
 * Pulls PubCommonModule into the singleton component through the includes list so that its
 * bindings are available app-wide; the class body is empty.
 */
package fr.ixvator.libraries.pubinterstitial.injections;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PubCommonModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubCommonModule.class
)
public final class HiltWrapper_PubCommonModule {
}
