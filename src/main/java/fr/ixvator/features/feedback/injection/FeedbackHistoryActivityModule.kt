/*
 * Binds the feedback history activity as the SavedStateRegistryOwner inside its injector
 * subcomponent, so saved-state dependencies can be resolved there.
 */
package fr.ixvator.features.feedback.injection

import androidx.savedstate.SavedStateRegistryOwner

import dagger.Binds
import dagger.Module

import fr.ixvator.features.feedback.listing.FeedbackHistoryActivity

@Module
interface FeedbackHistoryActivityModule {
    @Binds
    fun bindSavedStateRegistryOwner(activity: FeedbackHistoryActivity): SavedStateRegistryOwner
}
