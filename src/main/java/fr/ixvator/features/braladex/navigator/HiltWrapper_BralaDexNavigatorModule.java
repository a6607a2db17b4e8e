/*
 * Hilt wrapper that installs BralaDexNavigatorModule into SingletonComponent, so its bindings are
 * available application-wide; the class has no members.
 */
package fr.ixvator.features.braladex.navigator;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
        includes = {
                BralaDexNavigatorModule.class
        }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = BralaDexNavigatorModule.class
)
public final class HiltWrapper_BralaDexNavigatorModule {
}
