package fr.ixvator.dorbenex.rightsobligations.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.dorbenex.rightsobligations.RightAndObligationActivity

/**
 * Dagger module that has dagger-android generate an activity-scoped injector subcomponent for
 * RightAndObligationActivity.
 */
@Module
internal abstract class RightAndObligationsModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRightAndObligationActivityInjector(): RightAndObligationActivity
}
