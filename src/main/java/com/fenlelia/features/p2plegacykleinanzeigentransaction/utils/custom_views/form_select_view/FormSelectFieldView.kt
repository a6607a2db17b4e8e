/*
 * A form selection row that inflates its own layout of headline, body, sub, sub-sub, helper and
 * action text views, plus a chevron, and configures them from XML attributes at construction or
 * through the FormSelectField setters afterwards. The error state is the shared piece: showError
 * records each text view's color, paints every text view in the error color and shows helper text,
 * and clearError restores those colors, hides the helper text and reapplies the default
 * background. Clicks are taken from the inner container and sent to the error callback or the
 * normal listener, depending on that state. Only the error text is carried through instance-state
 * save and restore, by re-running showError.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.custom_views.form_select_view

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.children
import androidx.core.view.isVisible
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenFormSelectFieldViewBinding
import fr.ixvator.common.android.R as CommonR
import fr.ixvator.design.R as DesignR
import kotlin.properties.Delegates.observable

class FormSelectFieldView : ConstraintLayout, FormSelectField {

    /**
     * Inflated with this view as parent in a property initializer, which runs before any
     * constructor body, so setupClickListener and initAttributes can already use every bound view.
     */
    private val binding = P2pLegacyKleinanzeigenFormSelectFieldViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved on first use, which is the first showError; later calls reuse the same color value.
     */
    private val errorColor by lazy { ContextCompat.getColor(context, CommonR.color.commonandroid_red_error) }

    /**
     * Maps each recolored text view to the color it had before the first error; showError fills it
     * and clearError empties it.
     */
    private val currentColors = mutableMapOf<AppCompatTextView, Int>()

    private var clickListener: OnClickListener? = null
    private var errorClickListener: (() -> Unit)? = null
    /**
     * Set by showError and cleared by clearError; it decides click routing and whether
     * onSaveInstanceState writes a custom state.
     */
    var isInErrorState = false
        private set

    /**
     * The observer only calls showChevron on a real change, so leaving it at the initial true
     * never touches the chevron, which then keeps the layout's visibility; only the sfv_chevron
     * attribute can change it.
     */
    var isChevronEnabled: Boolean by observable(true) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            showChevron(newValue)
        }
    }
        private set

    /**
     * Filled only from the sfv_actionText attribute. setEnabled shows or hides the action text
     * only while this is non-empty, so text set just through setActionText is not toggled by
     * enabling.
     */
    private var actionTextLabel by observable("") { _, oldValue, newValue ->
        if (oldValue != newValue) {
            setActionText(newValue)
        }
    }

    /**
     * Unlike the other observers, this one reapplies the background on every assignment, even of
     * an equal value. The initial value is not applied until an attribute assigns one or
     * clearError runs.
     */
    private var defaultBackgroundResId by observable(
        R.drawable.p2p_legacy_kleinanzeigen_bg_rounded_corners_dark_gray_stroke
    ) { _, _, newValue ->
        changeBackgroundColor(newValue)
    }

    /**
     * Code-created instances have no attribute set, so only the click wiring runs and every field
     * keeps its default.
     */
    constructor(context: Context) : super(context) {
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupClickListener()
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        setupClickListener()
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Both default-style arguments are 0, so the defStyleAttrs given to the three-argument
        // constructor is not consulted; only the XML attributes and any style they name are read.
        with(context.obtainStyledAttributes(attrs, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView, 0, 0)) {
            applyHeaderTextAttributes(this)
            applyActionTextAttributes(this)
            applyTextAttributes(this)
            applySubTextAttributes(this)
            applyHelperTextAttributes(this)

            applyIconAttribute(this)

            // Runs after every text attribute but before enabled and hasError, so a disabled
            // field's clearError and a later error both see the final default background and
            // action label.
            applyIfExists(this, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_background) {
                defaultBackgroundResId = getResourceId(it, R.drawable.p2p_legacy_kleinanzeigen_bg_rounded_corners_dark_gray_stroke)
            }
            applyIfExists(this, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_chevron) {
                isChevronEnabled = getBoolean(it, true)
            }

            // Setting isEnabled here goes through the overridden setEnabled; false clears any
            // error and hides the chevron and action text.
            applyIfExists(this, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_android_enabled) {
                isEnabled = getBoolean(it, true)
            }

            // Read last, so an error declared in XML stays even when android:enabled is false,
            // since the clearError from setEnabled has already run.
            applyIfExists(this, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_hasError) {
                if (getBoolean(it, false)) {
                    // Empty text makes setHelperText do nothing, so any helper text from
                    // sfv_helperText stays visible and is only recolored, e.g. helper "Required"
                    // becomes red text "Required".
                    showError("")
                }
            }

            // The TypedArray must not be read after recycle, so every attribute has to be applied
            // above this line.
            recycle()
        }
    }

    /**
     * An empty string is ignored rather than hiding the view; hideHeadlineText is the only way to
     * hide the headline. The other text setters below follow the same rule.
     */
    override fun setHeadlineText(text: String) {
        if (text.isNotEmpty()) {
            binding.headlineTextView.text = text
            binding.headlineTextView.isVisible = true
        }
    }

    override fun setHeadlineText(@StringRes resId: Int) {
        setHeadlineText(resources.getString(resId))
    }

    override fun setHeadlineTextStyle(@StyleRes resId: Int) {
        binding.headlineTextView.setTextAppearance(resId)
    }

    /**
     * Takes an already resolved ARGB color, which is passed straight to setTextColor despite the
     * parameter name; a color resource ID must be resolved first. The same holds for every text
     * color setter here.
     */
    override fun setHeadlineTextColor(@ColorInt colorResId: Int) {
        binding.headlineTextView.setTextColor(colorResId)
    }

    override fun hideHeadlineText() {
        binding.headlineTextView.isVisible = false
    }

    override fun setText(text: String) {
        if (text.isNotEmpty()) {
            binding.bodyTextView.text = text
            binding.bodyTextView.isVisible = true
        }
    }

    override fun setText(@StringRes resId: Int) {
        setText(resources.getString(resId))
    }

    override fun setTextStyle(@StyleRes resId: Int) {
        binding.bodyTextView.setTextAppearance(resId)
    }

    override fun setTextColor(@ColorInt colorResId: Int) {
        binding.bodyTextView.setTextColor(colorResId)
    }

    /**
     * -1 is treated as "no icon" and leaves the current drawable. Otherwise the icon goes in the
     * start (left) slot and the top, right and bottom slots are cleared.
     */
    override fun setTextIcon(@DrawableRes icon: Int) {
        if (icon != -1) {
            binding.bodyTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    override fun hideTextIcon() {
        binding.bodyTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun setSubText(text: String) {
        if (text.isNotEmpty()) {
            binding.subDetailTextView.text = text
            binding.subDetailTextView.isVisible = true
        }
    }

    override fun setSubSubText(text: String) {
        if (text.isNotEmpty()) {
            binding.subSubDetailTextView.text = text
            binding.subSubDetailTextView.isVisible = true
        }
    }

    override fun setSubText(@StringRes resId: Int) {
        setSubText(resources.getString(resId))
    }

    override fun setSubTextStyle(@StyleRes resId: Int) {
        binding.subDetailTextView.setTextAppearance(resId)
    }

    override fun setSubTextColor(@ColorInt colorResId: Int) {
        binding.subDetailTextView.setTextColor(colorResId)
    }

    override fun setHelperText(text: String) {
        if (text.isNotEmpty()) {
            binding.helperTextView.text = text
            binding.helperTextView.isVisible = true
        }
    }

    override fun setHelperText(@StringRes resId: Int) {
        setHelperText(resources.getString(resId))
    }

    override fun setHelperTextStyle(@StyleRes resId: Int) {
        binding.helperTextView.setTextAppearance(resId)
    }

    override fun setHelperTextColor(@ColorInt colorResId: Int) {
        binding.helperTextView.setTextColor(colorResId)
    }

    override fun showChevron(isVisible: Boolean) {
        binding.chevronImageView.isVisible = isVisible
    }

    override fun setActionText(@StringRes resId: Int) {
        setActionText(resources.getString(resId))
    }

    /**
     * Shows the action text but does not update actionTextLabel, so setEnabled does not track text
     * set this way.
     */
    override fun setActionText(text: String) {
        if (text.isNotEmpty()) {
            binding.actionTextView.text = text
            showActionText()
        }
    }

    override fun setActionTextColor(@ColorInt colorResId: Int) {
        binding.actionTextView.setTextColor(colorResId)
    }

    override fun hideActionText() {
        binding.actionTextView.isVisible = false
    }

    override fun showActionText() {
        binding.actionTextView.isVisible = true
    }

    override fun setActionTextStyle(@StyleRes resId: Int) {
        binding.actionTextView.setTextAppearance(resId)
    }

    override fun showError(@StringRes errorResId: Int) {
        showError(resources.getString(errorResId))
    }

    /**
     * The state flag is set before recoloring, and colors are captured before the helper text is
     * set and painted. This way the helper's pre-error color is the one stored, and a click during
     * this call already takes the error route.
     */
    override fun showError(error: String) {
        isInErrorState = true

        retainCurrentTextColors()

        setHelperText(error)
        setHelperTextColor(errorColor)
    }

    /**
     * Hides the helper text even when it came from sfv_helperText before the error, e.g. an XML
     * helper "Required" disappears after showError followed by clearError.
     */
    override fun clearError() {
        isInErrorState = false

        resetTextColors()
        hideHelperText()

        changeBackgroundColor(defaultBackgroundResId)
    }

    private fun changeBackgroundColor(@DrawableRes resId: Int) {
        binding.formInputContainerRoot.setBackgroundResource(resId)
    }

    /**
     * Runs on every showError; a color already stored is kept, so after a second call without
     * clearError, clearError still restores the original color.
     */
    private fun retainCurrentTextColors() {
        // getOrPut stores only the first color seen for a view; the view is recolored on every
        // call either way.
        fun retainAndSetColor(view: AppCompatTextView) {
            currentColors.getOrPut(view) { view.currentTextColor }
            view.setTextColor(errorColor)
        }

        // Walks the root and all its descendants; only views that are AppCompatTextView instances
        // are recolored, others keep their color.
        getAllViews(binding.root)
            .filterIsInstance<AppCompatTextView>()
            .forEach { retainAndSetColor(it) }
    }

    private fun resetTextColors() {
        // Reset the error text color of the current children of the view.
        // If there where no children before displaying the error color,
        // we don't need to reset anything, so we early return
        if (currentColors.isEmpty()) {
            return
        }

        currentColors.forEach { (view, color) ->
            view.setTextColor(color)
        }

        // Emptied so the next showError captures fresh colors instead of reusing these.
        currentColors.clear()
    }

    private fun hideHelperText() {
        binding.helperTextView.isVisible = false
    }

    /**
     * The width is the extra-large spacing dimension and the height wraps content. The cast below
     * works because LinearLayout.LayoutParams extends MarginLayoutParams.
     */
    private fun createIconView(@DrawableRes resId: Int): AppCompatImageView {
        return AppCompatImageView(this.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_xlarge), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(resId)
            (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_small)
        }
    }

    /**
     * Chevron and action text follow the enabled flag only when they are switched on, so a chevron
     * disabled by attribute stays hidden after re-enabling.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (isChevronEnabled) {
            binding.chevronImageView.isVisible = enabled
        }

        if (actionTextLabel.isNotEmpty()) {
            binding.actionTextView.isVisible = enabled
        }

        // Disabling drops any error, and re-enabling does not bring it back.
        if (!enabled) {
            clearError()
        }

        isClickable = enabled
        isFocusable = enabled

        resetForeground(enabled)

        // enable/disable children
        children.forEach { it.isEnabled = enabled }
    }

    private fun resetForeground(isEnabled: Boolean) {
        // When enabled, the theme's selectableItemBackground is resolved with references followed
        // and a new drawable is created on every call. When disabled, the foreground is null,
        // which removes the press feedback.
        binding.formInputContainerRoot.foreground = when {
            isEnabled -> {
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                ContextCompat.getDrawable(context, outValue.resourceId)
            }
            else -> null
        }
    }

    private fun setupClickListener() {
        // The listener sits on the inner container, not on this view. Since setOnClickListener
        // only stores the listener, taps reach it only through the container, and the listener
        // receives the container as its view.
        binding.formInputContainerRoot.setOnClickListener {
            when {
                // The error callback wins only when both the error flag and a callback are set; in
                // error state with no callback, the normal listener still runs.
                isInErrorState && errorClickListener != null -> errorClickListener?.invoke()
                else -> clickListener?.onClick(binding.formInputContainerRoot)
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    fun setOnErrorClickListener(callback: () -> Unit) {
        errorClickListener = callback
    }

    /**
     * Outside the error state the plain super state is saved, so nothing custom is written.
     * Android saves view state only for views with an ID.
     */
    override fun onSaveInstanceState(): Parcelable? {
        if (isInErrorState) {
            return FormSelectFieldViewState(
                super.onSaveInstanceState(),
                if (isInErrorState) binding.helperTextView.text.toString() else ""
            )
        }

        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A safe cast, because without an error the saved state is whatever super produced; in
        // that case it is passed through unchanged.
        val savedState = state as? FormSelectFieldViewState

        super.onRestoreInstanceState(savedState?.superSavedState ?: state)

        // now we have restored instance state and we can restore error by calling showError
        savedState?.errorText?.takeIf { it.isNotEmpty() }?.let {
            showError(it)
        }
    }

    /**
     * Pre-order list with each parent before its children, e.g. a root holding two text views
     * gives [root, first, second]; an empty ViewGroup falls to the else branch and is still
     * included.
     */
    private fun getAllViews(view: View): List<View> = when {
        view is ViewGroup && view.childCount != 0 -> mutableListOf<View>(view) + view.children.toList().flatMap { getAllViews(it) }
        else -> mutableListOf<View>(view)
    }

    /**
     * Each attribute is applied only when present. A null string becomes empty, which the setter
     * ignores, and the color and style defaults apply only when a present value cannot be read as
     * that type.
     */
    private fun applyHelperTextAttributes(typedArray: TypedArray) {
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_helperText) {
            setHelperText(typedArray.getString(it) ?: "")
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_helperTextColor) {
            setHelperTextColor(typedArray.getColor(it, ContextCompat.getColor(context, R.color.p2p_legacy_kleinanzeigen_kds_sema_color_on_surface_subdued)))
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_helperTextStyle) {
            setHelperTextStyle(typedArray.getResourceId(it, DesignR.style.Design_Typography_Small))
        }
    }

    private fun applySubTextAttributes(typedArray: TypedArray) {
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_subText) {
            setSubText(typedArray.getString(it) ?: "")
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_subTextColor) {
            setSubTextColor(typedArray.getColor(it, ContextCompat.getColor(context, R.color.p2p_legacy_kleinanzeigen_kds_sema_color_on_surface_subdued)))
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_subTextStyle) {
            setSubTextStyle(typedArray.getResourceId(it, DesignR.style.Design_Typography_Body))
        }
    }

    private fun applyTextAttributes(typedArray: TypedArray) {
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_text) {
            setText(typedArray.getString(it) ?: "")
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_textColor) {
            setTextColor(typedArray.getColor(it, ContextCompat.getColor(context, R.color.p2p_legacy_kleinanzeigen_kds_sema_color_on_surface_subdued)))
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_textStyle) {
            setTextStyle(typedArray.getResourceId(it, DesignR.style.Design_Typography_Body))
        }
    }

    private fun applyActionTextAttributes(typedArray: TypedArray) {
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_actionText) {
            // Goes through the observed label instead of setActionText so that setEnabled knows an
            // action text exists.
            actionTextLabel = typedArray.getString(it) ?: ""
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_actionTextColor) {
            setActionTextColor(typedArray.getColor(it, ContextCompat.getColor(context, R.color.p2p_legacy_kleinanzeigen_kds_sema_color_on_surface_subdued)))
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_actionTextStyle) {
            setActionTextStyle(typedArray.getResourceId(it, DesignR.style.Design_Typography_Body))
        }
    }

    private fun applyHeaderTextAttributes(typedArray: TypedArray) {
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_headerText) {
            setHeadlineText(typedArray.getString(it) ?: "")
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_headerTextColor) {
            setHeadlineTextColor(typedArray.getColor(it, ContextCompat.getColor(context, R.color.p2p_legacy_kleinanzeigen_kds_sema_color_on_surface_subdued)))
        }
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_headerTextStyle) {
            setHeadlineTextStyle(typedArray.getResourceId(it, DesignR.style.Design_Typography_Small))
        }
    }

    private fun applyIconAttribute(typedArray: TypedArray) {
        applyIfExists(typedArray, R.styleable.p2p_legacy_kleinanzeigen_FormSelectFieldView_sfv_icon) {
            // an unresolvable icon resource is ignored
            try {
                setTextIcon(typedArray.getResourceIdOrThrow(it))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inline so the lambdas add no allocation; the block receives the same index that was checked,
     * so callers read exactly the attribute tested.
     */
    private inline fun applyIfExists(typedArray: TypedArray, @StyleableRes attribute: Int, block: (Int) -> Unit) {
        if (typedArray.hasValue(attribute)) {
            block(attribute)
        }
    }
}
