/*
 * A chip widget made of a label, an optional icon and an end container holding a counter and a
 * close button, all inflated into this ConstraintLayout. Every constructor funnels into
 * initialize, which reads the ChipView styled attributes once and builds three delegates: one for
 * the icon, one for the end container, and a helper for shape and appearance. Public setters
 * forward to the binding or to those delegates, and the icon and close-button setters throw when
 * the current style does not offer that part. Enabled and selected changes are pushed down to the
 * child views, after which the end container refreshes.
 */
package fr.ixvator.design.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.view.isVisible

import chipbinding.ChipViewBinding

import chipdelegate.ChipEndContainerDelegate
import chipdelegate.ChipIconDelegate
import chipdelegate.ChipViewHelper

import chipshape.ChipShape

import fr.ixvator.design.R

import ue.k_2
import ue.o_2

class ChipView : ConstraintLayout, o_2 {

    /**
     * Inflated by a property initializer, which runs before any constructor body, so initialize
     * and every setter can already reach binding.
     */
    @Suppress("BindingClassWrong")
    val binding = ChipViewBinding.inflate(LayoutInflater.from(context), this)

    val text: CharSequence get() = binding.label.text

    /**
     * Reads the delegate, so it throws UninitializedPropertyAccessException if initialize never
     * assigned it.
     */
    val counter: Int get() = endContainerDelegate.counter

    /**
     * Null when the style has no icon view or the icon view has no drawable.
     */
    val icon: Drawable? get() = iconDelegate.iconView?.drawable

    /**
     * Shape appearance is owned by chipViewHelper, so both overrides of o_2 route through it
     * rather than storing the value here.
     */
    override fun setShapeAppearanceModel(shapeAppearanceModel: k_2) {
        chipViewHelper.updateShapeAppearanceModel(shapeAppearanceModel)
    }

    override fun getShapeAppearanceModel(): k_2 = chipViewHelper.shapeAppearanceModel

    /**
     * All three delegates are lateinit and are assigned only inside the attribute block in
     * initialize.
     */
    private lateinit var iconDelegate: ChipIconDelegate

    private lateinit var endContainerDelegate: ChipEndContainerDelegate

    private lateinit var chipViewHelper: ChipViewHelper

    /**
     * A defStyleAttr of 0 means no default style attribute is consulted.
     */
    constructor(context: Context) : super(context) {
        initialize(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initialize(attrs, defStyleAttr)
    }

    @Suppress("LongMethod")
    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int) {
        // use recycles the TypedArray when the block ends, so every read of array must happen
        // inside it. If the theme is null, the block is skipped and the delegates stay unassigned.
        context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ChipView,
            defStyleAttr,
            0,
        )?.use { array ->

            iconDelegate = ChipIconDelegate(context, this, array)
            // The delegates are created before the text attributes are applied, and each one reads
            // the same still-open array.
            endContainerDelegate = ChipEndContainerDelegate(this, array)
            // The shape model is built from the view's attributes, with
            // IxvatorDesignSystem_Widgets_Chip_Rectangle as the fallback style resource.
            chipViewHelper = ChipViewHelper(
                this,
                k_2
                    .b(
                        context,
                        attrs,
                        defStyleAttr,
                        R.style.IxvatorDesignSystem_Widgets_Chip_Rectangle,
                    ).a(),
            )
            chipViewHelper.applyAttributes(array)

            // Indices 0 and 1 are positions within R.styleable.ChipView. When the colour is
            // missing, the label keeps its existing text colour.
            array.getColorStateList(0)?.let { textColor ->
                binding.label.setTextColor(textColor)
            }
            // getString returns null when the attribute is absent, which leaves the label empty.
            setText(array.getString(1))
        }
    }

    fun setIcon(value: Drawable?) {
        // Availability is checked before editability, so a style lacking the icon reports that
        // first, and neither check changes any state.
        if (!iconDelegate.isIconAvailable) throw IllegalStateException("The icon is not available for the chosen Chip Style")
        if (!iconDelegate.isIconEditable) throw IllegalStateException("The icon is not editable for the chosen Chip Style")
        iconDelegate.updateIcon(value)
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        // The resource is resolved against the icon delegate's context before the style checks
        // run, so an unavailable icon still throws afterwards.
        val icon = n.a_2.a(iconDelegate.context, iconResId)
        setIcon(value = icon)
    }

    fun setTextColor(@ColorRes colorStateListResId: Int) {
        // Resolves the resource id into a colour state list, so per-state colours such as disabled
        // or selected apply to the label.
        binding.label.setTextColor(i2.a_2.b(context, colorStateListResId))
    }

    fun setText(value: CharSequence?) {
        binding.label.text = value
    }

    fun setText(@StringRes textResId: Int) {
        // An unknown id makes getString throw Resources.NotFoundException.
        setText(context.resources.getString(textResId))
    }

    fun setCounter(value: Int) {
        endContainerDelegate.updateCounter(value)
    }

    fun setCloseButtonVisible(value: Boolean) {
        // Throws before any state changes when the style has no close button.
        if (!endContainerDelegate.isCloseButtonAvailable) throw IllegalStateException("The Close Button is not available for the chosen Chip Style")
        // The flag is recorded first. Showing goes through showCloseButton, while hiding only
        // toggles the button's visibility.
        endContainerDelegate.isCloseButtonVisible = value
        if (value) {
            endContainerDelegate.showCloseButton()
        } else {
            endContainerDelegate.closeButton.isVisible = false
        }
    }

    fun setOnCloseButtonClickListener(listener: ((View) -> Unit)?) {
        // Wraps the Kotlin lambda in a View.OnClickListener. Passing null clears any listener set
        // earlier.
        val delegate = if (listener != null) {
            View.OnClickListener { listener(it) }
        } else {
            null
        }
        binding.closeButton.setOnClickListener(delegate)
    }

    fun setShape(shape: ChipShape) {
        chipViewHelper.applyShape(shape)
    }

    ///// BackGround Management below //////
    fun setInternalBackground(drawable: Drawable) {
        // Clipping to the outline makes children respect the background drawable's outline shape.
        this.clipToOutline = true
        this.background = drawable
    }

    override fun setEnabled(isEnabled: Boolean) {
        // The parent's flag is set first so that refreshViews sees the final state.
        super.setEnabled(isEnabled)
        setContentEnabled(isEnabled)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        // Propagates the selected state to the child views (label, icon, close button, counter)
        dispatchSetSelected(isSelected)
        // Sets the state on the icon and end-container views directly and then refreshes them. The
        // label gets the selected state only through dispatchSetSelected.
        setContentSelected(isSelected)
    }

    private fun setContentEnabled(enabled: Boolean) {
        binding.label.isEnabled = enabled
        // The icon view may not exist for this style, hence the safe call.
        iconDelegate.iconView?.isEnabled = enabled
        endContainerDelegate.apply {
            endContainer.isEnabled = enabled
            counterView.isEnabled = enabled
            closeButton.isEnabled = enabled
            // Runs after all child flags are set, so the refresh reads consistent enabled states.
            refreshViews()
        }
    }

    private fun setContentSelected(selected: Boolean) {
        iconDelegate.iconView?.isSelected = selected
        endContainerDelegate.apply {
            endContainer.isSelected = selected
            counterView.isSelected = selected
            closeButton.isSelected = selected
            // Same ordering as in setContentEnabled: the flags are set first, then the single
            // refresh.
            refreshViews()
        }
    }
}
