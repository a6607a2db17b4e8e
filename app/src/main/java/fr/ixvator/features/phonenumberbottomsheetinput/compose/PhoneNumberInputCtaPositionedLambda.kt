/*
 * Adapts a rect callback into a (Rect) -> Unit object that passes each CTA rect on unchanged.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.compose.ui.geometry.Rect

/**
 * Forwards the positioned CTA rect to [onCtaPositioned].
 * */
class PhoneNumberInputCtaPositionedLambda(
    private val onCtaPositioned: (ctaRectFromRoot: Rect) -> Unit
) : (Rect) -> Unit {

    override fun invoke(ctaRectFromRoot: Rect) {
        onCtaPositioned.invoke(ctaRectFromRoot)
    }
}
