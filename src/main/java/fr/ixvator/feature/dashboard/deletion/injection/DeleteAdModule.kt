/*
 * Dagger module that generates the activity-scoped injector subcomponent for DeleteAdActivity and
 * nests DeleteAdActivityModule inside it, so fragment injectors become its children.
 */
package fr.ixvator.feature.dashboard.deletion.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.dashboard.deletion.DeleteAdActivity

@Module
abstract class DeleteAdModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [DeleteAdActivityModule::class])
    abstract fun contributeDeleteAdActivityInjector(): DeleteAdActivity
}
