/*
 * Installs AccountPhoneNumberModule's bindings in the application-wide singleton component by
 * including it in a module installed there.
 */
package fr.ixvator.features.accountphonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AccountPhoneNumberModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AccountPhoneNumberModule.class)
public final class HiltWrapper_AccountPhoneNumberModule {
}
