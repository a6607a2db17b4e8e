/*
 * Installs AccountPhoneNumberProModule into Hilt's SingletonComponent by including it from this
 * empty module, so its bindings live at application scope.
 */
package fr.ixvator.features.accountphonenumberpro;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(
    includes = {
        AccountPhoneNumberProModule.class
    }
)
@OriginatingElement(
    topLevelClass = AccountPhoneNumberProModule.class
)
public final class HiltWrapper_AccountPhoneNumberProModule {
}
