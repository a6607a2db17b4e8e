package fr.ixvator.ui.tooltip

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnLayoutChangeListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.views.rectOnScreen
import timber.log.Timber

/**
 * This class is a Tooltip builder, the Tooltip is anchored to a only view, like a [PopupWindow].
 * The target view must have a tag with a TooltipId, this Id will be used to allow or not the tooltip
 * to be shown again.
 * 
 * In the tooltip view, we can apply a title, message, and button, with a listener callback.
 * 
 * The display of the tooltip could only be display using the TooltipId.
 * 
 * The tooltip is display above the view by default, but it can be displayed below using the method
 * [anchorPosition].
 *
 * Create an instance of TooltipWindow:
 * ```
 *  val window = TooltipWindow(requireActivity().window)
 * ```
 *
 * Define tooltip and its content:
 * ```
 *   window.apply {
 *       title("Title")
 *       message("Message")
 *       button(text = "CTA")
 *       anchorPosition(TooltipWindow.Position.ABOVE)
 *   }
 * ```
 *
 * Display tooltip for a specific view:
 * ```
 *  window.showByViewTag(TooltipViewTag.MyTag)
 * ```
 */

/**
 * Create TooltipWindow from the Activity window.
 *
 * @param [targetWindow] component to distribute lifecycle as in a Window.
 */
class TooltipWindow(targetWindow: Window) : PopupWindow(WRAP_CONTENT, WRAP_CONTENT) {

    private val context = targetWindow.context
    private val manager = TooltipWindowDisplayManager(context)
    /**
     * The first child of the decor view is the container searched for tagged views and used as
     * inflation parent.
     */
    private val targetContainerView = targetWindow.decorView.let { it as ViewGroup }
        .getChildAt(0) as ViewGroup
    private var anchoredView: View? = null
    private var anchoredPosition: Position = Position.ABOVE
    private var arrowViews: Map<Position, ImageView>

    init {
        // Inflating with the container as parent but not attached lets the root's layout params
        // resolve without adding it to the window.
        contentView = LayoutInflater.from(context).inflate(
            R.layout.tooltip,
            targetContainerView,
            false
        ).apply {
            // An ABOVE tooltip points down at the view and a BELOW one points up, so each position
            // maps to the opposite arrow.
            arrowViews = mapOf(
                Position.ABOVE to findViewById<ImageView>(R.id.tooltipArrowDown)!!,
                Position.BELOW to findViewById<ImageView>(R.id.tooltipArrowUp)!!
            )
        }
        animationStyle = R.style.tooltip_animation
    }

    /**
     * Set [stringResId] title of the tooltip
     * @return self
     */
    fun title(@StringRes stringResId: Int) = title(context.getString(stringResId))

    /**
     * Set raw [title] of the tooltip
     * @return self 
     */
    fun title(title: CharSequence) = apply {
        contentView.findViewById<TextView>(R.id.tooltipTitle)!!.text = title
    }

    /**
     * Set [stringResId] message of the tooltip
     * @return self
     */
    fun message(@StringRes stringResId: Int) = message(context.getString(stringResId))

    /**
     * Set raw [message] of the tooltip
     * @return self
     */
    fun message(message: CharSequence) = apply {
        contentView.findViewById<TextView>(R.id.tooltipDescription)!!.text = message
    }

    /**
     * Set [stringResId] button with an [action] when it's clicked
     * @return self
     */
    @JvmOverloads
    fun button(
        @StringRes stringResId: Int,
        action: () -> Unit = ::doNothing
    ) = button(context.getString(stringResId), action)

    /**
     *
     * Set [text] button with an [action] when it clicked
     * @return self
     */
    fun button(text: CharSequence, action: () -> Unit = ::doNothing) = apply {
        contentView.findViewById<TextView>(R.id.tooltipButton)!!.apply {

            this.text = text
            // Dismissing and marking as shown before the action means the tooltip stays hidden
            // later even if the action throws.
            setOnClickListener {
                dismiss()
                markAsShown()
                action()
            }

        }
    }

    /**
     *
     * Set the [position] of the tooltip view
     * @return self
     */
    fun anchorPosition(position: Position) = apply {
        // Changing position while shown would leave the arrow and offset computed for the old
        // position.
        if (isShowing) {
            throw IllegalStateException(
                "the position can't be set if the tooltip is already displayed"
            )
        }
        anchoredPosition = position
    }

