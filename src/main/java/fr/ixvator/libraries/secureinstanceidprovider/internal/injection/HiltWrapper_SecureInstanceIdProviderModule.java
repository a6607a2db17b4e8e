/*
 * Installs the bindings of SecureInstanceIdProviderModule into the SingletonComponent, making them
 * available from the application-wide component to every injection site beneath it.
 */
package fr.ixvator.libraries.secureinstanceidprovider.internal.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SecureInstanceIdProviderModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SecureInstanceIdProviderModule.class
)
public final class HiltWrapper_SecureInstanceIdProviderModule {
}
