/*
 * Dagger module whose ContributesAndroidInjector method makes Dagger generate an ActivityScope
 * injector subcomponent for SupportContactActivity.
 */
package fr.ixvator.feature.support.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.support.SupportContactActivity

@Module
internal abstract class SupportContactModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeSupportContactActivityInjector(): SupportContactActivity
}
