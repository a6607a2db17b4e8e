/*
 * Drives the custom-delivery row of the pro shipping-type form: a checkbox that selects the
 * option, a switch that marks shipping as free, and a decimal price field. Checking the box
 * enables the price field and attaches a text watcher, and unchecking it resets the cost, the
 * switch and the text. Turning the switch on clears the price, reports a cost of "0" and checks
 * the box. Each price edit is checked against the field's regex rule, shows or clears an error,
 * and is reported through onShippingCostChanged. The price field stays disabled and without
 * listeners until initListeners runs.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.views.hideInputMethod
import fr.ixvator.common.android.toString
import fr.ixvator.design.form.textfield.BrikkeTextField
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeProLayoutBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.CustomShippingTypeViewDelegate
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.ShippingCostField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.CustomDelivery
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty

/**
 * Free shipping is reported and recognised only as the exact string "0", so inputs such as "0.00"
 * or "00" are handled as ordinary prices.
 */
internal const val FREE_SHIPPING_COST_VALUE = 0

internal class CustomShippingTypeViewDelegateImpl(
    private val binding: DalroTixDepositFieldShippingTypeProLayoutBinding,
    private val shippingCostField: ShippingCostField?,
    private val onShippingCostChanged: (String?) -> Unit,
    shippingTypeOption: CustomDelivery,
    onShippingTypeChanged: (ShippingTypeField.ShippingTypeOption, Boolean) -> Unit
) : CustomShippingTypeViewDelegate(
    shippingOptionGroup = binding.customShippingGroup,
    checkboxView = binding.customShippingCheckbox,
    shippingTypeOption = shippingTypeOption,
    onShippingTypeChanged = onShippingTypeChanged
) {

    private val freeSwitchView: SwitchCompat by lazy {
        binding.customShippingFreeSwitch
    }

    private val shippingCostTextFieldView: BrikkeTextField by lazy {
        binding.customShippingPriceTextField
    }

    /**
     * Each call of this factory yields a new listener, and the same factory is handed to
     * setIsCheckSilently when the switch is changed from code. Turning free shipping on detaches
     * the watcher before clearing the text, so the clear is not validated and reported as a blank
     * price.
     */
    private val customShippingFreeSwitchCheckedChangeListener: () -> CompoundButton.OnCheckedChangeListener = {
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                customShippingPriceTextFieldTextChangeListener
                    ?.let { listener ->
                        shippingCostTextFieldView.removeTextChangedListener(listener)
                    }

                shippingCostTextFieldView.text = null
                onShippingCostChanged(FREE_SHIPPING_COST_VALUE.toString())
                // The checkbox is checked silently and then notified only if it was unchecked, so
                // an option that is already selected does not report the same selection twice.
                val wasChecked = checkboxView.isChecked
                checkboxView.setIsCheckSilently(isCheck = true, customShippingCheckboxListener)
                if (!wasChecked) notifyOnCheckedChanged(true)
                shippingCostTextFieldView.isEnabled = false
            } else {
                // Switching free shipping off reports no cost until the user types a price, then
                // makes the field editable again and re-attaches the watcher.
                onShippingCostChanged(null)
                shippingCostTextFieldView.isEnabled = true
                customShippingPriceTextFieldTextChangeListener
                    ?.let { listener ->
                        shippingCostTextFieldView.addTextChangedListener(listener)
                    }
            }
        }
    }

    private val customShippingCheckboxListener: () -> CompoundButton.OnCheckedChangeListener = {
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            shippingCostTextFieldView.isEnabled = isChecked
            notifyOnCheckedChanged(isChecked)
            // Unchecking resets the whole row. The cost is reported as null, focus and keyboard
            // are dropped, the error is cleared and the watcher is removed. The switch is turned
            // off silently so its own listener does not run, and the text is cleared last, once
            // the watcher is gone, so the clear is not validated.
            if (!isChecked) {
                setShippingCost(null)
                onShippingCostChanged(null)
                shippingCostTextFieldView.clearInputFocus()
                shippingCostTextFieldView.hideInputMethod()
                shippingCostTextFieldView.setErrorText(null)
                customShippingPriceTextFieldTextChangeListener
                    ?.let { listener ->
                        shippingCostTextFieldView.removeTextChangedListener(listener)
                    }
                freeSwitchView.setIsCheckSilently(isCheck = false, listener = customShippingFreeSwitchCheckedChangeListener)
                shippingCostTextFieldView.text = null
            } else {
                customShippingPriceTextFieldTextChangeListener
                    ?.let { listener ->
                        shippingCostTextFieldView.addTextChangedListener(listener)
                    }
            }
        }
    }

    /**
     * This is null when there is no shippingCostField; every ?.let on it then does nothing, and
     * the price is never validated while typing.
     */
    private val customShippingPriceTextFieldTextChangeListener = run {
        getCustomShippingPriceTextFieldTextChangeListener(shippingCostField, ::onPriceTextFieldTextChange)
    }

    override fun initListeners() {
        initCustomShippingPriceTextField()
        // Listeners are attached only after the price field is set up disabled. The text watcher
        // is not attached here but only once the checkbox becomes checked.
        checkboxView.setOnCheckedChangeListener(customShippingCheckboxListener())
        freeSwitchView.setOnCheckedChangeListener(customShippingFreeSwitchCheckedChangeListener())
    }

    private fun initCustomShippingPriceTextField() {
        val suffix = TextResource
            .fromStringId(R.string.ad_management_deposit_fields_shipping_type_pro_custom_shipping_input_suffix)
            .toString(binding.root.resources)

        shippingCostTextFieldView.apply {
            isEnabled = false
            setInputFocusable(true)
            setSuffix(suffix)
            setErrorEnabled(true)
            setMandatory(true)
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
    }

    /**
     * Only a checked option that has a shippingCostField is validated; in every other case the
     * field passes.
     */
    override fun validateField(): Boolean {
        return if (isChecked()) {
            shippingCostField?.let {
                validatePriceTextField(
                    rules = it.rules,
                    regex = it.rules.regexp?.toRegex(),
                    text = shippingCostTextFieldView.text
                ).fold(
                    onSuccess = {
                        shippingCostTextFieldView.setErrorText(null)
                        true
                    },
                    onFailure = { value ->
                        shippingCostTextFieldView.setErrorText(value.error)
                        false
                    }
                )
            } ?: true
        } else {
            true
        }
    }

    override fun setShippingCost(shippingCost: String?) {
        // Null or empty input leaves the view as it is. Given "0", the switch is set through
        // isChecked, so its listener clears the text, reports "0" and checks the box. The text
        // already shown changes nothing, and any other value is written silently so the watcher
        // does not echo it back.
        if (shippingCost != null && shippingCost.isNotEmpty()) {
            when (shippingCost) {
                FREE_SHIPPING_COST_VALUE.toString() ->
                    freeSwitchView.isChecked = true

                shippingCostTextFieldView.text.toString() -> {
                    // nothing to do here, all good
                }

                else -> {
                    shippingCostTextFieldView.setTextSilently(shippingCost)
                }
            }
        }
    }

    private fun getCustomShippingPriceTextFieldTextChangeListener(
        shippingCostField: ShippingCostField?,
        block: (
            rules: GenericInput.Rules,
            regex: Regex?,
            text: CharSequence?
        ) -> Unit
    ): TextWatcher? {
        // The rules and the compiled regex are captured once, so every keystroke reuses the same
        // Regex.
        return shippingCostField?.let {
            val rules = it.rules
            val regex = rules.regexp?.toRegex()

            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    block(rules, regex, text)
                }
                override fun afterTextChanged(text: Editable?) = Unit
            }
        }
    }

    private fun onPriceTextFieldTextChange(
        rules: GenericInput.Rules,
        regex: Regex?,
        text: CharSequence?
    ) {
        val validationResult = validatePriceTextField(rules, regex, text)
        val isSuccess = validationResult is ResultOf.Success
        val isFailure = validationResult is ResultOf.Failure

        if (isSuccess) {
            shippingCostTextFieldView.setErrorText(null)
            // Typing exactly "0" turns the switch on silently, so the text stays in the field and
            // "0" is reported below instead of through the switch listener.
            if (text?.toString() == FREE_SHIPPING_COST_VALUE.toString()) {
                freeSwitchView.setIsCheckSilently(
                    isCheck = true,
                    listener = customShippingFreeSwitchCheckedChangeListener
                )
            }
            onShippingCostChanged(text?.toString())
        }

        if (!isSuccess && isFailure) {
            shippingCostTextFieldView.setErrorText(validationResult.value.error)
            // An invalid value is still reported, so the caller holds what was typed, but blank
            // text becomes null. For example, clearing "12" gives null, while "12a" is reported as
            // "12a".
            if (text?.isBlank() == true) {
                onShippingCostChanged(null)
            } else {
                onShippingCostChanged(text?.toString())
            }
        }
    }

    /**
     * With free shipping on, any text passes. Otherwise the whole text must match the regex: under
     * a rule such as \d+(\.\d+)?, "12.5" passes and "12,5" fails. A null regex or null text always
     * fails with rules.regexpError.
     */
    private fun validatePriceTextField(
        rules: GenericInput.Rules,
        regex: Regex?,
        text: CharSequence?
    ): ResultOf<Unit, PriceNotMatchException> = if (freeSwitchView.isChecked) {
        ResultOf.Success(Unit)
    } else {
        val matchesRegex = regex != null && text?.matches(regex) == true
        when {
            matchesRegex -> ResultOf.Success(Unit)
            else -> ResultOf.Failure(value = PriceNotMatchException(error = rules.regexpError))
        }
    }

    data class PriceNotMatchException(val error: String)
}
