/*
 * Contributes ZalvaVikActivity's injector with its fragment module and binds the part-ads
 * presenter interface.
 */
package fr.ixvator.feature.profile.part.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.profile.part.ui.activities.ZalvaVikActivity
import fr.ixvator.feature.profile.part.ui.fragments.PartAdsContract
import fr.ixvator.feature.profile.part.ui.fragments.PartAdsPresenter
import fr.ixvator.feature.profile.part.ui.injection.ZalvaVikActivityModule

@Module
abstract class ZalvaVikModule {
    /**
     * ZalvaVikActivityModule is installed in the activity subcomponent only.
     */
    @Suppress("UnusedPrivateMember")
    @ActivityScope
    @ContributesAndroidInjector(modules = [(ZalvaVikActivityModule::class)])
    abstract fun contributeZalvaVikActivityInjector(): ZalvaVikActivity

    /**
     * Requests for PartAdsContract.Presenter resolve to PartAdsPresenter, which Dagger must itself
     * be able to build.
     */
    @Binds
    abstract fun providePartAdsPresenter(presenter: PartAdsPresenter): PartAdsContract.Presenter
}
