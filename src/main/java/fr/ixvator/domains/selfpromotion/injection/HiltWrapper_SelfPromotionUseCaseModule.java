/*
 * Installs the bindings of SelfPromotionUseCaseModule into Hilt's singleton component by including
 * that module in an InstallIn module.
 */
package fr.ixvator.domains.selfpromotion.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(
    includes = SelfPromotionUseCaseModule.class
)
@OriginatingElement(
    topLevelClass = SelfPromotionUseCaseModule.class
)
public final class HiltWrapper_SelfPromotionUseCaseModule {
}