    /**
     *
     * Find the view in the Window identified by its tag, show the tooltip if the tooltip was not
     * displayed and if the view was found in the view window.
     * @param [tooltipId]
     */
    fun showByViewTag(tooltipId: TooltipId) {
        // Tags are matched with equals against the id itself, so the view's tag must be the
        // TooltipId instance.
        targetContainerView.findViewWithTag<View>(tooltipId)?.apply {
            if (!manager.isAlreadyShowed(tooltipId)) show(this)
        } ?: Timber.d(ViewNotFound(tooltipId))
    }

    /**
     * Mark the tooltip was shown
     */
    fun markAsShown() = anchoredView?.tag?.let {
        manager.markAsShown(it as TooltipId)
    }

    private fun show(targetView: View) {
        anchoredView = targetView
        updateArrowVisibility(anchoredPosition)
        // The first show places the tooltip below the view at zero offset; the listener
        // repositions it once its size is known.
        showAsDropDown(targetView, 0, 0)

        contentView.addOnLayoutChangeListener(
            object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the repositioning update, which lays out again, doesn't
                    // loop.
                    view.removeOnLayoutChangeListener(this)
                    val targetRect = targetView.rectOnScreen
                    val tooltipRect = contentView.rectOnScreen

                    // Passing -1 for width and height keeps the current popup size.
                    update(
                        targetView,
                        centerAxisX(targetRect, tooltipRect),
                        translateY(targetRect, tooltipRect, anchoredPosition),
                        -1,
                        -1
                    )

                    updateArrowCenter(arrowViews.getValue(anchoredPosition), targetRect)
                }
            }
        )
    }

    private fun updateArrowVisibility(position: Position) {
        // Plugged off linter because it can't find the findViewById from the contentView, else
        // it ask to resolve it from another method (ambiguous)
        @Suppress("UNNECESSARY_SAFE_CALL", "SAFE_CALL_WILL_CHANGE_NULLABILITY")
        contentView?.apply {

            findViewById<ImageView>(R.id.tooltipArrowUp)!!.visibility = when (position) {
                Position.BELOW -> VISIBLE
                else -> GONE
            }

            findViewById<ImageView>(R.id.tooltipArrowDown)!!.visibility = when (position) {
                Position.ABOVE -> VISIBLE
                else -> GONE
            }

        }
    }

    private fun translateY(targetRect: Rect, tooltipRect: Rect, position: Position) = when (position) {
        Position.BELOW -> 0
        // Offsets are from the view's bottom edge, so moving above needs both heights, e.g. view
        // 40 + tooltip 100 gives -140.
        Position.ABOVE -> -(targetRect.height() + tooltipRect.height())
    }

    private fun centerAxisX(targetRect: Rect, tooltipRect: Rect): Int {
        // The drop-down is already aligned to the view's left, so this reduces to half the view
        // width minus half the tooltip width: view 200, tooltip 300 gives -50.
        val widthOffset = -targetRect.left + targetRect.centerX() - (tooltipRect.width() / 2)
        return widthOffset
    }

    /**
     * Posted so the arrow position is read after the update has been laid out.
     */
    private fun updateArrowCenter(arrowView: View, targetRect: Rect) = contentView.post {

        val tooltipRect = arrowView.rectOnScreen

        if (tooltipRect.centerX() != targetRect.centerX()) {

            val delta = (targetRect.centerX() - tooltipRect.centerX()) * 1f

            // Only the up arrow gets an extra arrow-width shift; the down arrow gets none.
            arrowView.x += delta + fixDelta(arrowView)

        }

    }

    private fun fixDelta(arrowView: View) = when (arrowView) {
        contentView.findViewById<ImageView>(R.id.tooltipArrowUp) -> {
            context.resources.getDimensionPixelSize(R.dimen.tooltip_arrow_width)
        }
        else -> 0
    }

    enum class Position { ABOVE, BELOW }

    class ViewNotFound(viewTag: Any) : Error(
        "Any view with the tag '$viewTag' was found in the targetWindow"
    )
}
