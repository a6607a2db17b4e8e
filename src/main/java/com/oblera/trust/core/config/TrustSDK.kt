/*
 * Exposes the entry point that passes a built TrustConfig and feedback-input settings to
 * TrustFeedbackInputObjectLocator, and reports whether that locator is initialized.
 */
package com.oblera.trust.core.config

import com.oblera.trust.feature.feedback.input.shared.config.TrustFeedbackInputConfig
import com.oblera.trust.feature.feedback.input.shared.config.TrustFeedbackInputObjectLocator

object TrustSDK {
    fun initializeFeedbackInput(config: TrustConfig, inputConfig: TrustFeedbackInputConfig) {
        TrustFeedbackInputObjectLocator.initialize(config, inputConfig)
    }

    fun isFeedbackInputInitialized() = TrustFeedbackInputObjectLocator.isInitialized
}
