/*
 * Binds TransactionFeedbackNavigator to TransactionFeedbackNavigatorImpl in the singleton
 * component, so each injection of the interface receives that implementation.
 */
package fr.ixvator.features.feedback.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.feedback.TransactionFeedbackNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface TransactionFeedbackNavigatorModule {
    @Binds
    fun bindNavigator(impl: TransactionFeedbackNavigatorImpl): TransactionFeedbackNavigator
}
