/*
 * Dagger module that generates an activity-scoped subcomponent for injecting
 * CreatePartAccountActivity, with the bindings of AccountUseCaseModule available to it.
 */
package fr.ixvator.features.createpartaccount.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity
import fr.ixvator.usecases.accountusecase.AccountUseCaseModule

@Module
abstract class CreatePartAccountModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [AccountUseCaseModule::class])
    abstract fun contributeCreatePartAccountActivityInjector(): CreatePartAccountActivity
}
