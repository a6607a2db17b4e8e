/*
 * Dagger module that asks dagger-android to generate an activity-scoped injector subcomponent for
 * LbcInboxActivity.
 */
package fr.ixvator.feature.contact.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.contact.ui.LbcInboxActivity

@Module
abstract class InboxModule {

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun contributeInboxActivityInjector(): LbcInboxActivity
}
