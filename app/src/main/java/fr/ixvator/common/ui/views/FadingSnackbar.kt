/*
 * Shows a message, and optionally an action button, that fades in and later fades out. The text
 * view and button are looked up once at construction and reused by every show. show fills them,
 * fades the view in over 300 ms and, unless the duration is INFINITE, posts a delayed dismiss.
 * dismiss fades out over 200 ms, then hides the view and runs the listener.
 */
package fr.ixvator.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import fr.ixvator.common.R
import fr.ixvator.libraries.standardlibraryextensions.doNothing

/**
 * Snackbar-like view that fades in, and fades out after the given duration.
 */
class FadingSnackbar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * INFINITE's -1 is never used as a delay, because show skips scheduling a dismiss for it.
     */
    enum class Duration(val value: Long) { SHORT(1500), LONG(2750), INFINITE(-1) }

    companion object

    private val message: TextView
    private val action: Button

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.fading_snackbar_layout, this, true)
            .apply {
                message = findViewById<TextView>(R.id.snackbar_text)!!
                action = findViewById<Button>(R.id.snackbar_action)!!
            }
    }

    fun show(
        @StringRes messageId: Int = 0,
        messageText: CharSequence? = null,
        @StringRes actionId: Int? = null,
        duration: Duration = Duration.LONG,
        maxLines: Int = 2,
        actionClick: () -> Unit = ::doNothing,
        dismissListener: () -> Unit = ::doNothing
    ) {
        // messageText takes precedence; messageId is used only when no text is given.
        message.text = messageText ?: context.getString(messageId)
        message.maxLines = maxLines
        if (actionId != null) {

            action.visibility = View.VISIBLE
            action.text = action.context.getString(actionId)
            action.setOnClickListener {
                actionClick()
                dismiss(dismissListener)
            }
        } else {
            action.visibility = View.GONE
        }

        // Starting from zero alpha makes the fade-in visible even when the view was already shown.
        this.alpha = 0f
        this.visibility = View.VISIBLE

        val animation = animate().alpha(1f).apply { this.duration = 300 }

        if (duration != Duration.INFINITE) {
            // The delay counts from the start of the fade-in, e.g. LONG gives 2750 + 300 = 3050
            // ms.
            this.postDelayed({ dismiss(dismissListener) }, duration.value + animation.duration)
        }
    }

    fun dismiss(dismissListener: () -> Unit) {
        // Only a fully shown view fades out, so a dismiss during the fade-in or during a fade-out
        // already running does nothing.
        if (this.visibility == View.VISIBLE && this.alpha == 1f) {
            animate()
                .alpha(0f)
                .apply { duration = 200 }
                .withEndAction {
                    this.visibility = View.GONE
                    dismissListener()
                }
        }
    }
}
