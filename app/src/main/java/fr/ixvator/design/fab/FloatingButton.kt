package fr.ixvator.design.fab

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.android.utils.ConversionUtils

/**
 * `FloatingButton` is a button that can be attached to a RecyclerView.
 * It hides or shows itself with a translation animation when the scroll exceeds a threshold.
 *
 * @see RecyclerViewScrollDetector
 */
public class FloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr), RecyclerViewScrollDetector.RecyclerViewScrollDetectorListener {

    /**
     * The threshold is converted from dp once, at construction, so later density changes are not
     * picked up.
     */
    private var scrollThreshold: Int = ConversionUtils.dpToPx(
        resources.displayMetrics,
        DEFAULT_SCROLL_THRESHOLD,
    )

    public var isVisible: Boolean = true

    private val marginBottom: Int
        get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    public override fun onScrollUp() {
        toggleVisibility(false)
    }

    public override fun onScrollDown() {
        toggleVisibility(true)
    }

    public fun toggleVisibility(visible: Boolean) {
        // Skipping repeated requests stops a new animation from starting on every scroll event in
        // the same direction.
        if (isVisible != visible) {
            isVisible = visible
            // Hiding moves the button down by its height plus bottom margin, so it slides fully
            // off the lower edge.
            val translation = if (visible) 0 else (height + marginBottom)
            ObjectAnimator.ofFloat(this, TRANSLATION_Y, translation.toFloat()).apply {
                duration = TRANSLATE_DURATION_MILLIS.toLong()
                start()
            }
        }
    }

    /**
     * Attaches the `FloatingButton` to a RecyclerView, allowing it to respond to scroll events.
     *
     * @param recyclerView The RecyclerView to attach to.
     */
    public fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Each call adds another listener; attaching twice sends every scroll to this button
        // twice.
        recyclerView.addOnScrollListener(RecyclerViewScrollDetector(scrollThreshold, this))
    }

    public companion object {
        @Deprecated("This constant is deprecated.")
        public const val DEFAULT_SCROLL_THRESHOLD: Int = 4

        @Deprecated("This constant is deprecated.")
        public const val TRANSLATE_DURATION_MILLIS: Int = 200
    }
}
