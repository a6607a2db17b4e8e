/*
 * Registers in Hilt's application-level component a binding so that each request for
 * FeedbackListNavigator is served by an injected FeedbackListNavigatorImpl.
 */
package fr.ixvator.features.feedbacklist.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.feedbacklist.navigator.FeedbackListNavigator
import fr.ixvator.features.feedbacklist.navigator.FeedbackListNavigatorImpl

/**
 * Hilt Module to bind the navigator to his implementation
 */
@Module
@InstallIn(SingletonComponent::class)
interface FeedbackListModule {

    /**
     * Dagger generates this abstract method's body; the parameter type must implement the return
     * type.
     */
    @Binds
    fun bindsNavigator(impl: FeedbackListNavigatorImpl): FeedbackListNavigator
}
