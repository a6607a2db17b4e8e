/*
 * Registers EditActivity with dagger.android so that an activity-scoped subcomponent injects it.
 * That subcomponent combines the shared ad modification bindings with the edit-specific page
 * bindings and the edit module bindings.
 */
package fr.ixvator.features.adedit.ui.edit

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.adedit.ui.modif.injection.AdModificationActivityModule

@Module
abstract class EditModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            AdModificationActivityModule::class,
            EditPageModule::class,
            EditAdModificationModule::class
        ]
    )
    /**
     * Dagger generates the subcomponent from this abstract method, and the three listed modules
     * are installed only inside it.
     */
    abstract fun contributeEditActivityInjector(): EditActivity
}
