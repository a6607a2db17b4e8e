/*
 * Default StepIndicatorProvider, which TrustFeedbackInputConfig.Builder uses when no provider is
 * set; it creates a StepIndicatorView whose numberOfSteps is the requested count.
 */
package com.oblera.trust.feature.feedback.input.shared.config

import android.content.Context
import com.oblera.trust.feature.feedback.input.shared.ui.StepIndicator
import com.oblera.trust.feature.feedback.input.shared.ui.StepIndicatorView

class DefaultStepIndicatorProvider : StepIndicatorProvider {
    override fun createNewStepIndicator(context: Context, numSteps: Int): StepIndicator {
        return StepIndicatorView(context).apply {
            numberOfSteps = numSteps
        }
    }
}
