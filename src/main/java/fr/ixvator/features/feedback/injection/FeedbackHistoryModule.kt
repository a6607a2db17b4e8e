/*
 * Declares an Android injector subcomponent for the feedback history activity. It is scoped per
 * activity and includes the module that exposes the activity as a SavedStateRegistryOwner.
 */
package fr.ixvator.features.feedback.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.feedback.listing.FeedbackHistoryActivity

@Module
interface FeedbackHistoryModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [FeedbackHistoryActivityModule::class])
    fun contributeFeedbackHistoryActivityInjector(): FeedbackHistoryActivity
}
