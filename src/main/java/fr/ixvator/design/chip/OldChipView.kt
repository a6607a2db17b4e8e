/*
 * Renders one chip inside a FrameLayout by inflating a fixed layout, then showing, sizing and
 * colouring its children according to an integer style from 0 to 6. Each write to chipStyle,
 * chipLeftIcon or chipRightIcon runs updateView. updateView first resets the icons, badge and side
 * containers to a baseline visibility, then calls one setup method per style to reveal what that
 * style needs, and finally applies the text colour and background computed from the current style.
 * Label and badge text skip updateView and go straight to their TextViews. ChipResources supplies
 * the built-in marker, delete, more and badge drawables. The layout must be inflated before any
 * property is touched, since the setters find child views by id.
 */
package fr.ixvator.design.chip

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import kotlin.reflect.KProperty
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.ixvator.design.R
import fr.ixvator.design.extensions.setChildrenEnabled
import fr.ixvator.design.utils.createEnabledDisabledSelectorColor
import fr.ixvator.design.utils.createPressedSelectorColor
import fr.ixvator.design.utils.isAtLeastLollipop

@Suppress("UNUSED_PARAMETER")
operator fun <T> Lazy<T>.setValue(oldChipView: OldChipView, property: KProperty<*>, value: ColorStateList?) {
}

@Suppress("UNUSED_PARAMETER")
operator fun <T> Lazy<T>.setValue(oldChipView: OldChipView, property: KProperty<*>, value: Drawable?) {
}

@Deprecated("Will be replaced")
class OldChipView : FrameLayout {

    /**
     * A val assigned in every constructor before init runs, so the fallback icons read in init can
     * already be built from it.
     */
    private val chipResources: ChipResources

    constructor(context: Context) : super(context) {
        chipResources = ChipResources(this.context)
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        chipResources = ChipResources(this.context)
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        chipResources = ChipResources(this.context)
        init(attrs, 0, 0)
    }

    /**
     * It allows to directly choose a chip style.
     */
    constructor(context: Context, chipStyle: Int) : super(context) {
        chipResources = ChipResources(this.context)
        // chipStyle is only the fallback init uses when no designChipStyles value is found, so
        // OldChipView(ctx, 5) normally starts in the badge style.
        init(null, 0, chipStyle)
    }

    /**
     * Reads return the view's isEnabled rather than the backing field. Writes pass the flag to
     * setChildrenEnabled before storing it.
     */
    var enable: Boolean = true
        get() = isEnabled
        set(value) {
            setEnableChip(value)
            field = value
        }

    /**
     * Read only inside updateView, so a change shows on the next style or icon change, not at
     * once.
     */
    var rippleEnable: Boolean = true

    // Chip styles: 0 plain, 1 outline, 2 plain with left icon, 3 outline with left icon,
    // 4 outline with right icon, 5 outline with right badge, 6 outline with left button
    private var chipStyle: Int = 2
        set(value) {
            // The value is stored before updateView because updateView and every colour and
            // background getter read chipStyle.
            field = value
            updateView(null)
        }

