/*
 * Renders a ZalraRixField.RadioField as a titled radio group, with one inflated RadioButton per
 * field value, a mandatory marker and an enabled state. populateData must run first, because it
 * sets the lateinit field that setCheckedValue and setOnRadioButtonCheckedChange read. Values map
 * to buttons in two ways: by child position for change callbacks, and by label text when checking
 * a stored value. A stored value that matches no button is logged to Timber, Crashlytics and
 * Sentry.
 */
package fr.ixvator.feature.newdeposit.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import com.crashlytics.android.Crashlytics
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.common.logging.LBCLogger
import io.sentry.Sentry
import kotlinx.android.synthetic.main.deposit_field_radio_group.view.*
import timber.log.Timber

class RadioFieldLayout @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var field: ZalraRixField.RadioField

    init {
        View.inflate(context, R.layout.deposit_field_radio_group, this)
    }

    /**
     * The group is not cleared here, so calling this again appends a second set of buttons.
     */
    fun populateData(field: ZalraRixField.RadioField) {
        this.field = field
        setFieldLabel(field)
        setMandatory(field)
        // Applies focusability and enabled state to this container view.
        setFieldEnabled(!field.disabled)
        field.values.forEach {
            createRadioButton(it)
        }
    }

    private fun setMandatory(field: ZalraRixField.RadioField) {
        mandatoryTextView.visibility = if (field.rules.isMandatory) View.VISIBLE else View.GONE
    }

    private fun setFieldLabel(field: ZalraRixField.RadioField) {
        radioTitle.text = field.label
    }

    private fun createRadioButton(radioData: ZalraRixField.RadioField.RadioData): View {
        // Inflated without a parent, so addView gives the button the group's default layout
        // params.
        val radioButton = inflate(context, R.layout.deposit_field_radio_button, null) as RadioButton
        radioButton.text = radioData.label
        radioGroup.addView(radioButton)
        return radioButton
    }

    private fun setFieldEnabled(fieldEnabled: Boolean) {
        isFocusable = fieldEnabled
        isEnabled = fieldEnabled
    }

    fun setCheckedValue(value: String) {
        // An empty value means nothing is selected; the method returns without logging.
        if (value.isEmpty()) {
            return
        }
        // Maps the stored value to its label. For example, the value "2" with the label "Yes"
        // leads to the button whose text is "Yes"; with duplicate labels, the first matching
        // button wins.
        val label = field.values.firstOrNull {
            it.value == value
        }?.label
        findByLabel(radioGroup, label)?.let {
            it.isChecked = true
        } ?: run {
            val errorMessage = "Deposit: Unknown value in setCheckedValue $value"
            Timber.e(errorMessage)
            val exception = LBCLogger.CustomLBCLoggerException("$errorMessage | args = ")
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)
        }
    }

    /**
     * Pairs each child with field.values[index], so the group's children must be in the same order
     * as the values; any child that is not a RadioButton makes the cast throw.
     */
    fun setOnRadioButtonCheckedChange(listener: (Boolean, ZalraRixField.RadioField.RadioData) -> Unit) {
        radioGroup.forEachIndexed { index, view ->
            (view as RadioButton).setOnCheckedChangeListener { _, checked ->
                listener(checked, field.values[index])
            }
        }
    }

    private fun findByLabel(radioGroup: RadioGroup, label: String?): RadioButton? {
        label ?: return null
        // findViewById returns the passed group itself when it carries that id, so the search runs
        // over its direct children.
        return radioGroup.findViewById<RadioGroup>(R.id.radioGroup).children.map {
            it as RadioButton
        }.find {
            it.text == label
        }
    }
}
