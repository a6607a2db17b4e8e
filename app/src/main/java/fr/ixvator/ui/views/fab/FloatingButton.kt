package fr.ixvator.ui.views.fab

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.utils.ConversionUtils

class FloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), RecyclerViewScrollDetector.RecyclerViewScrollDetectorListener {

    /**
     * Threshold in pixels, converted from 4dp, so the hide trigger covers the same physical
     * distance on every screen density.
     */
    private var scrollThreshold = ConversionUtils.dpToPx(resources.displayMetrics,
            DEFAULT_SCROLL_THRESHOLD)

    private val marginBottom: Int
        get() {
            // Without margin layout params no bottom margin is known, and the hidden offset
            // becomes just the height.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                return (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            }
            return 0
        }

    var isVisible = true

    /**
     * When the button is not visible the button is moved out of sight
     * below its bottom margin.
     * @param isVisible true to make the button visible, otherwise move
     * the button out of sight.
     */
    private fun toggleVisibility(isVisible: Boolean) {
        // Repeated scroll events in the same direction start no new animation while the state is
        // unchanged.
        if (this.isVisible != isVisible) {
            this.isVisible = isVisible

            // If the button needs to be hidden (the user scrolls down) calculate
            // the y offset and move the button out of sight.
            // If the button needs to be visible (the user scrolls up) scroll
            // the button back to 0 aka original position
            val translationY = if (isVisible) 0 else height + marginBottom
            val moveAnimation = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_Y,
                    translationY.toFloat())
            moveAnimation.duration = TRANSLATE_DURATION_MILLIS.toLong()
            moveAnimation.start()
        }
    }

    /**
     * Attaches the button to a RecyclerView. When the list is scrolled up the FAB button
     * hides from view. When list is scrolled back down the FAB button becomes visible again.
     * @param recyclerView the recyclerView to detect scrolling from
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) =
            recyclerView.addOnScrollListener(
                    RecyclerViewScrollDetector(
                            scrollThreshold,
                            this))

    /**
     * The detector reports a positive dy as "up", so this hides the button when content scrolls
     * toward the end of the list.
     */
    override fun onScrollUp() = toggleVisibility(false)

    /**
     * A negative dy shows the button again.
     */
    override fun onScrollDown() = toggleVisibility(true)

    private companion object {
        const val TRANSLATE_DURATION_MILLIS = 200
        const val DEFAULT_SCROLL_THRESHOLD = 4
    }
}
