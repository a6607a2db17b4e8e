/*
 * Builds a small grey text made of a clickable link span followed by plain legal text, and passes
 * link taps to an optional callback. Each of the three constructors repeats the same setup: link
 * movement, typography style, grey text and hint colors, then the composed text. The span's click
 * handler calls onInfoClicked, which reads onClicked at tap time, so the callback can be assigned
 * after construction.
 */
package fr.ixvator.libraries.legals.ui.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import fr.ixvator.common.android.extensions.color
import fr.ixvator.common.android.extensions.link
import fr.ixvator.common.android.extensions.normal
import fr.ixvator.common.android.extensions.plus
import fr.ixvator.design.R

/**
 * A text view for legal information disclaimer message.
 *
 * @constructor Creates a layout for legal information disclaimer message.
 */
public class LegalInfoTextView : AppCompatTextView {

    /**
     * Called when the link span is tapped; while null, taps do nothing.
     */
    public var onClicked: (() -> Unit)? = null

    public constructor(
        context: Context
    ) : super(context) {
        // Without LinkMovementMethod, the clickable span built below would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // The style is applied before setTextColor so that the explicit grey replaces any text
        // color the style carries.
        TextViewCompat.setTextAppearance(this, R.style.Design_Typography_Small)
        setTextColor(ContextCompat.getColor(context, R.color.design_typography_grey_dark))
        setHintTextColor(ContextCompat.getColor(context, R.color.design_typography_grey_dark))

        // The span keeps a reference to onInfoClicked, not to the current value of onClicked.
        text = color(
            ContextCompat.getColor(context, R.color.design_typography_grey_dark),
            link(context.getString(fr.ixvator.libraries.legals.R.string.legals_info_span), onClick = ::onInfoClicked)
        ) + normal(
            context.getString(fr.ixvator.libraries.legals.R.string.legals_info_text)
        )
    }

    /**
     * This constructor runs after super has read attrs, so the style and colors set here replace
     * any given in the layout XML.
     */
    public constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        movementMethod = LinkMovementMethod.getInstance()
        TextViewCompat.setTextAppearance(this, R.style.Design_Typography_Small)
        setTextColor(ContextCompat.getColor(context, R.color.design_typography_grey_dark))
        setHintTextColor(ContextCompat.getColor(context, R.color.design_typography_grey_dark))

        text = color(
            ContextCompat.getColor(context, R.color.design_typography_grey_dark),
            link(context.getString(fr.ixvator.libraries.legals.R.string.legals_info_span), onClick = ::onInfoClicked)
        ) + normal(
            context.getString(fr.ixvator.libraries.legals.R.string.legals_info_text)
        )
    }

    /**
     * defStyleAttr only reaches the superclass; the body repeats the same setup.
     */
    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        movementMethod = LinkMovementMethod.getInstance()
        TextViewCompat.setTextAppearance(this, R.style.Design_Typography_Small)
        setTextColor(ContextCompat.getColor(context, R.color.design_typography_grey_dark))
        setHintTextColor(ContextCompat.getColor(context, R.color.design_typography_grey_dark))

        text = color(
            ContextCompat.getColor(context, R.color.design_typography_grey_dark),
            link(context.getString(fr.ixvator.libraries.legals.R.string.legals_info_span), onClick = ::onInfoClicked)
        ) + normal(
            context.getString(fr.ixvator.libraries.legals.R.string.legals_info_text)
        )
    }

    /**
     * Reads onClicked on each tap, so a later assignment or reset takes effect without rebuilding
     * the text.
     */
    private fun onInfoClicked() {
        onClicked?.invoke()
    }
}
