/*
 * Registers PubCommonModule's bindings in Hilt's application-wide singleton component by including
 * it in a module installed there.
 */
package fr.ixvator.libraries.pubcommon.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        PubCommonModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PubCommonModule.class)
public final class HiltWrapper_PubCommonModule {
}
