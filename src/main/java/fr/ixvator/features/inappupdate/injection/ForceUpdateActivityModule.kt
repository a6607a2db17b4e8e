/*
 * Provides the @UpdateFromStore Boolean by reading a flag from the intent that launched
 * ForceUpdateActivity, so the activity must be bindable in the singleton graph.
 */
package fr.ixvator.features.inappupdate.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity

@Module
@InstallIn(SingletonComponent::class)
class ForceUpdateActivityModule {

    @Provides
    @UpdateFromStore
    fun provideUpdateFromStore(activity: ForceUpdateActivity): Boolean {
        // A missing "should_update_from_store" extra yields false.
        return activity.intent.getBooleanExtra(
            "should_update_from_store",
            false
        )
    }
}
