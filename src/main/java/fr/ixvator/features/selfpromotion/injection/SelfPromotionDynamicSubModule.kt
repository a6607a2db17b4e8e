/*
 * Declares a Dagger module in which each annotated method makes dagger.android generate an
 * injector for one self-promotion widget fragment, so those fragments can be given their
 * dependencies.
 */
package fr.ixvator.features.selfpromotion.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCountdownFragment
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCtaFragment
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionImageFragment
import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionTextFragment

@Module
interface SelfPromotionDynamicSubModule {

    /**
     * Only the return type matters here: it picks the fragment that gets an injector, and a new
     * widget fragment needs its own such method.
     */
    @ContributesAndroidInjector
    fun contributeSelfPromotionCountdownFragment(): SelfPromotionCountdownFragment

    @ContributesAndroidInjector
    fun contributeSelfPromotionCtaFragment(): SelfPromotionCtaFragment

    @ContributesAndroidInjector
    fun contributeSelfPromotionImageFragment(): SelfPromotionImageFragment

    @ContributesAndroidInjector
    fun contributeSelfPromotionTextFragment(): SelfPromotionTextFragment
}
