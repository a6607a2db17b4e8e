/*
 * Puts KycFormModule's bindings into Hilt's SingletonComponent by including it in an empty module
 * that carries the InstallIn annotation.
 */
package fr.ixvator.kyc.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = KycFormModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = KycFormModule.class
)
public final class HiltWrapper_KycFormModule {
}
