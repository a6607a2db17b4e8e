/*
 * Includes LanmeTraLabelNotGeneratedModule and installs it in Hilt's SingletonComponent, so that
 * module's bindings can be injected from the application-level graph and its child components.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LanmeTraLabelNotGeneratedModule.class
)
@dagger.Module(
    includes = LanmeTraLabelNotGeneratedModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_LanmeTraLabelNotGeneratedModule {
}
