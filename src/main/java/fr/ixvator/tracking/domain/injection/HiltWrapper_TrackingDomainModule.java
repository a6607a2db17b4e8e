/*
 * Installs TrackingDomainModule into Hilt's SingletonComponent by including it as a Dagger module.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TrackingDomainModule.class
)
@Module(includes = {
    TrackingDomainModule.class
})
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_TrackingDomainModule {
}
