/*
 * Empty Dagger module whose only role is to include SelfPromotionUseCaseModule's bindings.
 */
package fr.ixvator.p2pawarenessbanner.injection

import dagger.Module
import fr.ixvator.usecases.selfpromotion.injection.SelfPromotionUseCaseModule

@Module(includes = [SelfPromotionUseCaseModule::class])
interface P2PAwarenessBannerModule
