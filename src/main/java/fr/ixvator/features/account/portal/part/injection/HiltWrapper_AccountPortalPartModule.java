/*
 * Registers the bindings declared in AccountPortalPartModule with Dagger Hilt's application-wide
 * singleton component, by including that module unchanged.
 */
package fr.ixvator.features.account.portal.part.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@SuppressWarnings("ALL")
@Module(
    includes = AccountPortalPartModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountPortalPartModule.class
)
public final class HiltWrapper_AccountPortalPartModule {
}
