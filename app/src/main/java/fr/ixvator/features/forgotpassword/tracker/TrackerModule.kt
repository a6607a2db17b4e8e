/*
 * Hilt module in the ViewModel component that exposes ForgotPasswordTracker behind the
 * TrackerHandler function interface by wrapping its invoke method reference.
 */
package fr.ixvator.features.forgotpassword.tracker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal object TrackerModule {

    /**
     * Provides a [TrackerHandler] delegating to [ForgotPasswordTracker].
     */
    @Provides
    fun bindTrackerHandler(tracker: ForgotPasswordTracker): TrackerHandler {
        return TrackerHandler(tracker::invoke)
    }
}
