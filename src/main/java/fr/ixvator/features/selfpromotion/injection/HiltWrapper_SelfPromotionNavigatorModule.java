/*
 * Registers SelfPromotionNavigatorModule with Hilt's SingletonComponent through this empty wrapper
 * module, which only includes it and records it as the originating element.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        SelfPromotionNavigatorModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SelfPromotionNavigatorModule.class
)
public final class HiltWrapper_SelfPromotionNavigatorModule {
}
