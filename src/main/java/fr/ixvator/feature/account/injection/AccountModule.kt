/*
 * Dagger module for the account feature: it generates an activity-scoped injector for
 * AccountActivity whose subcomponent also installs AccountActivityModule, and binds three
 * presenter contracts to their concrete classes. The Binds methods carry no scope of their own, so
 * a request for a Contract.Presenter gets whatever scope the concrete class declares.
 */
package fr.ixvator.feature.account.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.account.ui.activities.AccountActivity
import fr.ixvator.feature.account.ui.fragments.editProfile.AccountEditProfileContract
import fr.ixvator.feature.account.ui.fragments.editProfile.AccountEditProfilePresenter
import fr.ixvator.feature.account.ui.fragments.email.AccountEmailContract
import fr.ixvator.feature.account.ui.fragments.email.AccountEmailPresenter
import fr.ixvator.feature.account.ui.fragments.password.AccountPasswordContract
import fr.ixvator.feature.account.ui.fragments.password.AccountPasswordPresenter
import fr.ixvator.feature.account.ui.injection.AccountActivityModule

@Module
abstract class AccountModule {

    @ContributesAndroidInjector(modules = [AccountActivityModule::class])
    @ActivityScope
    abstract fun contributeAccountActivityInjector(): AccountActivity

    /**
     * Dagger must be able to build AccountEmailPresenter itself, for example through an Inject
     * constructor, or the graph fails to compile.
     */
    @Binds
    abstract fun provideAccountEmailPresenter(
        presenter: AccountEmailPresenter
    ): AccountEmailContract.Presenter

    @Binds
    abstract fun provideAccountPasswordPresenter(
        presenter: AccountPasswordPresenter
    ): AccountPasswordContract.Presenter

    @Binds
    abstract fun provideEditProfilePresenter(
        presenter: AccountEditProfilePresenter
    ): AccountEditProfileContract.Presenter
}
