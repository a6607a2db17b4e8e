/*
 * Factory for step indicators, letting callers replace the StepIndicatorView created by
 * DefaultStepIndicatorProvider.
 */
package com.oblera.trust.feature.feedback.input.shared.config

import android.content.Context
import com.oblera.trust.feature.feedback.input.shared.ui.StepIndicator

interface StepIndicatorProvider {
    fun createNewStepIndicator(context: Context, numSteps: Int): StepIndicator
}
