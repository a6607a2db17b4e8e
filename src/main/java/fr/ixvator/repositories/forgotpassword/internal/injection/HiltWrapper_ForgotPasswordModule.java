/*
 * Adds every binding of ForgotPasswordModule to Hilt's SingletonComponent by including that
 * module; the class itself declares no bindings.
 */
package fr.ixvator.repositories.forgotpassword.internal.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        ForgotPasswordModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ForgotPasswordModule.class
)
public final class HiltWrapper_ForgotPasswordModule {
}
