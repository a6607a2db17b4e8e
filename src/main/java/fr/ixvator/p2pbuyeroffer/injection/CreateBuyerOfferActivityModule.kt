/*
 * Gives CreateBuyerOfferFormFragment its own generated injector, a child of the activity
 * subcomponent, so activity-scoped bindings reach it.
 */
package fr.ixvator.p2pbuyeroffer.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferFormFragment

@Module
abstract class CreateBuyerOfferActivityModule {

    @ContributesAndroidInjector
    abstract fun createBuyerOfferFormFragment(): CreateBuyerOfferFormFragment
}
