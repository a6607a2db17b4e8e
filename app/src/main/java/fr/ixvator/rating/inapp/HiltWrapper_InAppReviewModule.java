/*
 * Registers the bindings declared in InAppReviewModule in the application-wide singleton component
 * by listing it in includes, so the rest of the singleton graph can use them.
 */
package fr.ixvator.rating.inapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = InAppReviewModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = InAppReviewModule.class
)
public final class HiltWrapper_InAppReviewModule {
}
