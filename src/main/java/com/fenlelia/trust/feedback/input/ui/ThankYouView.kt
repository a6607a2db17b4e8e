/*
 * Inflates the thanks layout into itself and turns taps on its two buttons into calls to the
 * matching callbacks. The callbacks are read on each click, so they can be set or replaced after
 * construction. The secondary button can be shown or hidden with setSecondaryButtonVisible.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R

internal class ThankYouView : ConstraintLayout {

    /**
     * While a callback is null, a tap on its button does nothing.
     */
    var primaryButtonClicked: (() -> Unit)? = null
    var secondaryButtonClicked: (() -> Unit)? = null

    private val primaryButton: TextView by trustBind(R.id.button_primary_confirm)
    private val secondaryButton: TextView by trustBind(R.id.button_secondary_confirm)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.trust_thanks_layout, this, true)
        primaryButton.setOnClickListener { primaryButtonClicked?.invoke() }
        secondaryButton.setOnClickListener { secondaryButtonClicked?.invoke() }
    }

    fun setSecondaryButtonVisible(visible: Boolean) {
        secondaryButton.trustVisible(visible)
    }
}