    /**
     * Computed on every read from the current chipStyle, so later chipStyle changes are reflected.
     * The same applies to the other colour and drawable properties below.
     */
    val chipTextColor: ColorStateList? get() = run {
        // Only style 6 passes orange as the first colour. Styles 0 to 5, and any value outside 0
        // to 6, use black and grey.
        when (chipStyle) {
            0, 1, 2, 3, 4, 5 ->
                createEnabledDisabledSelectorColor(
                        context,
                        R.color.design_internal_black,
                        R.color.design_internal_grey
                )

            6 -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_orange,
                    R.color.design_internal_grey
            )

            else -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_black,
                    R.color.design_internal_grey
            )
        }
    }

    val chipBackgroundColor: ColorStateList get() = run {
        // Plain styles 0 and 2 get light greys. Outlined styles 1 and 3 to 6 pass white for both
        // colours. Unknown values fall back to the plain fill.
        when (chipStyle) {
            0, 2 -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_grey_light,
                    R.color.design_internal_grey_extra_light
            )

            1, 3, 4, 5, 6 -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_white,
                    R.color.design_internal_white
            )

            else -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_grey_light,
                    R.color.design_internal_grey_extra_light
            )
        }
    }

    val chipBackgroundStrokeColor: ColorStateList get() = run {
        // Styles 0 and 2 use the same medium grey, but chipBackground gives them a zero-width
        // stroke, so their stroke colour never shows. Only style 6 pairs orange with grey.
        when (chipStyle) {
            0, 1, 2, 3, 4, 5 -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_grey_medium,
                    R.color.design_internal_grey_medium
            )

            6 -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_orange,
                    R.color.design_internal_grey_medium
            )

            else -> createEnabledDisabledSelectorColor(
                    context,
                    R.color.design_internal_grey_medium,
                    R.color.design_internal_grey_medium
            )
        }
    }

    val chipRippleColor: ColorStateList get() = run {
        // One colour int is resolved per style and handed to createPressedSelectorColor: grey for
        // 0 to 5 and unknown values, orange for 6.
        createPressedSelectorColor(
                when (chipStyle) {
                    0, 1, 2, 3, 4, 5 ->
                        ContextCompat.getColor(context, R.color.design_internal_grey)

                    6 ->
                        ContextCompat.getColor(context, R.color.design_internal_orange)

                    else -> ContextCompat.getColor(context, R.color.design_internal_grey)
                }
        )
    }

    val chipBackground: Drawable get() = run {
        // A new GradientDrawable is built on every read, so each background set by updateView is a
        // separate instance.
        GradientDrawable().apply {
            // Only styles 0 and 2 get a zero-width stroke. For example, style 3 strokes with
            // design_internal_chip_size_border pixels in medium grey over white.
            val borderSize = if (
                    chipStyle != 2 &&
                    chipStyle != 0
            ) {
                getPixelSize(R.dimen.design_internal_chip_size_border)
            } else {
                0
            }

            // GradientDrawable's ColorStateList overloads of setColor and setStroke exist only
            // from API 21. Older devices get each list's defaultColor and lose state-dependent
            // colours.
            if (isAtLeastLollipop()) {
                setColor(chipBackgroundColor)
                setStroke(borderSize, chipBackgroundStrokeColor)
            } else {
                setColor(chipBackgroundColor.defaultColor)
                setStroke(borderSize, chipBackgroundStrokeColor.defaultColor)
            }
            // getDimension keeps fractional pixels, unlike the border width, which getPixelSize
            // rounds.
            cornerRadius = context.resources.getDimension(R.dimen.design_internal_chip_radius)
        }
    }

    val chipRippleBackground: Drawable? get() = run {
        // Returns null below Lollipop. updateView reads this only when isAtLeastLollipop() is
        // true, so that path always gets a RippleDrawable.
        when (isAtLeastLollipop()) {
            true -> {
                // chipBackground becomes the content layer, and no separate mask layer is given.
                RippleDrawable(chipRippleColor, chipBackground, null).apply {
                    // Reading this property also switches on clipToOutline for the container, a
                    // side effect that clips the container's drawing to its outline.
                    findViewById<ConstraintLayout>(
                            R.id.designInternalChipContainerConstraintLayout
                    ).clipToOutline = true
                }
            }

            else -> {
                null
            }
        }
    }

    var chipRightIcon: Drawable? = null
        set(value) {
            // Stored, then rendered through updateView. Only style 4 displays the right icon.
            field = value
            updateView(null)
        }

    var chipLeftIcon: Drawable? = null
        set(value) {
            // Displayed only by styles 2 and 3. Style 6 shows chipMoreIcon in the same ImageView
            // instead.
            field = value
            updateView(null)
        }

    /**
     * The getter ignores the backing field and reads the label TextView, so callers see whatever
     * that TextView currently shows.
     */
    var text: CharSequence? = null
        get() = findViewById<TextView>(R.id.designInternalChipLabelTextView).text
        set(value) {
            // Writes go straight to the TextView without updateView, so setting text leaves the
            // style, colours and background untouched.
            field = value
            findViewById<TextView>(R.id.designInternalChipLabelTextView).text = field
        }

    /**
     * Badge text is stored on every style but the badge TextView is visible only in style 5.
     */
    var badgeText: CharSequence? = null
        get() = findViewById<TextView>(R.id.designInternalChipBadgeTextView).text
        set(value) {
            field = value
            // Reaches the badge through the right container while the getter finds it directly;
            // both resolve the same id.
            findViewById<FrameLayout>(R.id.designInternalChipRightContainerFrameLayout)
                    .findViewById<TextView>(R.id.designInternalChipBadgeTextView)
                    .text = field
        }

    var chip: Chip? = null
        set(value) {
            // Label and badge are written first, then assigning chipStyle runs updateView. A null
            // Chip clears both texts and falls back to style 3.
            text = value?.label
            badgeText = value?.badgeNumber
            chipStyle = value?.chipStyle ?: 3
            field = value
        }

    fun hideBadge() {
        // Hides the whole right container holding the badge. The next updateView sets it VISIBLE
        // again, so call this after any style or icon change.
        findViewById<FrameLayout>(R.id.designInternalChipRightContainerFrameLayout)
                .visibility = View.GONE
    }

    fun showBadge() {
        findViewById<FrameLayout>(R.id.designInternalChipRightContainerFrameLayout)
                .visibility = View.VISIBLE
    }

    fun setOnChipClickListener(block: (OldChipView) -> Unit) {
        // The listener sits on the container, and the lambda receives this OldChipView rather than
        // the tapped child.
        findViewById<ConstraintLayout>(R.id.designInternalChipContainerConstraintLayout)
                .setOnClickListener {
                    block(this)
                }
    }

    fun setOnClickChipLeftIcon(block: (OldChipView) -> Unit) {
        // Taps on the left container, which holds the left icon, reach only this listener once it
        // is set.
        findViewById<FrameLayout>(R.id.designInternalChipLeftContainerFrameLayout)
                .setOnClickListener {
                    block(this)
                }
    }

    fun setOnClickChipRightIcon(block: (OldChipView) -> Unit) {
        // In style 5 this container holds the visible badge, so badge taps reach this listener.
        findViewById<FrameLayout>(R.id.designInternalChipRightContainerFrameLayout)
                .setOnClickListener {
                    block(this)
                }
    }

    private fun init(attributeSet: AttributeSet?, defStyle: Int, defaultChipStyle: Int) {
        // Attaches the inflated layout as children of this FrameLayout. Every findViewById call
        // below depends on this running first.
        inflate(context, R.layout.design_old_chip_view, this)
        // Load attributes
        context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.DesignInternalChipViewStyle, defStyle, 0
        )?.run {
            // Assigning chipStyle here already triggers updateView. That happens before text,
            // icons and ripple are read from the attributes; the final call below applies them.
            chipStyle = getInt(
                    R.styleable.DesignInternalChipViewStyle_designChipStyles,
                    defaultChipStyle
            )

            // getString returns null when the attribute is absent, and the setter writes that null
            // to the label as is.
            text = getString(R.styleable.DesignInternalChipViewStyle_designChipText)
            enable = getBoolean(R.styleable.DesignInternalChipViewStyle_designChipEnabled, true)
            rippleEnable =
                    getBoolean(R.styleable.DesignInternalChipViewStyle_designChipWithRipple, true)
            // Each of these two assignments runs updateView again. Missing attributes fall back to
            // the marker and delete icons, so neither icon is null after init.
            chipLeftIcon = getDrawable(R.styleable.DesignInternalChipViewStyle_designChipIconLeft)
                    ?: chipResources.chipMarkerIcon
            chipRightIcon = getDrawable(R.styleable.DesignInternalChipViewStyle_designChipIconRight)
                    ?: chipResources.chipDeleteIcon
            // The TypedArray must not be read after recycle, so all attributes are read above it.
            recycle()
        }
        updateView(null)
    }

    private fun updateView(chip: Chip?) {
        chip?.let {
            this.chip = it
        }

        // Resets a baseline on every call: both icons and the badge hidden, both side containers
        // shown. Without it, a view revealed by the previous style would stay visible after a
        // switch.
        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView).visibility = View.GONE
        findViewById<ImageView>(R.id.designInternalChipRightIconImageView).visibility = View.GONE
        findViewById<TextView>(R.id.designInternalChipBadgeTextView).visibility = View.GONE
        findViewById<FrameLayout>(R.id.designInternalChipLeftContainerFrameLayout).visibility =
                View.VISIBLE
        findViewById<FrameLayout>(R.id.designInternalChipRightContainerFrameLayout).visibility =
                View.VISIBLE

        // Values outside 0 to 6 match no branch and keep the baseline, leaving both side
        // containers visible but empty.
        when (chipStyle) {
            0 -> setupViewWithPlainStyle()

            1 -> setupViewWithOutlineStyle()

            2 -> setupViewWithPlainIconLeftStyle()

            3 -> setupViewWithOutlineIconLeftStyle()

            4 -> setupViewWithOutlineIconRightStyle()

            5 -> setupViewWithOutlineBadgeRightStyle()

            6 -> setupViewWithOutlineButtonLeftStyle()
        }

        // chipTextColor builds a new ColorStateList on each call from the current style.
        findViewById<TextView>(R.id.designInternalChipLabelTextView).setTextColor(chipTextColor)

        // The ripple background is used only when the device is on API 21 or later and
        // rippleEnable is true; otherwise the plain GradientDrawable is used.
        findViewById<ConstraintLayout>(R.id.designInternalChipContainerConstraintLayout)
                .background = if (isAtLeastLollipop() && rippleEnable) chipRippleBackground else chipBackground
    }

    private fun setupViewWithPlainStyle() {
        // Styles 0 and 1 lay out the same. They differ only through the colours and the border
        // width chosen in chipBackground.
        findViewById<FrameLayout>(R.id.designInternalChipLeftContainerFrameLayout).visibility =
                View.GONE
        findViewById<FrameLayout>(R.id.designInternalChipRightContainerFrameLayout).visibility =
                View.GONE
    }

    private fun setupViewWithOutlineStyle() {
        findViewById<FrameLayout>(R.id.designInternalChipLeftContainerFrameLayout).visibility =
                View.GONE
        findViewById<FrameLayout>(R.id.designInternalChipRightContainerFrameLayout).visibility =
                View.GONE
    }

    /**
     * Styles 2 and 3 share this layout. updateView resets only visibility, so margins set here
     * persist after switching style. For example, margin_label 8 px plus margin_icon 4 px leaves a
     * 12 px right margin on the label.
     */
    private fun setupViewWithPlainIconLeftStyle() {
        (findViewById<ImageView>(R.id.designInternalChipLeftIconImageView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .leftMargin = getPixelSize(R.dimen.design_internal_chip_margin)

        (findViewById<TextView>(R.id.designInternalChipLabelTextView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .rightMargin = getPixelSize(R.dimen.design_internal_chip_margin_label) +
                getPixelSize(R.dimen.design_internal_chip_margin_icon)

        // Shows chipLeftIcon. A null drawable leaves the ImageView visible but empty.
        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView)
                .setImageDrawable(chipLeftIcon)
    }

    /**
     * Identical in layout to style 2; the outline comes only from chipBackground's stroke.
     */
    private fun setupViewWithOutlineIconLeftStyle() {
        (findViewById<ImageView>(R.id.designInternalChipLeftIconImageView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .leftMargin = getPixelSize(R.dimen.design_internal_chip_margin)

        (findViewById<TextView>(R.id.designInternalChipLabelTextView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .rightMargin = getPixelSize(R.dimen.design_internal_chip_margin_label) +
                getPixelSize(R.dimen.design_internal_chip_margin_icon)

        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView)
                .setImageDrawable(chipLeftIcon)
    }

    /**
     * Mirrors the left-icon layout: the icon gets a right margin, and the label's left margin is
     * the label margin plus the icon margin.
     */
    private fun setupViewWithOutlineIconRightStyle() {
        (findViewById<ImageView>(R.id.designInternalChipRightIconImageView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .rightMargin = getPixelSize(R.dimen.design_internal_chip_margin_icon)

        (findViewById<TextView>(R.id.designInternalChipLabelTextView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .leftMargin = getPixelSize(R.dimen.design_internal_chip_margin_label) +
                getPixelSize(R.dimen.design_internal_chip_margin_icon)

        findViewById<ImageView>(R.id.designInternalChipRightIconImageView).visibility =
                View.VISIBLE
        findViewById<ImageView>(R.id.designInternalChipRightIconImageView)
                .setImageDrawable(chipRightIcon)
    }

    /**
     * Only the label's left margin is adjusted. The badge shows chipBadgeIcon as its background
     * behind the badgeText digits.
     */
    private fun setupViewWithOutlineBadgeRightStyle() {
        (findViewById<TextView>(R.id.designInternalChipLabelTextView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .leftMargin = getPixelSize(R.dimen.design_internal_chip_margin_icon) +
                getPixelSize(R.dimen.design_internal_chip_margin_label)

        // The badge is un-hidden here, while the right container was already made visible by
        // updateView's baseline.
        findViewById<TextView>(R.id.designInternalChipBadgeTextView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.designInternalChipBadgeTextView).background =
                chipResources.chipBadgeIcon
    }

    private fun setupViewWithOutlineButtonLeftStyle() {
        (findViewById<TextView>(R.id.designInternalChipLabelTextView)
                .layoutParams as ViewGroup.MarginLayoutParams)
                .rightMargin = getPixelSize(R.dimen.design_internal_chip_margin_icon) +
                getPixelSize(R.dimen.design_internal_chip_margin_label)

        // Forces the left icon to a square of icon_medium pixels. Like the margins, this size
        // persists after switching to styles 2 or 3.
        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView).layoutParams.width =
                getPixelSize(R.dimen.design_internal_chip_size_icon_medium)
        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView).layoutParams.height =
                getPixelSize(R.dimen.design_internal_chip_size_icon_medium)

        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView).visibility = View.VISIBLE
        // Always shows chipMoreIcon and ignores chipLeftIcon, so a custom left icon has no effect
        // in style 6.
        findViewById<ImageView>(R.id.designInternalChipLeftIconImageView)
                .setImageDrawable(chipResources.chipMoreIcon)
    }

    /**
     * getDimensionPixelSize rounds to whole pixels, so the sums of margins built from it are
     * integers.
     */
    private fun getPixelSize(@DimenRes dimenRes: Int) = context.resources.getDimensionPixelSize(
            dimenRes
    )

    private fun setEnableChip(enable: Boolean) {
        setChildrenEnabled(enable)
    }
}
