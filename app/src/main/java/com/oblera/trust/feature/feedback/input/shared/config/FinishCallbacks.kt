/*
 * Callbacks for the end of the feedback flow: cancellation or a completion button.
 */
package com.oblera.trust.feature.feedback.input.shared.config

interface FinishCallbacks {

    fun onCancelled()

    fun onCompletedPrimaryButtonClicked()

    fun onCompletedSecondaryButtonClicked()

}
