/*
 * Loads the form configuration for the ad and publishes it as UI state. prepareContactFormFields
 * calls the configuration provider. It drops items that are null or have no field and converts
 * each remaining field with toUiState and the loaded country codes. On success it sets a Success
 * state, runs validation and stores the first phone number in saved state. On failure it sets
 * ContactFormDataFetchError.
 */
package fr.ixvator.features.contactform.talviVia.shared

import areacode2.AreaCode
import app.talvivia.TalviViaField
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.contactform.ui.models.PhoneNumber as UiPhoneNumber
import immutable.ImmutableItems
import immutable.toImmutableItems
import immutable.toPersistentItems
import app.talvivia.ConditionalBlock
import app.talvivia.DropDownFieldDynamic
import app.talvivia.FinancingInput
import app.talvivia.MessageField
import talvivia.PhoneFieldDynamic
import app.talvivia.SwitchFieldDynamic
import talvivia.TextFieldDynamic
import phoneformat.maskDigits
import app.ui.state.ConditionalBlockUiState
import app.ui.state.DropDownFieldUiState
import app.ui.state.DynamicTalviViaFieldUiState
import app.ui.state.FormFieldChoicesUiState
import app.ui.state.MessageFieldUiState
import app.ui.state.PhoneFieldUiState
import app.ui.state.SwitchFieldUiState
import uistate.TextFieldUiState

/**
 * Fetches the longer form configuration of the ad and exposes its fields as UI state,
 * or a fetch error when the configuration could not be loaded.
 */
internal suspend fun DynamicObreDexViewModel.prepareContactFormFields() {
    // The financing input is converted only when the vertical inputs provide one; otherwise null
    // is passed.
    val fetchResult = talviViaConfigurationProvider.buildObreDexData(
        adId = ad.adId.orEmpty(),
        contactFormContext = contactFormContext,
        ad = ad,
        b2cFinancingInput = verticalInputs.b2cFinancingInput?.let { input ->
            FinancingInput(
                downPayment = input.downPayment,
                durationInMonths = input.durationInMonths,
                taeg = input.taeg
            )
        }
    )

    fetchResult.onSuccess { configuration ->
        val fields = configuration.fields.mapNotNull { item ->
            val field = item?.field ?: return@mapNotNull null
            // loadCountryCodes is called inside the lambda, so it runs once for each kept field,
            // not once for the whole form.
            DynamicTalviViaFieldUiState(item.id, field.toUiState(loadCountryCodes()))
        }

        // The state is replaced before validateForm is called, and the saved default phone number
        // is written after both.
        state.value = Success(
            fields = fields.toPersistentItems(),
            tracking = configuration.tracking
        )

        validateForm()

        // Keep the first phone number of the form as the default one.
        savedStateHandle.e(
            fields.firstNotNullOfOrNull { (it.field as? PhoneFieldUiState)?.phoneNumber },
            "saved_state:default_phone_number"
        )
    }.onFailure {
        // A failed fetch replaces the state with the fetch error.
        state.value = ContactFormDataFetchError
    }
}

private fun TalviViaField.toUiState(
    areaCodes: ImmutableItems<AreaCode>
) = when (this) {
    is TextFieldDynamic -> {
        TextFieldUiState(text)
    }
    is MessageField -> {
        MessageFieldUiState(
            isRequired,
            message,
            messageLabel,
            messagePlaceHolder,
            maxLength
        )
    }
    is PhoneFieldDynamic -> {
        // The stored country code is parsed to an Int and looked up among the area codes. For
        // example, "33" matches the area code whose countryCode is 33, and a code with no match
        // falls back to DEFAULT_AREA_CODE.
        val number = phoneValue?.number
        // A country code that is not numeric is treated as missing.
        val cc = phoneValue?.countryCode?.toIntOrNull()
        val countryCode = areaCodes.firstOrNull { it.countryCode == cc }
            ?: ContactFormViewModel2.DEFAULT_AREA_CODE
        // A prefilled number is shown masked only when both the parsed code and the number exist.
        // Otherwise the field starts empty with DEFAULT_AREA_CODE, even when the code matched an
        // area code.
        val phoneNumber = if (cc != null && number != null) {
            UiPhoneNumber.Obfuscate(number.maskDigits(), countryCode)
        } else {
            UiPhoneNumber.Plain("", ContactFormViewModel2.DEFAULT_AREA_CODE)
        }
        PhoneFieldUiState(
            phoneNumber = phoneNumber,
            countryCodes = areaCodes
        )
    }
    is DropDownFieldDynamic -> {
        // With no selected key the caption is shown as the selection, while selectedKey itself is
        // still passed on as null.
        val selected = selectedKey ?: caption
        // Choices keep their order and carry only id and label.
        val items = choices.map { FormFieldChoicesUiState(it.id, it.label) }
        DropDownFieldUiState(
            caption,
            label,
            selectedKey,
            isRequired,
            selected,
            items.toImmutableItems()
        )
    }
    is SwitchFieldDynamic -> {
        SwitchFieldUiState(
            isChecked,
            label,
            isRequired
        )
    }
    is ConditionalBlock -> {
        // The block is passed through unchanged together with its required flag.
        ConditionalBlockUiState(block, isRequired)
    }
}
