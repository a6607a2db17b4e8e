/*
 * Callbacks reporting the screen shown: a step by index, an error, or thank-you.
 */
package com.oblera.trust.feature.feedback.input.shared.config

interface ScreenDisplayedCallbacks {

    fun stepDisplayed(index: Int)

    fun errorDisplayed()

    fun thankYouDisplayed()
}
