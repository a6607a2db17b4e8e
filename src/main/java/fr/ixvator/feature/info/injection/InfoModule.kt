/*
 * Dagger module that generates the activity-scoped injector for InfoActivity. Installing
 * InfoActivityModule makes the InfoFragment injector a child of that activity's subcomponent.
 */
package fr.ixvator.feature.info.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.info.InfoActivity

@Module
abstract class InfoModule {

    @ContributesAndroidInjector(modules = [InfoActivityModule::class])
    @ActivityScope
    abstract fun contributeInfoActivityInjector(): InfoActivity

}
