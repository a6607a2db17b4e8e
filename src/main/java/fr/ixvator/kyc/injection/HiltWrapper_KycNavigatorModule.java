/*
 * Puts KycNavigatorModule's bindings into Hilt's SingletonComponent by including that module in an
 * empty module installed there.
 */
package fr.ixvator.kyc.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = KycNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = KycNavigatorModule.class
)
public final class HiltWrapper_KycNavigatorModule {
}
