/*
 * Includes AaidProviderModule and installs it in SingletonComponent, so that module's bindings are
 * available in the singleton component.
 */
package fr.ixvator.libraries.aaidprovider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AaidProviderModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AaidProviderModule.class
)
public final class HiltWrapper_AaidProviderModule {
}
