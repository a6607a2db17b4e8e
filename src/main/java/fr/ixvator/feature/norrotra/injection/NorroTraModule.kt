package fr.ixvator.feature.norrotra.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.feature.norrotra.ui.NorroTraContract
import fr.ixvator.feature.norrotra.ui.NorroTraPresenter

@Module
abstract class NorroTraModule {

    /**
     * The view asks for NorroTraContract.Presenter, and this binding makes Dagger hand it a
     * NorroTraPresenter.
     */
    @Binds
    abstract fun provideNorroTraPresenter(presenter: NorroTraPresenter): NorroTraContract.Presenter

}
