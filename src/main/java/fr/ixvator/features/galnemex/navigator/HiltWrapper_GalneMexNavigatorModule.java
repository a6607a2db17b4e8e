/*
 * Makes GalneMexNavigatorModule's bindings part of the Hilt SingletonComponent by including that
 * module in an installed Dagger module that has no members of its own.
 */
package fr.ixvator.features.galnemex.navigator;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = GalneMexNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GalneMexNavigatorModule.class
)
public final class HiltWrapper_GalneMexNavigatorModule {
}
