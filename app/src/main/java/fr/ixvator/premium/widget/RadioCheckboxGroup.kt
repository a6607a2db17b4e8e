package fr.ixvator.premium.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

/**
 * Provide an alternative to RadioGroup by managing the checked state of child Checkbox.
 */
class RadioCheckboxGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mapCheckboxClick = mutableMapOf<CompoundButton, (CompoundButton, Boolean) -> Unit>()

    /**
     * Add a Checkbox.
     *
     * @param onCheck callback invoke on click on the checkbox
     */
    fun addCheckbox(
        checkboxContainer: ViewGroup,
        checkbox: CompoundButton,
        onCheck: (CompoundButton, Boolean) -> Unit
    ) {
        registerCheckbox(checkbox, onCheck)
        addView(checkboxContainer)
    }

    private fun registerCheckbox(
        compoundButton: CompoundButton,
        onCheck: (CompoundButton, Boolean) -> Unit
    ) {
        // Registering the same button again replaces its callback, because the map keeps one entry
        // per button.
        mapCheckboxClick[compoundButton] = onCheck
        compoundButton.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckboxClicked(buttonView, isChecked)
        }
    }

    private fun onCheckboxClicked(compoundButton: CompoundButton, checked: Boolean) {
        // Handle radio button's behavior
        if (checked) {
            // Unchecking the others fires their own listeners with false, so their callbacks run
            // before this button's callback does.
            mapCheckboxClick.keys
                .filter { it != compoundButton }
                .forEach { it.isChecked = false }
        }

        // Callback on this compound button
        mapCheckboxClick[compoundButton]?.invoke(compoundButton, checked)
    }
}
