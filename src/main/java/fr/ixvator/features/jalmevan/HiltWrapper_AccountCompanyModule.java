/*
 * Pulls AccountCompanyModule's bindings into the application-wide SingletonComponent by including
 * it in a module installed there.
 */
package fr.ixvator.features.jalmevan;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        AccountCompanyModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountCompanyModule.class
)
public final class HiltWrapper_AccountCompanyModule {
}
