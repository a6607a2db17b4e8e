package fr.ixvator.ixbenia

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope

/**
 * Lets Dagger inject IxbeniaActivity, scoped to that activity.
 */
@Module
internal abstract class IxbeniaModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeIxbeniaActivityInjector(): IxbeniaActivity
}
