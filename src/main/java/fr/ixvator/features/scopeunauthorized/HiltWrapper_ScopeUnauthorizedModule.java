/*
 * Registers the bindings of ScopeUnauthorizedModule in the app-wide SingletonComponent by naming
 * it as an included module of an empty holder class.
 */
package fr.ixvator.features.scopeunauthorized;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
    ScopeUnauthorizedModule.class
}
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ScopeUnauthorizedModule.class
)
public final class HiltWrapper_ScopeUnauthorizedModule {
}
