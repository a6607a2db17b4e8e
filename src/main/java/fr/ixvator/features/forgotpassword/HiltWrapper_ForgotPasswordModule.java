/*
 * Installs ForgotPasswordModule into the application-wide singleton component by including it in a
 * module that carries the InstallIn annotation.
 */
package fr.ixvator.features.forgotpassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ForgotPasswordModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = ForgotPasswordModule.class
)
public final class HiltWrapper_ForgotPasswordModule {
}
