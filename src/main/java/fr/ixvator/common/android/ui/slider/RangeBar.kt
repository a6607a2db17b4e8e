package fr.ixvator.common.android.ui.slider

import android.content.Context
import android.graphics.Canvas
import android.os.Parcelable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import fr.ixvator.common.android.R
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.logger.logger
import kotlin.math.abs
import kotlin.math.min

/**
 * A RangeBar is a horizontal bar with a single thumb to select a value among its ticks.
 *
 * @param context the context of the view
 * @param attrs the attributes of the view
 * @param defStyleAttr the default style of the view
 */
public class RangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Index of the tick the thumb currently points to.
     */
    internal var leftThumbIndex: Int = 0

    /**
     * Getter for the display metrics.
     */
    private val displayMetrics: DisplayMetrics = resources.displayMetrics

    /**
     * Gets the radius of the thumbs. The thumb comprises the circle and the stroke.
     *
     * @return the radius of the thumbs
     */
    private val thumbRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_THUMB_RADIUS_DP,
        displayMetrics
    )

    /**
     * Gets the left margin before the leftmost tick.
     *
     * @return the left margin before the leftmost tick
     */
    public val marginLeft: Float get() = thumbRadius

    /**
     * Gets the vertical center position of the RangeBar.
     *
     * @return the vertical center position of the RangeBar
     */
    private val yPos get() = height / 2f

    /**
     * Gets the length of the RangeBar from the left edge to the right edge.
     *
     * @return the length of the RangeBar from the left edge to the right edge
     */
    private val barLength get() = width - 2 * marginLeft

    private val defaultWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        250f,
        displayMetrics
    ).toInt()

    private val defaultHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        48f,
        displayMetrics
    ).toInt()

    /**
     * First time the RangeBar is being set up.
     */
    private var firstSetTickCount = true

    /**
     * Sets the first tick of the RangeBar.
     */
    private var tickStart = DEFAULT_TICK_START

    /**
     * Sets the last tick of the RangeBar.
     * If firstSetTickCount is set to true, the thumb is reset to the first tick.
     *
     * @param value the last tick of the RangeBar
     */
    public var tickEnd: Int = DEFAULT_TICK_END
        set(value) {
            // Integer division rounds down. With start 0 and interval 1, setting 3 gives 4 ticks.
            val count = (value - tickStart) / tickInterval + 1

            // A value giving fewer than two ticks is ignored, so the bar always keeps at least two
            // ticks and the position division never divides by zero.
            if (count > 1) {
                tickCount = count
                field = value

                // Until the user or setRangeThumbByIndex has chosen a tick, changing the range
                // puts the thumb back on the first tick.
                if (firstSetTickCount) leftThumbIndex = 0

                // Shrinking the range can leave the stored index past the new last tick, so it is
                // clamped back to 0.
                if (indexOutOfRange(leftThumbIndex)) {
                    leftThumbIndex = 0
                }
            }
            // Runs even when the value was rejected. The bar is rebuilt with the same geometry as
            // onSizeChanged so it matches the current tick count.
            bar = Bar(
                marginLeft = thumbSelectedCircleRadius,
                yPos = yPos,
                barLength = width - 2 * thumbSelectedCircleRadius,
                tickHeight = tickHeight,
                barWeight = defaultBarWeight,
                barColor = defaultBarColor,
                tickCount = tickCount
            )
            invalidate()
            createThumbs()
        }

    /**
     * The interval between ticks in the RangeBar.
     */
    private val tickInterval: Int = DEFAULT_TICK_INTERVAL

    /**
     * The total count of ticks in the RangeBar.
     */
    private var tickCount: Int = (tickEnd - tickStart) / tickInterval + 1

    /**
     * The height for each tick in the RangeBar.
     */
    private val tickHeight: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_TICK_HEIGHT,
        displayMetrics
    )

    /**
     * The main [Bar] in this particular RangeBar.
     */
    private var bar: Bar = createBar()

    /**
     * The weight of the [Bar] in this particular
     * RangeBar.
     */
    private val defaultBarWeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_BAR_WEIGHT_DP,
        displayMetrics
    )

    /**
     * The color of the [Bar] in this particular RangeBar.
     */
    private val defaultBarColor: Int = ContextCompat.getColor(context, R.color.commonandroid_grey_medium)

    /**
     * The normal thumb color of this RangeBar.
     */
    private var thumbColor = ContextCompat.getColor(context, R.color.commonandroid_white)

    /**
     * The thumb stroke color of this RangeBar.
     */
    private var thumbStrokeColor = ContextCompat.getColor(context, R.color.commonandroid_grey_medium)

    /**
     * The thumb stroke width of this RangeBar.
     */
    private var thumbStrokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_THUMB_STROKE_WIDTH_DP,
        displayMetrics
    )

    /**
     * The pressed thumb color of this RangeBar.
     */
    private var thumbSelectedCircleColor = ContextCompat.getColor(context, R.color.commonandroid_grey_light)

    /**
     * The pressed thumb radius of this RangeBar.
     */
    private var thumbSelectedCircleRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_THUMB_SELECTED_RADIUS_DP,
        displayMetrics
    )

    /**
     * The thumb for the leftIndex position.
     */
    private var thumbView: ThumbView = ThumbView(
        context,
        yPos,
        thumbRadius,
        thumbColor,
        thumbStrokeWidth,
        thumbStrokeColor,
        thumbSelectedCircleColor,
        thumbSelectedCircleRadius,
    )

    /**
     * Horizontal line that connects the start of the bar to the thumb.
     */
    private var connectingLine: ConnectingLine = createConnectingLine()

    /**
     * Sets the weight of the horizontal line
     * that connects the start of the bar to the thumb.
     */
    private var defaultConnectingLineWeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_CONNECTING_LINE_WEIGHT_DP,
        displayMetrics
    )

    /**
     * Sets the color of the horizontal line
     * that connects the start of the bar to the thumb.
     */
    private var defaultConnectingLineColor: Int = ContextCompat.getColor(context, R.color.commonandroid_orange)

    /**
     * Listener called when the thumb index of the Range Bar changes.
     */
    public var onRangeBarChangeListener: (rangeBarIndex: Int) -> Unit = ::doNothing

    /**
     * Listener called when the thumb of the Range Bar is released.
     */
    public var onRangeBarReleaseListener: (rangeBarIndex: Int) -> Unit = ::doNothing

    /**
     * The last received X position of the motion event.
     */
    private var lastX = 0f

    /**
     * The last received Y position of the motion event.
     */
    private var lastY = 0f

    /**
     * Horizontal distance accumulated since the last down event.
     */
    private var diffX = 0

    /**
     * Vertical distance accumulated since the last down event.
     */
    private var diffY = 0

    /**
     * True from a touch-down or an accepted horizontal move until the thumb is released.
     */
    private var dragging = false

    /**
     * Override onSaveInstanceState and onRestoreInstanceState to make sure that
     * RangeBar instance state is preserved during configuration changes.
     */
    public override fun onSaveInstanceState(): Parcelable {
        // Only the thumb index is kept. The range and listeners must be set again after
        // recreation.
        val bundle = RangeBarViewState(super.onSaveInstanceState())
        bundle.leftThumbIndex = leftThumbIndex
        return bundle
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // Throws ClassCastException if given any state this view did not save.
        val bundle = state as RangeBarViewState
        super.onRestoreInstanceState(bundle.superState)
        leftThumbIndex = bundle.leftThumbIndex
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        // For UNSPECIFIED width the 250dp default is used. AT_MOST and EXACTLY take the given size
        // as is.
        if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
            width = defaultWidth
        }

        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                // A wrap height is capped at the 48dp default but may shrink below it.
                height = min(defaultHeight, height)
            }
            MeasureSpec.EXACTLY -> Unit
            else -> height = defaultHeight
        }

        setMeasuredDimension(width, height)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Places the thumb again after the enabled state changes.
        createThumbs()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val yPosL = h / 2f
        val margin = thumbSelectedCircleRadius
        val barLength = w - 2 * margin

        bar = Bar(
            marginLeft = margin,
            yPos = yPosL,
            barLength = barLength,
            tickHeight = tickHeight,
            barWeight = defaultBarWeight,
            barColor = defaultBarColor,
            tickCount = tickCount
        )

        thumbView = ThumbView(
            context,
            yPosL,
            thumbRadius,
            thumbColor,
            thumbStrokeWidth,
            thumbStrokeColor,
            thumbSelectedCircleColor,
            thumbSelectedCircleRadius,
        )
        // Uses the selected-circle radius as margin, not marginLeft, so the pressed halo fits
        // inside the view. Example: 3 ticks, index 1, width 300px, margin 24px gives x = 24 + 0.5
        // * 252 = 150.
        thumbView.x = margin + leftThumbIndex / (tickCount - 1f) * barLength

        connectingLine = ConnectingLine(
            connectingLineWeight = defaultConnectingLineWeight,
            connectingLineColor = defaultConnectingLineColor,
            yPos = yPosL
        )
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw each element
        bar.draw(canvas)
        // Drawn before the thumb so the thumb covers the end of the line.
        connectingLine.draw(
            canvas = canvas,
            marginLeft = thumbSelectedCircleRadius,
            thumbView = thumbView
        )
        thumbView.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar takes no touch events, so they pass to views behind it.
        if (isEnabled.not()) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                diffX = 0
                diffY = 0
                lastX = event.x
                lastY = event.y
                onActionDown(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                // Distances add up in both axes across the whole gesture. Each step is truncated
                // to whole pixels, so moves slower than one pixel per event add nothing.
                diffX += abs(x - lastX).toInt()
                diffY += abs(y - lastY).toInt()
                lastX = x
                lastY = y
                if (!dragging) {
                    // The drag starts only once horizontal travel beats vertical. Otherwise the
                    // event is refused so a parent can scroll.
                    if (diffX > diffY) {
                        onActionDown(event.x, event.y)
                    } else {
                        return false
                    }
                } else {
                    onActionMove(event.x)
                    // Keeps a scrolling parent from stealing the gesture while the thumb follows
                    // the finger.
                    parent.requestDisallowInterceptTouchEvent(true)
                    // Once vertical travel overtakes horizontal travel, the gesture is handed
                    // back when the view is inside a container that delays press state.
                    if (diffX < diffY) {
                        if (isInScrollingContainer) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                        return false
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap with no movement also counts as a release, so the thumb jumps to the
                // tapped tick.
                if (dragging || (event.x == lastX && event.y == lastY)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    onActionUp(event.x, event.y)
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Checks if a view is inside a scrolling container.
     *
     * @return true if the view is in a scrolling container
     */
    public val isInScrollingContainer: Boolean
        get() {
            var p = parent
            while (p is ViewGroup) {
                // shouldDelayChildPressedState is true for scrolling ViewGroups, so it is used as
                // the test for a scrolling ancestor.
                if (p.shouldDelayChildPressedState()) {
                    return true
                }
                p = p.getParent()
            }
            return false
        }

    /**
     * Moves the thumb to the given tick index.
     *
     * @param leftIndex the tick index to move the thumb to
     */
    public fun setRangeThumbByIndex(leftIndex: Int) {
        if (indexOutOfRange(leftIndex)) {
            // The message reports tickStart and tickEnd as bounds, but the check is against 0
            // until tickCount - 1.
            val e = IllegalArgumentException(
                "Thumb index left $leftIndex" +
                    " is out of bounds. Check that it is greater than the minimum ($tickStart) and" +
                    " less than the maximum value ($tickEnd)"
            )
            logger.e(e)
            throw e
        } else {
            // After an explicit choice, later tickEnd changes no longer reset the thumb unless the
            // index falls out of range.
            if (firstSetTickCount) {
                firstSetTickCount = false
            }

            leftThumbIndex = leftIndex

            createThumbs()
            invalidate()
            // Needed because the thumb position depends on width, which onSizeChanged
            // recalculates.
            requestLayout()
        }
    }

    /**
     * Called when the RangeBar is first being initialised, or a change
     * is being made to the bar.
     *
     * @return the main bar in the RangeBar
     */
    public fun createBar(): Bar = Bar(
        marginLeft = marginLeft,
        yPos = yPos,
        barLength = barLength,
        tickHeight = tickHeight,
        barWeight = defaultBarWeight,
        barColor = defaultBarColor,
        tickCount = tickCount
    ).also {
        // The bar's geometry uses width and height at call time. During construction these are 0,
        // so onSizeChanged rebuilds it.
        this@RangeBar.invalidate()
    }

    /**
     * Called when a change is being made to the thumb, to place it
     * on its current tick index.
     */
    public fun createThumbs() {
        // Same formula as onSizeChanged. With width 0 before layout, the thumb lands at the
        // margin. With tickCount 1, 0 / 0f gives NaN for index 0.
        thumbView.x = thumbSelectedCircleRadius +
            leftThumbIndex.toFloat() / (tickCount - 1f) * (width - 2 * thumbSelectedCircleRadius)

        this@RangeBar.invalidate()
    }

    /**
     * Called when the ConnectingLine of the RangeBar is first being initialised,
     * or a change is being made to the ConnectingLine.
     *
     * @return the ConnectingLine connecting the start of the bar to the thumb
     */
    public fun createConnectingLine(): ConnectingLine {

        return ConnectingLine(
            connectingLineWeight = defaultConnectingLineWeight,
            connectingLineColor = defaultConnectingLineColor,
            yPos = yPos
        )
    }

    public fun onActionDown(x: Float, y: Float) {
        when {
            thumbView.isInTargetZone(x, y) -> {
                pressThumb(thumbView)
            }
        }
        // Dragging starts even if the touch missed the thumb; moves then pull the thumb to the
        // finger anyway.
        dragging = true
    }

    public fun onActionUp(x: Float, y: Float) {
        when {
            else -> {
                // The thumb is placed at the release point first, then snapped to the nearest
                // tick.
                thumbView.x = x
                releaseThumb(thumbView)
            }
        }

        // The index is read after snapping, so the release listener gets the final tick.
        updateThumbsIndexes()
        dragging = false
        onRangeBarReleaseListener(leftThumbIndex)
    }

    public fun onActionMove(x: Float) {
        when {
            else -> {
                // A drag that began outside the thumb presses it on the first move.
                if (thumbView.isPressed.not()) {
                    thumbView.press()
                }
                moveThumb(thumbView, x)
            }
        }

        updateThumbsIndexes()
    }

    public fun pressThumb(thumbView: ThumbView) {
        if (firstSetTickCount) firstSetTickCount = false
        thumbView.press()
        invalidate()
    }

    public fun releaseThumb(thumbView: ThumbView) {
        thumbView.x = bar.getNearestTickCoordinate(thumbView)
        thumbView.release()
        invalidate()
    }

    public fun moveThumb(thumbView: ThumbView, x: Float) {
        // Positions outside the bar are ignored rather than clamped, so the thumb stays at its
        // last in-bar position.
        if (x >= bar.left && x <= bar.right) {
            thumbView.x = x
            invalidate()
        }
    }

    public fun updateThumbsIndexes() {
        val leftIndex = bar.getNearestTickIndex(thumbView)

        // The change listener fires only when the nearest tick really changes, not on every pixel
        // of movement.
        if (leftIndex != leftThumbIndex) {
            leftThumbIndex = leftIndex
            onRangeBarChangeListener(leftThumbIndex)
        }
    }

    /**
     * A valid index runs from 0 to tickCount - 1, whatever tickStart is.
     */
    public fun indexOutOfRange(leftThumbIndex: Int): Boolean = (leftThumbIndex < 0 || leftThumbIndex >= tickCount)
}

private const val DEFAULT_BAR_WEIGHT_DP = 2f
private const val DEFAULT_CONNECTING_LINE_WEIGHT_DP = 2f
private const val DEFAULT_THUMB_RADIUS_DP = 12f
private const val DEFAULT_THUMB_SELECTED_RADIUS_DP = 24f
private const val DEFAULT_THUMB_STROKE_WIDTH_DP = 1f
private const val DEFAULT_TICK_END = 3
private const val DEFAULT_TICK_HEIGHT = 0f
private const val DEFAULT_TICK_INTERVAL = 1
private const val DEFAULT_TICK_START = 0
