/*
 * Places the bindings of SecureLoginCookieUseCaseModule in the SingletonComponent, so they can be
 * injected anywhere in the application-level object graph.
 */
package fr.ixvator.libraries.securelogincookiehandler;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SecureLoginCookieUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SecureLoginCookieUseCaseModule.class
)
public final class HiltWrapper_SecureLoginCookieUseCaseModule {
}
