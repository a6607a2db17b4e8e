/*
 * Installs the bindings of SecureLoginCookieUseCaseModule into the Hilt singleton component by
 * including that module; the class body itself stays empty.
 */
package fr.ixvator.usecases.securelogincookie;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
  includes = {
    SecureLoginCookieUseCaseModule.class,
  }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SecureLoginCookieUseCaseModule.class
)
public final class HiltWrapper_SecureLoginCookieUseCaseModule {
}
