/*
 * Includes P2PCancellationReasonModule so its bindings are installed in the singleton component;
 * the class itself declares no bindings.
 */
package fr.ixvator.features.p2pcancellationreason;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = P2PCancellationReasonModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = P2PCancellationReasonModule.class
)
public final class HiltWrapper_P2PCancellationReasonModule {
}
