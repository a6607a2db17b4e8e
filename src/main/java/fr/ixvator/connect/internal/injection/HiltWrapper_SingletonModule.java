/*
 * Registers SingletonModule's bindings in SingletonComponent, the application-wide component, so
 * its Singleton-scoped providers yield one instance per application.
 */
package fr.ixvator.connect.internal.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = SingletonModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = fr.ixvator.connect.internal.injection.SingletonModule.class)
public final class HiltWrapper_SingletonModule {
}
