/*
 * Lets dependencies that ask for a RealEstateListener receive the injected RealEstateActivity
 * itself.
 */
package fr.ixvator.features.adview.realestate.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.features.adview.realestate.RealEstateActivity
import fr.ixvator.features.adview.realestate.RealEstateListener

@Module
abstract class RealEstateListenerModule {

    @Binds
    abstract fun bindRealEstateListener(
        activity: RealEstateActivity
    ): RealEstateListener
}
