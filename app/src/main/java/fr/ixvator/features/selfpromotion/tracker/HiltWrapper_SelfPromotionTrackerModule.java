/*
 * Makes Hilt install SelfPromotionTrackerModule into the SingletonComponent by including it in
 * this empty module, with OriginatingElement pointing back to that module.
 */
package fr.ixvator.features.selfpromotion.tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        SelfPromotionTrackerModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SelfPromotionTrackerModule.class
)
public final class HiltWrapper_SelfPromotionTrackerModule {
}
