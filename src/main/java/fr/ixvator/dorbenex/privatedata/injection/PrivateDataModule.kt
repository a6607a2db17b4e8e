/*
 * Dagger module for the private-data feature: it generates an activity-scoped subcomponent that
 * injects PrivateDataActivity with the bindings of PrivateDataActivityModule. It also binds the
 * concrete presenters to their contract interfaces.
 */
package fr.ixvator.dorbenex.privatedata.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.dorbenex.privatedata.ui.activities.PrivateDataActivity
import fr.ixvator.dorbenex.privatedata.ui.activities.PrivateDataContract
import fr.ixvator.dorbenex.privatedata.ui.activities.PrivateDataPresenter
import fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo.MoreInfoContract
import fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo.MoreInfoPresenter
import fr.ixvator.dorbenex.privatedata.ui.injection.PrivateDataActivityModule

@Module
abstract class PrivateDataModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [PrivateDataActivityModule::class])
    abstract fun contributePrivateDataActivityInjector(): PrivateDataActivity

    @Binds
    abstract fun providePrivateDataPresenter(presenter: PrivateDataPresenter): PrivateDataContract.Presenter

    @Binds
    abstract fun provideMoreInfoPresenter(presenter: MoreInfoPresenter): MoreInfoContract.Presenter
}
