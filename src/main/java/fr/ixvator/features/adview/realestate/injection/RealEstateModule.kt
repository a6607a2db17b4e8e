/*
 * Generates the activity's injector component in activity scope. It combines the activity
 * bindings, the listener binding and the fragment injector module, so that fragments are injected
 * under the activity.
 */
package fr.ixvator.features.adview.realestate.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.adview.realestate.RealEstateActivity

@Module
abstract class RealEstateModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            RealEstateActivityModule::class,
            RealEstateListenerModule::class,
            RealEstateFragmentsModule::class
        ]
    )
    abstract fun contributeRealEstateActivityInjector(): RealEstateActivity
}
