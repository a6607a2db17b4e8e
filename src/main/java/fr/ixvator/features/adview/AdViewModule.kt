/*
 * Dagger module that pulls in the pictures module and generates a fragment-scoped injector for
 * AdViewFragment, using the bindings from AdViewFragmentModule.
 */
package fr.ixvator.features.adview

import dagger.android.ContributesAndroidInjector
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.adview.injection.AdViewFragmentModule
import fr.ixvator.features.adview.pictures.injection.AdPicturesModule

@Module(includes = [AdPicturesModule::class])
abstract class AdViewModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [AdViewFragmentModule::class])
    abstract fun contributesAdFragment(): AdViewFragment
}
