/*
 * Installs AccountPhoneNumberRepositoryModule into SingletonComponent so the bindings it declares
 * join the application-level Dagger graph.
 */
package fr.ixvator.repositories.accountphonenumber.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AccountPhoneNumberRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountPhoneNumberRepositoryModule.class
)
public final class HiltWrapper_AccountPhoneNumberRepositoryModule {
}
