/*
 * Hilt module installed in the singleton component so that every injection of
 * AutomaticFeedbackLegalNavigator receives an AutomaticFeedbackLegalNavigatorImpl.
 */
package com.fenlelia.features.feedbackautomaticlegal.injection

import com.fenlelia.features.feedbackautomaticlegal.navigator.AutomaticFeedbackLegalNavigator
import com.fenlelia.features.feedbackautomaticlegal.navigator.AutomaticFeedbackLegalNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AutomaticFeedbackLegalModule {
    @Binds
    fun bindsAutomaticFeedbackLegalNavigator(impl: AutomaticFeedbackLegalNavigatorImpl): AutomaticFeedbackLegalNavigator
}
