/*
 * Dagger module that generates an activity-scoped subcomponent for injecting
 * CreateBuyerOfferActivity, with CreateBuyerOfferActivityModule installed in it. It also builds
 * BuyerOfferTracker from the graph's TealiumTagger.
 */
package fr.ixvator.p2pbuyeroffer.injection

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferActivity
import fr.ixvator.p2pbuyeroffer.tracking.BuyerOfferTracker
import fr.ixvator.tracking.tealium.TealiumTagger
import kotlin.jvm.JvmStatic

@Module
abstract class BuyerOfferModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [CreateBuyerOfferActivityModule::class])
    abstract fun contributeCreateBuyerOfferActivityInjector(): CreateBuyerOfferActivity

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideCreateBuyerOfferTracker(tealiumTagger: TealiumTagger): BuyerOfferTracker {
            return BuyerOfferTracker(tealiumTagger)
        }
    }
}
