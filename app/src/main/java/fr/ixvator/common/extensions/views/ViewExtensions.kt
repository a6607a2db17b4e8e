package fr.ixvator.common.extensions.views

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import fr.ixvator.common.extensions.graphics.minus
import fr.ixvator.common.extensions.graphics.toRect
import fr.ixvator.common.extensions.views.locationOnScreen as pointOnScreen

/**
 * Displays a snackbar on the view
 *
 * @param message message to display
 * @param maxLines number maximum of lines of the snackbar
 * @param duration gives the duration of the snackbar
 */
fun View.showSnackbar(message: String, maxLines: Int = 2, duration: Int = Snackbar.LENGTH_LONG) {
    // Snackbar.make walks up from this view to find a suitable parent, so the view must already be
    // attached to a window hierarchy.
    val snackbar = Snackbar.make(this, message, duration)
    // The message view is looked up by the Material library's own id; setting maxLines here
    // overrides the library default so longer messages are not cut off.
    snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!.apply {
        this.maxLines = maxLines
    }
    snackbar.show()
}

/**
 * Displays a snackbar on the view with actions
 *
 * @param text text to display
 * @param action text to set on this action
 * @param actionClickHandler callback method to invoke on action click
 * @param shownHandler callback method to invoke when snackbar is shown
 * @param dismissHandler callback method to invoke when snackbar is dismissed
 * @param duration gives the duration of the snackbar
 * @param actionTextColor Sets the action text color.
 * @param maxLines number maximum of lines of the snackbar
 */
fun View.showSnackbarWithAction(text: String,
                                action: String,
                                actionClickHandler: (() -> Unit)? = null,
                                shownHandler: (() -> Unit)? = null,
                                dismissHandler: ((event: Int) -> Unit)? = null,
                                duration: Int = Snackbar.LENGTH_LONG,
                                @ColorRes actionTextColor: Int? = null,
                                maxLines: Int = 2) {
    Snackbar.make(this, text, duration).apply {
        // The click listener is always set, even with a null handler, so the action button is
        // shown and dismisses the snackbar on click.
        setAction(action,  View.OnClickListener { actionClickHandler?.invoke() })
        addCallback(object : Snackbar.Callback() {
            // The event tells why the snackbar closed, for example a swipe, a timeout or the
            // action click, and is passed through unchanged.
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                dismissHandler?.invoke(event)
            }
            override fun onShown(snackbar: Snackbar?) {
                shownHandler?.invoke()
            }
        })
        // The value is a color resource id, not a color, so it is resolved against the snackbar
        // context before use.
        actionTextColor?.let {
            setActionTextColor(ContextCompat.getColor(context, it))
        }
        view.findViewById<TextView>(R.id.snackbar_text)!!.apply {
            this.maxLines = maxLines
        }
        show()
    }
}

/**
 * Animate layout expansion of [this] view
 *
 * @param targetHeight the target height of the view.
 * @param duration the duration of the animation in milliseconds
 */
fun View.expandVertically(targetHeight: Int, duration: Long = 400) {
    // The animator runs from the current height and applies each value through the layout params.
    ValueAnimator.ofInt(height, targetHeight).apply {
        setDuration(duration)
        addUpdateListener { updateHeight(it.animatedValue as Int) }
    }.start()
}

/**
 * Animate layout collapse of [this] view
 *
 * @param duration the duration of the animation in milliseconds
 */
fun View.collapseVertically(duration: Long = 400) {
    // Collapsing is expanding to a target height of 0, so it shares the same animator and
    // duration.
    expandVertically(0, duration)
}

/**
 * The position of the view on the screen
 */
val View.locationOnScreen: Point
    get() {
        // getLocationOnScreen fills this array with x at index 0 and y at index 1.
        val result = intArrayOf(0, 0)
        getLocationOnScreen(result)
        return Point(result[0], result[1])
    }

/**
 * The [Rect] position of the view on the screen
 */
val View.rectOnScreen: Rect
    get() = pointOnScreen.toRect(width, height)

/**
 * The position of the view within the ancestor layout
 *
 * @param ancestor the ancestor [ViewGroup]
 */
fun View.getLocationInAncestorLayout(ancestor: ViewGroup): Point =
        pointOnScreen - ancestor.pointOnScreen

/**
 * The [Rect] position of the view within the ancestor layout
 *
 * @param ancestor the ancestor [ViewGroup]
 */
fun View.getRectInAncestorLayout(ancestor: ViewGroup): Rect {
    val location = getLocationInAncestorLayout(ancestor)
    return Rect().apply {
        left = location.x
        top = location.y
        // Right and bottom come from the view's current size, so a view not yet measured gives an
        // empty rect of size 0.
        right = left + width
        bottom = top + height
    }
}

/**
 * Functions that manipulate view widths and heights without the need for layouts parameters
 */
fun View.updateWidth(width: Int) {
    // Reassigning layoutParams, rather than only mutating them, makes the view request a new
    // layout; layoutParams must not be null.
    layoutParams = layoutParams.apply { this.width = width }
}

/**
 * Same as updateWidth but for the height.
 */
fun View.updateHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

/**
 * Both sizes are set before one reassignment, so only one new layout is requested.
 */
fun View.updateSize(width: Int, height: Int) {
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
}

/**
 * Sets the content description used by test automation on the view
 *
 * @param qaId the new content description
 */
fun View.setQaId(qaId: String) {
    // This replaces any accessibility description the view had.
    contentDescription = qaId
}
