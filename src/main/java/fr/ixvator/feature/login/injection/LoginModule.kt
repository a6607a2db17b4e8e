/*
 * Dagger module that generates an Android injector for LoginActivity, scoped to the activity and
 * built with the bindings from LoginActivityModule.
 */
package fr.ixvator.feature.login.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.login.ui.activities.LoginActivity
import fr.ixvator.feature.login.ui.injection.LoginActivityModule

@Module
abstract class LoginModule {

    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    @ActivityScope
    abstract fun contributeLoginActivityInjector(): LoginActivity
}
