/*
 * Makes the OldTransactionFeedbackActivity instance available wherever a SavedStateRegistryOwner
 * is injected.
 */
package fr.ixvator.features.feedback.injection

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.features.feedback.OldTransactionFeedbackActivity

@Module
interface OldTransactionFeedbackActivityProviderModule {
    @Binds
    fun bindSavedStateRegistryOwner(activity: OldTransactionFeedbackActivity): SavedStateRegistryOwner
}
