/*
 * Registers the bindings declared in P2PLegalInformationModule with Dagger Hilt's application-wide
 * singleton component, by including that module unchanged.
 */
package fr.ixvator.features;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@SuppressWarnings("ALL")
@Module(
    includes = P2PLegalInformationModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = P2PLegalInformationModule.class
)
public final class HiltWrapper_P2PLegalInformationModule {
}
