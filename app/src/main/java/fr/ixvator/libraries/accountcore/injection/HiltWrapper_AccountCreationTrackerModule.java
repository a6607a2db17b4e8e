/*
 * Places the bindings of AccountCreationTrackerModule in Hilt's application-wide singleton
 * component by including that module from an empty Dagger module installed there.
 */
package fr.ixvator.libraries.accountcore.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AccountCreationTrackerModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountCreationTrackerModule.class
)
public final class HiltWrapper_AccountCreationTrackerModule {
}
