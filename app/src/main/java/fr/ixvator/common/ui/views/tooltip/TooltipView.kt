/*
 * A FrameLayout that inflates a title, a message and a button, then paints its own bubble behind
 * them: a rounded rectangle with a triangular arrow on one side, drawn from paths instead of a
 * background drawable. Styled attributes are read once in init and fix the theme, arrow side,
 * gravity, offset and size, corner radius and initial texts. Layout changes and text setters only
 * raise requireShapeUpdate and post an invalidate. The next dispatchDraw rebuilds both paths from
 * the canvas size, then paints the shadow, the bubble and finally the children. show and dismiss
 * run 500 ms fades, guarded by isAnimated.
 */
package fr.ixvator.common.ui.views.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import fr.ixvator.common.R
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.common.utils.animations.AnimationListener
import fr.ixvator.common.utils.animations.AnimationUtils
import timber.log.Timber

/**
 * To present the tooltip with an [onFadeIn] callback, use [show] :
 * tooltipView.show()
 *
 * To dismiss the tooltip with an [onFadeOut] callback, use [dismiss] :
 * tooltipView.dismiss()
 *
 * [ArrowPosition] & [ArrowGravity] values determine where the arrow of the tooltip is drawn.
 */
@SuppressLint("CustomViewStyleable")
class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.commonTooltipViewStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Ordinals match the integer values read from styled attributes, because init indexes values()
     * with the stored integer.
     */
    enum class Theme {
        BLUE, WHITE
    }

    /**
     * The side that carries the arrow; getRectFPositions shrinks the bubble body by the arrow
     * height on that side only.
     */
    enum class ArrowPosition {
        TOP, RIGHT, BOTTOM, LEFT
    }

    /**
     * Passed only to the x-position computations for TOP and BOTTOM arrows; LEFT and RIGHT arrows
     * are centred vertically whatever the gravity.
     */
    enum class ArrowGravity {
        CENTER, START, END
    }

    /**
     * Shifts a TOP or BOTTOM arrow along its edge; it is handed to the x-position computations
     * together with gravity, size and radius.
     */
    data class ArrowOffset(
        val left: Float = 0f,
        val right: Float = 0f
    ) {
        /**
         * Only two strictly positive offsets are rejected; zero or negative values pass in any
         * combination, and the thrown exception aborts the view's construction.
         */
        init {
            if (left > 0f && right > 0f) {
                throw IllegalArgumentException("You cannot apply both left and right offset to the tooltip arrow")
            }
        }
    }

    //region Fields
    var displayId: String? = null
    /**
     * Set when a fade starts; show and dismiss ignore calls while it is true.
     */
    private var isAnimated = false
    /**
     * Both paths are kept as fields and rebuilt in place, so dispatchDraw allocates no new path
     * when the shape is unchanged.
     */
    private val tooltipPath = Path()
    private val shadowPath = Path()
    /**
     * Fill colour comes from initTheme; if no theme attribute is read, the paint keeps its default
     * colour.
     */
    private val tooltipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These four values are fixed in init and read each time the paths are rebuilt.
     */
    private val cornerRadius: Float
    private val arrowPosition: ArrowPosition
    private val arrowGravity: ArrowGravity
    private val arrowOffset: ArrowOffset

    /**
     * Starts true so the first dispatchDraw builds the paths; requireShapeUpdate() sets it again
     * whenever size or content changes.
     */
    private var requireShapeUpdate = true
    /**
     * Used only as a width/height holder: width is the arrow's base along the edge and height is
     * how far the tip sticks out.
     */
    private val arrowSize: RectF
    //endregion

    //region Lifecycle
    init {
        //Default values
        var cornerRadius = 0f
        var arrowLeftOffset = 0f
        var arrowRightOffset = 0f
        var arrowWidth = 0f
        var arrowHeight = 0f
        var arrowPosition: ArrowPosition = ArrowPosition.TOP
        var arrowGravity: ArrowGravity = ArrowGravity.CENTER
        var title: String? = ""
        var message: String? = ""
        var positiveButtonText: String? = ""
        // Inflation has to come before the attribute loop, because initTheme and the text setters
        // look up child views with !! and would throw without them.
        inflate(context, R.layout.common_view_tooltip, this)
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // getIndex iterates only the attributes that were actually set, so any attribute that is
        // absent keeps the default assigned above.
        with(context.obtainStyledAttributes(attrs, R.styleable.Common_TooltipView, defStyleAttr, 0)) {
            for (index in 0 until indexCount) {
                when (val attr = getIndex(index)) {
                    R.styleable.Common_TooltipView_common_tooltip_view_theme -> {
                        // An index outside the enum range only logs a warning and applies no
                        // theme, unlike position and gravity, which fall back to a default.
                        val themeIndex = getInt(attr, Theme.BLUE.ordinal)
                        if (themeIndex in 0 until Theme.values().size) {
                            initTheme(Theme.values()[themeIndex])
                        } else {
                            Timber.w("Tooltip theme could not be applied")
                        }
                    }
                    R.styleable.Common_TooltipView_common_tooltip_arrow_position -> {
                        // An out-of-range value falls back to TOP rather than throwing.
                        val arrowPosIndex = getInt(attr, ArrowPosition.TOP.ordinal)
                        arrowPosition =
                            if (arrowPosIndex in 0 until ArrowPosition.values().size) {
                                ArrowPosition.values()[arrowPosIndex]
                            } else {
                                ArrowPosition.TOP
                            }
                    }
                    R.styleable.Common_TooltipView_common_tooltip_arrow_gravity -> {
                        val arrowGrIndex = getInt(attr, ArrowGravity.CENTER.ordinal)
                        arrowGravity = if (arrowGrIndex in 0 until ArrowGravity.values().size) {
                            ArrowGravity.values()[arrowGrIndex]
                        } else {
                            ArrowGravity.CENTER
                        }
                    }
                    // getDimension returns pixels, already converted from the unit given in XML.
                    R.styleable.Common_TooltipView_common_tooltip_corner_radius ->
                        cornerRadius = getDimension(attr, 0f)
                    R.styleable.Common_TooltipView_common_tooltip_arrow_left_offset ->
                        arrowLeftOffset = getDimension(attr, 0f)
                    R.styleable.Common_TooltipView_common_tooltip_arrow_right_offset ->
                        arrowRightOffset = getDimension(attr, 0f)
                    R.styleable.Common_TooltipView_common_tooltip_arrow_width ->
                        arrowWidth = getDimension(attr, 0f)
                    R.styleable.Common_TooltipView_common_tooltip_arrow_height ->
                        arrowHeight = getDimension(attr, 0f)
                    // A missing string becomes empty, and the setters below then hide the matching
                    // view.
                    R.styleable.Common_TooltipView_common_tooltip_title ->
                        title = getString(attr).orEmpty()
                    R.styleable.Common_TooltipView_common_tooltip_message ->
                        message = getString(attr).orEmpty()
                    R.styleable.Common_TooltipView_common_tooltip_positive_button_text ->
                        positiveButtonText = getString(attr).orEmpty()
                }
            }
            // The typed array is released once every attribute has been copied into a local.
            recycle()
        }

        this.cornerRadius = cornerRadius
        this.arrowPosition = arrowPosition
        this.arrowGravity = arrowGravity
        // Building the offset here runs its init check, so both offsets set and positive fails
        // construction.
        arrowOffset = ArrowOffset(arrowLeftOffset, arrowRightOffset)

        // Throws IllegalArgumentException when the style gives no arrow width or height, because
        // both default to 0 above.
        require(arrowWidth > 0 && arrowHeight > 0) {
            "tooltip arrow width/height must be > 0"
        }
        arrowSize = RectF(0f, 0f, arrowWidth, arrowHeight)

        //Texts have to be initialized before rendering
        setTitleText(title)
        setMessageText(message)
        setPositiveButtonText(positiveButtonText)

        // Elevation is also what makes computeShadowLayout install the outline provider.
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.common_tooltip_elevation))
        // ViewGroups default to not drawing themselves; this clears that flag so the view takes
        // part in its own drawing.
        setWillNotDraw(false)
    }

    /**
     * Only a real change of bounds marks the shape dirty; a layout pass with the same bounds keeps
     * the cached paths.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            requireShapeUpdate()
        }
    }

    /**
     * Paths are rebuilt lazily from the canvas size at draw time. The shadow is painted first,
     * then the bubble, and super is called last so the children appear on top.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (requireShapeUpdate) {
            computeLayouts(canvas.width, canvas.height)
            requireShapeUpdate = false
        }
        canvas.drawPath(shadowPath, shadowPaint)
        canvas.drawPath(tooltipPath, tooltipPaint)
        super.dispatchDraw(canvas)
    }
    //endregion

    //region Getters
    var title: CharSequence?
        get() = findViewById<TextView>(R.id.tooltipTitle)!!.text
        set(value) {
            // The shape is invalidated because showing or hiding the text can change the view's
            // size.
            setTitleText(value)
            requireShapeUpdate()
        }

    var message: CharSequence?
        get() = findViewById<TextView>(R.id.tooltipTextView)!!.text
        set(value) {
            setMessageText(value)
            requireShapeUpdate()
        }
    //endregion

    //region Setters
    override fun setBackground(background: Drawable?) {
        // Each background setter still applies the value and only logs a warning, so a background
        // will be drawn beneath the bubble paths.
        super.setBackground(background)
        Timber.w("setBackground not supposed to be called in a tooltip.")
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        Timber.w("setBackgroundResource not supposed to be called in a tooltip.")
    }

    @Suppress("DEPRECATION")
    @Deprecated(
        "use setBackground instead",
        replaceWith = ReplaceWith("setBackground(background: Drawable?)")
    )
    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        Timber.w("setBackgroundDrawable not supposed to be called in a tooltip.")
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        Timber.w("setBackgroundColor not supposed to be called in a tooltip.")
    }
    //endregion

    //region Overrides
    override fun onTouchEvent(event: MotionEvent?): Boolean = true
    //endregion

    //region Methods
    fun dismiss(onFadeOut: (TooltipView) -> Unit = {}) {
        // isAnimated is cleared when the fade ends, so a second dismiss during the 500 ms fade is
        // ignored and its callback never runs.
        if (!isAnimated) {
            isAnimated = true
            AnimationUtils.animateFadeOut(
                this,
                500L,
                object : AnimationListener.OnAnimationEndListener {
                    override fun onAnimationEnd() {
                        isAnimated = false
                        onFadeOut(this@TooltipView)
                    }
                }
            )
        }
    }

    fun show(onFadeIn: (TooltipView) -> Unit = {}) {
        // Unlike dismiss, the flag is cleared when the fade starts, so show blocks repeat calls
        // only until the animation begins.
        if (!isAnimated) {
            isAnimated = true
            AnimationUtils.animateFadeIn(
                this,
                500L,
                object : AnimationListener.OnAnimationStartListener {
                    override fun onAnimationStart() {
                        isAnimated = false
                        onFadeIn(this@TooltipView)
                    }
                }
            )
        }
    }

    /**
     * Exposed as a function-typed property. It installs the click handler, sets the text (blank
     * text hides the button) and marks the shape dirty.
     */
    val positiveButton: (String?, ((View) -> Unit)?) -> Unit = { text, onClick ->
        onPositiveButtonClick(onClick)
        setPositiveButtonText(text)
        requireShapeUpdate()
    }

    /**
     * Passing null still installs a listener that does nothing; the button stays clickable but no
     * action runs.
     */
    val onPositiveButtonClick: (((View) -> Unit)?) -> Unit = { onClick ->
        findViewById<Button>(R.id.tooltipButton)!!.setOnClickListener { onClick?.invoke(it) }
    }

    /**
     * Sets the bubble fill and the text colours of all three children; WHITE gives the button a
     * different colour from the texts.
     */
    private fun initTheme(theme: Theme) {
        when (theme) {
            Theme.BLUE -> {
                tooltipPaint.color = ContextCompat.getColor(context, R.color.common_blue)
                findViewById<TextView>(R.id.tooltipTitle)!!
                    .setTextColor(ContextCompat.getColor(context, R.color.common_white))
                findViewById<TextView>(R.id.tooltipTextView)!!
                    .setTextColor(ContextCompat.getColor(context, R.color.common_white))
                findViewById<Button>(R.id.tooltipButton)!!
                    .setTextColor(ContextCompat.getColor(context, R.color.common_white))
            }

            Theme.WHITE -> {
                tooltipPaint.color = ContextCompat.getColor(context, R.color.common_white)
                findViewById<TextView>(R.id.tooltipTitle)!!
                    .setTextColor(ContextCompat.getColor(context, R.color.common_black))
                findViewById<TextView>(R.id.tooltipTextView)!!
                    .setTextColor(ContextCompat.getColor(context, R.color.common_black))
                findViewById<Button>(R.id.tooltipButton)!!
                    .setTextColor(ContextCompat.getColor(context, R.color.common_orange))
            }
        }
    }

    /**
     * Blank or null text hides the title, so an empty title takes no space in the bubble.
     */
    private fun setTitleText(value: CharSequence?) {
        with(findViewById<TextView>(R.id.tooltipTitle)!!) {
            text = value
            isVisible = !value.isNullOrBlank()
        }
    }

    private fun setMessageText(value: CharSequence?) {
        with(findViewById<TextView>(R.id.tooltipTextView)!!) {
            text = value
            isVisible = !value.isNullOrBlank()
        }
    }

    private fun setPositiveButtonText(value: CharSequence?) {
        with(findViewById<Button>(R.id.tooltipButton)!!) {
            text = value
            isVisible = !value.isNullOrBlank()
        }
    }

    /**
     * A zero-size canvas leaves the old paths untouched; otherwise both are rebuilt and another
     * draw is posted.
     */
    private fun computeLayouts(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            computeTooltipLayout(width, height)
            computeShadowLayout(width, height)
            postInvalidate()
        }
    }

    /**
     * According to the given arrows attributes,
     * Draw path until arrow path
     * If the position is requested, draw the arrow
     * Continue drawing the element until the end
     */
    private fun computeTooltipLayout(width: Int, height: Int) {
        // reset followed by set copies the freshly generated path into the cached field.
        with(tooltipPath) {
            reset()
            set(
                generateTooltipPath(
                    rectF = RectF(0F, 0F, width * 1f, height * 1f),
                    radius = cornerRadius
                )
            )
        }
    }

    private fun computeShadowLayout(width: Int, height: Int) {
        with(shadowPath) {
            reset()
            set(
                generateShadowPath(
                    rectF = RectF(0F, 0F, width * 1f, height * 1f),
                    radius = cornerRadius
                )
            )
        }
        // The outline uses the shadow path, which has no arrow, so the elevation shadow follows
        // only the rounded body.
        if (SystemUtils.hasLollipopAndAbove() && ViewCompat.getElevation(this) > 0) {
            try {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setConvexPath(shadowPath)
                    }
                }
            } catch (iae: IllegalArgumentException) {
                //If the path is not convex it will crash
                Timber.e(iae, "OutlineProvider could not be set")
            }
        }
    }

    /**
     * The outline is traced clockwise from the top-left corner. Each side helper inserts the arrow
     * if it sits on that side, and each corner is a quadratic curve whose control point is the
     * square corner. With radius 8, the top-right corner curves from (right-8, top) through
     * control (right, top) to (right, top+8).
     */
    private fun generateTooltipPath(
        rectF: RectF,
        radius: Float
    ): Path {
        // The destructured components follow the array order of getRectFPositions: top, right,
        // bottom, left.
        val (top, right, bottom, left) = getRectFPositions(rectF)
        // Start from top left
        return Path().apply {
            moveTo(left + radius, top)
            drawTopPath(this, top, right, radius)

            // Top right corner
            quadTo(right, top, right, top + radius)

            drawRightPath(this, bottom, right, radius)

            // Bottom right corner
            quadTo(right, bottom, right - radius, bottom)

            drawBottomPath(this, bottom, left, right, radius)

            // Bottom left corner
            quadTo(left, bottom, left, bottom - radius)

            drawLeftPath(this, top, bottom, left, radius)

            // Top left corner
            quadTo(left, top, left + radius, top)
            close()
        }
    }

    /**
     * The same rounded rectangle as the bubble body but with straight sides, so it never includes
     * the arrow.
     */
    private fun generateShadowPath(
        rectF: RectF,
        radius: Float
    ): Path {
        val (top, right, bottom, left) = getRectFPositions(rectF)
        return Path().apply {
            // Start from top left
            moveTo(left + radius, top)

            // Top side
            lineTo(right - radius, top)

            // Top right corner
            quadTo(right, top, right, top + radius)

            // Right side
            lineTo(right, bottom - radius)

            // Bottom right corner
            quadTo(right, bottom, right - radius, bottom)

            // Bottom side
            lineTo(left + radius, bottom)

            // Bottom left corner
            quadTo(left, bottom, left, bottom - radius)

            // Left side
            lineTo(left, top + radius)

            // Top left corner
            quadTo(left, top, left + radius, top)
            close()
        }
    }

    /**
     * The body is inset by the arrow height on the arrow's side only. For a 200 by 100 canvas with
     * a TOP arrow 10 high, this gives top 10, right 200, bottom 100, left 0, leaving room for the
     * tip at y 0.
     */
    private fun getRectFPositions(rectF: RectF) = floatArrayOf(
        // Top, Right, Bottom, Left
        rectF.top + if (arrowPosition == ArrowPosition.TOP) arrowSize.height() else 0f,
        rectF.right - if (arrowPosition == ArrowPosition.RIGHT) arrowSize.height() else 0f,
        rectF.bottom - if (arrowPosition == ArrowPosition.BOTTOM) arrowSize.height() else 0f,
        rectF.left + if (arrowPosition == ArrowPosition.LEFT) arrowSize.height() else 0f
    )

    /**
     * The side helpers also set padding, so child content is pushed off the strip the arrow
     * occupies.
     */
    private fun drawTopPath(path: Path, top: Float, right: Float, radius: Float) {
        val isTop = arrowPosition == ArrowPosition.TOP
        // Top padding becomes the arrow height for a TOP arrow and 0 otherwise, which overwrites
        // any top padding from XML.
        setPadding(paddingLeft, if (isTop) arrowSize.height().toInt() else 0, paddingRight, paddingBottom)
        if (isTop) {
            val xPos = computeArrowTopXpos(
                arrowGravity,
                arrowOffset,
                arrowSize,
                radius,
                right
            )
            path.lineTo(xPos, top)
            // The tip sits at top minus arrow height, which is the canvas edge. With xPos 50,
            // width 20, height 10 and top 10, the points are (50,10), (60,0) and (70,10).
            path.lineTo(xPos + (arrowSize.width() / 2), top - arrowSize.height())
            path.lineTo(xPos + (arrowSize.width()), top)
        }
        // Closes the top edge at the start of the top-right corner, whether or not an arrow was
        // drawn.
        path.lineTo(right - radius, top)
    }

    /**
     * The right edge is traced downward, and the arrow is centred on bottom/2 without using
     * gravity or offset.
     */
    private fun drawRightPath(path: Path, bottom: Float, right: Float, radius: Float) {
        setPadding(
            paddingLeft,
            paddingTop,
            if (arrowPosition == ArrowPosition.RIGHT) arrowSize.height().toInt() else 0,
            paddingBottom
        )
        if (arrowPosition == ArrowPosition.RIGHT) {
            // With bottom 100 and arrow width 20, yPos is 40, the tip is at (right+height, 50) and
            // the edge resumes at 60.
            val yPos = (bottom / 2) - (arrowSize.width() / 2)
            path.lineTo(right, yPos)
            path.lineTo(right + arrowSize.height(), yPos + (arrowSize.width() / 2))
            path.lineTo(right, yPos + (arrowSize.width()))
        }
        path.lineTo(right, bottom - radius)
    }

    /**
     * The bottom edge is traced right to left, so the arrow spans from xPos toward smaller x.
     */
    private fun drawBottomPath(path: Path, bottom: Float, left: Float, right: Float, radius: Float) {
        val isBottom = arrowPosition == ArrowPosition.BOTTOM
        setPadding(paddingLeft, paddingTop, paddingRight, if (isBottom) arrowSize.height().toInt() else 0)
        if (isBottom) {
            val xPos = computeArrowBottomXPos(
                arrowGravity,
                arrowOffset,
                arrowSize,
                radius,
                right
            )
            path.lineTo(xPos, bottom)
            // With xPos 150, width 20 and height 10, the points are (150,bottom), (140,bottom+10)
            // and (130,bottom).
            path.lineTo(xPos - (arrowSize.width() / 2), bottom + arrowSize.height())
            path.lineTo(xPos - (arrowSize.width()), bottom)
        }
        path.lineTo(left + radius, bottom)
    }

    /**
     * The left edge is traced upward toward the top-left corner, applying the same centring as the
     * right side.
     */
    private fun drawLeftPath(path: Path, top: Float, bottom: Float, left: Float, radius: Float) {
        setPadding(
            if (arrowPosition == ArrowPosition.LEFT) arrowSize.height().toInt() else 0,
            paddingTop,
            paddingRight,
            paddingBottom
        )
        if (arrowPosition == ArrowPosition.LEFT) {
            // This uses the same yPos as the right side, but the points run top to bottom even
            // though this edge is traced upward.
            val yPos = (bottom / 2) - (arrowSize.width() / 2)
            path.lineTo(left, yPos)
            path.lineTo(left - arrowSize.height(), yPos + (arrowSize.width() / 2))
            path.lineTo(left, yPos + (arrowSize.width()))
        }
        path.lineTo(left, top + radius)
    }

    /**
     * Only marks the shape dirty and schedules a redraw; the paths themselves are rebuilt in the
     * next dispatchDraw.
     */
    private fun requireShapeUpdate() {
        requireShapeUpdate = true
        postInvalidate()
    }
    //endregion
}
