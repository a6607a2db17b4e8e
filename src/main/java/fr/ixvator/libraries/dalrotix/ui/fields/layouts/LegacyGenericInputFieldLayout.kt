/*
 * Builds a GenericInputLayout for a ZalraRixField and hosts it inside this ConstraintLayout,
 * stretched to the parent's width. Construction binds the field, adds a month/year mask and hint
 * for issuance dates, attaches one view per modal info, and wires focus changes to a local
 * listener list. After that, the overridden field operations pass their arguments to the inner
 * layout, in some cases after a small conversion. Focus listeners must be registered through
 * addOnFocusChangeListener, because the inner layout has a single focus callback that relays
 * events to that list.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.android.text.MonthYearDateMaskTextWatcher
import fr.ixvator.common.ui.views.GenericInputLayout
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.dynamic.IssuanceDateField
import fr.ixvator.libraries.standardlibraryextensions.newCalendar
import java.util.Calendar

/**
 * View wrapping a GenericInputLayout for a ZalraRixField; it fills the whole width of this
 * ConstraintLayout and forwards every field operation to the inner layout.
 */
@SuppressLint("ViewConstructor")
@Deprecated("Use GenericInputFieldLayout instead.", ReplaceWith("GenericInputFieldLayout", "fr.ixvator.libraries.dalrotix.ui.fields.layouts"))
internal class LegacyGenericInputFieldLayout(
    context: Context,
    associatedField: ZalraRixField
) : BridgeGenericInputFieldLayout<ZalraRixField>(context, associatedField) {

    /**
     * Listeners are notified in insertion order on each focus change; only
     * addOnFocusChangeListener and clearOnFocusChangeListeners change this list.
     */
    private val onFocusChangeListeners = mutableListOf<FieldLayout.OnFocusChangeListener>()

    /**
     * Property initializers run in declaration order together with init blocks, so this layout
     * exists before the init block below uses it.
     */
    private val genericInputLayout: GenericInputLayout = GenericInputLayout(context)

    init {
        // The field is bound before the issuance-date customisation, so the mask watcher and hint
        // added below come after the field's own setup.
        genericInputLayout.initInputField(associatedField)

        if (associatedField is IssuanceDateField) {
            // The year is read once here and passed to the mask watcher; it is not refreshed if
            // the view stays alive into a new year.
            val currentYear = newCalendar()[Calendar.YEAR]
            genericInputLayout.addTextWatcher(MonthYearDateMaskTextWatcher(currentYear))
            genericInputLayout.setFieldHint(context.getString(fr.ixvator.libraries.dalrotix.R.string.ad_management_deposit_month_year_hint))
        }

        // ConstraintLayout needs the view to have an id so we create one
        genericInputLayout.id = View.generateViewId()

        // Add the generic layout to the current instance
        addView(genericInputLayout, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT))

        // Set the appropriate constraint on our custom view to make it full width
        val constraintSet = ConstraintSet()
        // Clone must come after addView so that the copied constraints include the inner layout;
        // the four connections below are then added to that copy.
        constraintSet.clone(this)
        constraintSet.connect(genericInputLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(genericInputLayout.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(genericInputLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(genericInputLayout.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        // Writing the set back to the children, together with the MATCH_CONSTRAINT width and the
        // left and right connections, stretches the inner layout to the parent's width while its
        // height stays wrap_content.
        constraintSet.applyTo(this)

        // Initialize modal infos
        associatedField.modalInfos?.forEach { modalInfo ->
            val modalInfoView = getNextModalInfoTextView()

            // Each modal info gets a fresh view that is attached to the container before
            // initModalInfo fills it; a null modalInfos list adds nothing.
            genericInputLayout.modalInfoContainer.addView(modalInfoView)

            initModalInfo(modalInfoView, modalInfo)
        }

        // The event is reported with this wrapper as the source, not the inner layout; the list is
        // read at each event, so listeners added later are also reached.
        genericInputLayout.setOnFocusChangeListener { hasFocus ->
            onFocusChangeListeners.forEach {
                it.onFocusChanged(this, hasFocus)
            }
        }
    }

    /**
     * Uses the one-argument form; bridgeUpdateStatus lets the caller choose how errors are
     * displayed.
     */
    override fun updateStatus(status: GenericInput.Status) {
        genericInputLayout.updateStatus(status)
    }

    override fun getValue(): CharSequence? {
        return genericInputLayout.value
    }

    /**
     * A null value is written as an empty string, so the field is cleared rather than left as it
     * was; toString drops any spans.
     */
    override fun setValue(value: CharSequence?) {
        genericInputLayout.setValue(value?.toString() ?: "")
    }

    override fun setFieldUnit(unit: String) {
        genericInputLayout.setFieldUnit(unit)
    }

    /**
     * Duplicates are kept, so the same listener added twice is notified twice on each change.
     */
    fun addOnFocusChangeListener(listener: FieldLayout.OnFocusChangeListener) {
        onFocusChangeListeners.add(listener)
    }

    /**
     * The relay installed in init stays attached but notifies no one until listeners are added
     * again.
     */
    fun clearOnFocusChangeListeners() {
        onFocusChangeListeners.clear()
    }

    override fun enableAutoCapitalize(isEnabled: Boolean) {
        genericInputLayout.changeAutoCapitalize(isEnabled)
    }

    /**
     * Nothing in this class shows the label again once it is hidden.
     */
    override fun hideLabel() {
        genericInputLayout.setFieldLabelVisibility(false)
    }

    override fun setPlaceholder(placeholder: String) {
        genericInputLayout.setFieldHint(placeholder)
    }

    override fun enableCharCounter(isEnabled: Boolean) {
        genericInputLayout.setCharacterCounterVisible(isEnabled)
    }

    /**
     * The SpannableString is set directly on the info TextView, so its spans are kept.
     */
    override fun setHelperText(helperText: SpannableString) {
        genericInputLayout.infoTextView.text = helperText
    }

    /**
     * Each call adds another callback on the inner layout; earlier ones are not replaced.
     */
    override fun addTextChangedListener(callback: (String) -> Unit) {
        genericInputLayout.addTextChangedListener(callback)
    }

    override fun setFieldEnabled(isEnabled: Boolean) {
        genericInputLayout.setFieldEnabled(isEnabled)
    }

    override fun bridgeUpdateStatus(status: GenericInput.Status, displayErrorOption: GenericInputLayout.DisplayErrorOption) {
        genericInputLayout.updateStatus(status, displayErrorOption)
    }
}
