/*
 * A custom ConstraintLayout that shows a select field as a label, a text value with a hint, an
 * info line, an underline and a chevron, all inflated from one layout. Construction fills the
 * label and hint and decides the default info text from the field's mandatory rule. After that,
 * the owner pushes the chosen value through setFieldValue and the field state through
 * updateStatus. updateStatus sets the enabled look, and when the status is visible it sets the
 * info text and the underline colour.
 */
package fr.ixvator.feature.newdeposit.views.selectfield

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput

import kotlinx.android.synthetic.main.deposit_field_select.view.*

@SuppressLint("ViewConstructor")
internal class SelectFieldTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
        0, field: ZalraRixField.SelectField) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Colours are resolved lazily on first use and then reused on later status updates.
    private val defaultColor by lazy { ContextCompat.getColor(context, R.color.common_selector_field_hint_state_color) }
    private val greyDarkColor by lazy { ContextCompat.getColor(context, R.color.common_grey_dark) }
    private val greyColor by lazy { ContextCompat.getColor(context, R.color.common_grey_medium) }
    private val redColor by lazy { ContextCompat.getColor(context, R.color.common_red) }

    // Compared against each incoming status in updateStatus.
    private var currentStatus: GenericInput.Status? = null

    // Set once in init: the mandatory-field message when the rules mark the field mandatory,
    // otherwise null.
    private val defaultInfoText: String?

    init {
        // Inflation must come before setFieldInfo and handleInfoText, because label, textView and
        // info are looked up from the inflated layout.
        inflate(context, R.layout.deposit_field_select, this)
        setFieldInfo(field)

        val rules = field.rules
        defaultInfoText = if (rules.isMandatory) {
            context.getString(R.string.common_dynamic_fields_mandatory_info)
        } else {
            null
        }
        // With no error, this shows the mandatory hint or hides the info line.
        handleInfoText()
    }

    private fun setFieldInfo(field: ZalraRixField.SelectField) {
        label.text = field.label

        textView.hint = context.getString(R.string.deposit_select_field_hint)
    }

    fun setFieldValue(value: String) {
        textView.text = value
    }

    // Disabling also stops focus, and it greys the chevron through a SRC_ATOP tint so the icon
    // takes the flat grey colour.
    private fun setFieldEnabled(isStateEnabled: Boolean) {
        isFocusable = isStateEnabled
        isEnabled = isStateEnabled

        label.isEnabled = isStateEnabled
        info.isEnabled = isStateEnabled
        textView.isEnabled = isStateEnabled

        val chevronColor = if (isStateEnabled) greyDarkColor else greyColor
        chevron.setColorFilter(chevronColor, PorterDuff.Mode.SRC_ATOP)
    }

    // Priority order: a non-empty error wins, then the mandatory hint, then nothing. An empty
    // string counts as no error, so "" falls through to the mandatory hint.
    private fun handleInfoText(errorMessage: String? = null) {
        when {
            errorMessage.isNullOrEmpty().not() -> {
                info.text = errorMessage
                info.setTextColor(redColor)
                info.visibility = View.VISIBLE
            }
            defaultInfoText != null -> {
                info.text = defaultInfoText
                info.setTextColor(defaultColor)
                info.visibility = View.VISIBLE
            }
            else -> {
                // INVISIBLE rather than GONE keeps the info line's space, so the layout height
                // does not jump between states.
                info.visibility = View.INVISIBLE
                info.text = null
            }
        }
    }

    fun updateStatus(status: GenericInput.Status) {
        if (status != currentStatus) {
            // The enabled state is applied even when the status is not visible. The info text and
            // underline are changed only for visible statuses.
            setFieldEnabled(status.isFieldEnabled)
            if (status.isStatusVisible) {
                handleInfoText(status.errorMessage)
                // A valid field gets a grey underline and an invalid one gets red, matching the
                // error text colour.
                underline.setBackgroundColor(if (status.isValid) greyColor else redColor)
            }
        }
    }
}
