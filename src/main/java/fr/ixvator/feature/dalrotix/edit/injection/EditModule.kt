/*
 * Declares the activity-scoped Dagger Android subcomponent that injects EditActivity, with
 * EditActivityModule supplying its child fragment injectors and option modules.
 */
package fr.ixvator.feature.dalrotix.edit.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.dalrotix.edit.ui.EditActivity

@Module
abstract class EditModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [EditActivityModule::class])
    abstract fun contributeEditActivityInjector(): EditActivity
}
