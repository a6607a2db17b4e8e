package fr.ixvator.norrotra.injection

import dagger.Binds

import fr.ixvator.norrotra.oldui.OldNorroTraContract
import fr.ixvator.norrotra.oldui.OldNorroTraPresenter

@dagger.Module
abstract class NorroTraModule {

    /**
     * Lets callers ask for the contract's Presenter and receive an OldNorroTraPresenter instance.
     */
    @Binds
    abstract fun provideNorroTraPresenter(presenter: OldNorroTraPresenter): OldNorroTraContract.Presenter
}
