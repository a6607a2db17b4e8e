/*
 * Registers Dagger-Android injectors for two activities at activity scope.
 */
package fr.ixvator.ui.activities.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.ui.activities.BaseActivity
import fr.ixvator.ui.activities.MainActivity

/**
 * Dagger module for BaseActivity and MainActivity
 */
@Module
abstract class MainModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBaseActivityInjector(): BaseActivity

    /**
     * MainActivity's generated subcomponent also installs MainActivityModule, so the fragments
     * declared there get their injectors inside this activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun contributeMainActivityInjector(): MainActivity
}
