package fr.ixvator.design.snackbar

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Upper bounds on snackbar text lengths, in characters.
 */
internal const val MAX_MESSAGE_LENGTH = 200
internal const val TWO_LINES_AVG_THRESHOLD_LENGTH = 60
internal const val MAX_TITLE_LENGTH = 45
internal const val MAX_ACTION_LENGTH = 28

/**
 * The design system's snackbar: a message shown at the bottom of [parent], coloured by its [style], dismissed after
 * [dismissDelay], with an optional action.
 */
class BrikkeSnackbar(
    private val parent: View,
    private val message: CharSequence,
    private val style: Style = Style.INFORMATION,
    private val dismissDelay: DismissDelay = DismissDelay.NORMAL,
    private val actionText: CharSequence? = null,
    private val onActionClick: (() -> Unit)? = null,
) {

    enum class Style(val backgroundColor: Int?) {
        ERROR(Color.rgb(0xD3, 0x2F, 0x2F)),
        VALIDATION(Color.rgb(0x38, 0x8E, 0x3C)),
        INFORMATION(null),
    }

    /** How long the snackbar stays, as a [Snackbar] duration. */
    enum class DismissDelay(val duration: Int) {
        FAST(Snackbar.LENGTH_SHORT),
        NORMAL(Snackbar.LENGTH_LONG),
        SLOW(5_000),
        VERY_SLOW(10_000),
    }

    private var snackbar: Snackbar? = null

    /** Shows the snackbar, above [anchor] when one is given. */
    fun show(anchor: View? = null) {
        val bar = Snackbar.make(parent, message, dismissDelay.duration)
        style.backgroundColor?.let { bar.setBackgroundTint(it) }
        if (actionText != null) {
            bar.setAction(actionText) { onActionClick?.invoke() }
        }
        if (anchor != null) bar.anchorView = anchor
        snackbar = bar
        bar.show()
    }

    fun dismiss() {
        snackbar?.dismiss()
    }
}
