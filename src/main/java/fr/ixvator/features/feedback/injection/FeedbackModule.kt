/*
 * Hilt module in the singleton component that binds the navigator and survey URL generator
 * interfaces to their implementations, so injecting either interface yields the concrete class.
 */
package fr.ixvator.features.feedback.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.feedback.SurveyUrlGenerator
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.feedback.TransactionFeedbackNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface FeedbackModule {

    @Binds
    fun bindNavigator(
        impl: TransactionFeedbackNavigatorImpl
    ): TransactionFeedbackNavigator

    /**
     * The bound type is the Impl nested in the interface, which Dagger must be able to build
     * itself.
     */
    @Binds
    fun bindSurveyUrlGenerator(
        impl: SurveyUrlGenerator.Impl
    ): SurveyUrlGenerator
}
