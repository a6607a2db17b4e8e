/*
 * Entry module of the deposit feature: it includes the escrow binding module and generates an
 * activity-scoped injector for NewDepositActivity, whose subcomponent installs
 * NewDepositActivityModule with the fragment injectors.
 */
package fr.ixvator.feature.newdeposit.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.newdeposit.activity.NewDepositActivity

/**
 * Dagger module for NewDeposit feature.
 */
@Module(includes = [ExtraDepositFieldsModule::class])
abstract class NewDepositModule {

    @ContributesAndroidInjector(modules = [NewDepositActivityModule::class])
    @ActivityScope
    abstract fun contributeNewDepositActivityInjector(): NewDepositActivity
}
