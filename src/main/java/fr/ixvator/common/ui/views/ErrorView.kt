package fr.ixvator.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.ixvator.common.R
import fr.ixvator.libraries.standardlibraryextensions.doNothing

/**
 * Error view (click to retry) that can be used in the screens for any generic error
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.common_layout_error, this)
            .also {
                setBackgroundColor(ContextCompat.getColor(context, R.color.common_white))
                // Title and message set in the layout XML become the initial texts. An attribute
                // left unset gives a null string, so the text is empty.
                val styledAttributes = context.theme
                    .obtainStyledAttributes(attrs, R.styleable.CommonErrorView, 0, 0)

                try {
                    findViewById<TextView>(R.id.errorTitle)!!.text =
                        styledAttributes.getString(R.styleable.CommonErrorView_common_error_title)
                    findViewById<TextView>(R.id.errorMessage)!!.text =
                        styledAttributes.getString(R.styleable.CommonErrorView_common_error_message)
                } finally {
                    // Recycled in finally so the TypedArray is released even if a lookup throws.
                    styledAttributes.recycle()
                }
            }
    }

    /**
     * Each call replaces the previous click listener. Calling it with no argument makes the retry
     * button do nothing.
     */
    fun setRetryListener(block: () -> Unit = ::doNothing) {
        findViewById<Button>(R.id.retryButton)!!.setOnClickListener { block() }
    }

    fun setErrorInfo(@StringRes title: Int, @StringRes message: Int) {
        findViewById<TextView>(R.id.errorTitle)!!.text = context.getString(title)
        findViewById<TextView>(R.id.errorMessage)!!.text = context.getString(message)
    }
}
