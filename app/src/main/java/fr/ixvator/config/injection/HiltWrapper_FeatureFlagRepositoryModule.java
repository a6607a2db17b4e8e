/*
 * Adds FeatureFlagRepositoryModule to the Hilt singleton component by including it in an empty
 * module, so its bindings join the application-wide graph.
 */
package fr.ixvator.config.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FeatureFlagRepositoryModule.class
)
@Module(
    includes = {
        FeatureFlagRepositoryModule.class,
    }
)
@InstallIn({
    SingletonComponent.class,
})
public final class HiltWrapper_FeatureFlagRepositoryModule {
}
