/*
 * Renders the error screen chosen by ErrorPresenter: an icon taken from a theme attribute, a
 * message, a primary button with a caller-supplied action, a cancel button and an optional trace
 * id. It inflates its own layout and holds no state beyond the views. Every value and click
 * handler arrives through the View methods.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetThemeResourceIdAttribute
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R

internal class ErrorView : ConstraintLayout, ErrorPresenter.View {

    private val cancelButton: ImageButton by trustBind(R.id.button_cancel)
    private val primaryButton: Button by trustBind(R.id.button_primary)
    private val icon: ImageView by trustBind(R.id.icon)
    private val messageLabel: TextView by trustBind(R.id.message)
    private val traceIdLabel: TextView by trustBind(R.id.trace_id)
    /**
     * This is a constraint-layout Group, so toggling it shows or hides every view it references
     * together.
     */
    private val traceIdGroup: Group by trustBind(R.id.trace_id_group)

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.trust_error_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.trust_error_layout, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.trust_error_layout, this, true)
    }

    override fun setData(@AttrRes iconResId: Int,
                         @StringRes messageResId: Int,
                         @StringRes buttonTextResId: Int,
                         callback: () -> Unit) {
        // The icon argument is an attribute, which is resolved through the current theme to a
        // resource id. If that lookup returns null, the !! throws NullPointerException.
        icon.setImageResource(context.trustGetThemeResourceIdAttribute(iconResId)!!)
        messageLabel.setText(messageResId)
        // Each call replaces the previous click listener, so only the latest callback runs.
        primaryButton.setOnClickListener { callback() }
        primaryButton.setText(buttonTextResId)
    }

    override fun setTraceIdVisible(visible: Boolean) {
        traceIdGroup.trustVisible(visible)
    }

    override fun setTraceId(traceId: String?) {
        traceIdLabel.text = traceId
    }

    override fun setCancelButtonCallback(callback: () -> Unit) {
        cancelButton.setOnClickListener { callback() }
    }
}
