/*
 * Inflates a feedback-button layout into itself and exposes itself as the
 * SCSCustomerFeedbackButton view, passing click listeners to an inner clickable area instead of
 * the whole layout.
 */
package com.smartadserver.android.library.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.smartadserver.android.library.R
import com.smartadserver.android.library.coresdkdisplay.components.customerfeedback.SCSCustomerFeedbackButton

class SASCustomerFeedbackButtonView(context: Context) : RelativeLayout(context), SCSCustomerFeedbackButton {

    override val view: View

    init {
        // With this view as the root, the inflated children are attached directly under this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.customer_feedback_button_layout, this)

        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        view = this
    }

    override fun setClickListener(clickListener: OnClickListener?) {
        // If the layout has no clickable_area view, the listener is set nowhere; passing null
        // clears an existing one.
        findViewById<View>(R.id.clickable_area)?.setOnClickListener(clickListener)
    }

}
