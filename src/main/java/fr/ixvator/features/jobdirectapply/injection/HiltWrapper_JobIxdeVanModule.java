/*
 * Installs JobIxdeVanModule in the singleton component by including it in an otherwise empty
 * Dagger module, so that its bindings become available there.
 */
package fr.ixvator.features.jobdirectapply.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = JobIxdeVanModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = JobIxdeVanModule.class
)
public final class HiltWrapper_JobIxdeVanModule {
}
