/*
 * Installs AccountPasswordModule's bindings in the application-wide singleton component by
 * including it in a module installed there.
 */
package fr.ixvator.features.accountpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AccountPasswordModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AccountPasswordModule.class)
public final class HiltWrapper_AccountPasswordModule {
}
