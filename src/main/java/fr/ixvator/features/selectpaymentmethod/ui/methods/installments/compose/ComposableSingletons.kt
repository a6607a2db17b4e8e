/*
 * Holds two composable lambdas as fields: the first renders InstallmentsPaymentMethodBody with a
 * fixed sample form state, a fixed installments simulation and callbacks that do nothing, and the
 * second renders the required-fields notice in the theme's small typography. Nothing here reads or
 * stores state, so whatever these lambdas draw stays the same no matter what input they receive.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.core.Price
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InputType
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator
import fr.ixvator.libraries.compose.BrikkeTheme
import java.time.LocalDate

/**
 * As a Kotlin object, its fields are initialised once, on first access, and every caller then
 * shares the same lambda instances.
 */
internal object `ComposableSingletons$InstallmentsPaymentMethodUiKt` {

    /**
     * The sample form shows one field in each validity state: first name is Valid, last name is
     * Invalid with the name error string, and the other fields are Idle. The city suggestions are
     * an empty list with false and null. The formState is a constant and all three callbacks
     * ignore their arguments, so typing, focusing or choosing a city never changes what is shown.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        InstallmentsPaymentMethodBody(
            formState = InstallmentsPaymentMethodViewModel.FormState(
                firstName = InstallmentsPaymentMethodViewModel.InputState.FirstName(
                    value = "Skrillex",
                    validity = InstallmentsFormValidator.InputValidity.Valid(
                        value = ""
                    )
                ),
                lastName = InstallmentsPaymentMethodViewModel.InputState.LastName(
                    value = "",
                    validity = InstallmentsFormValidator.InputValidity.Invalid(
                        reasonId = R.string.select_payment_method_installments_form_error_name
                    )
                ),
                address = InstallmentsPaymentMethodViewModel.InputState.Address(
                    value = "",
                    validity = InstallmentsFormValidator.InputValidity.Idle
                ),
                cityZipCode = InstallmentsPaymentMethodViewModel.InputState.CityZipCode(
                    value = "",
                    validity = InstallmentsFormValidator.InputValidity.Idle,
                    suggestionState = InstallmentsPaymentMethodViewModel.CitySuggestionsState(emptyList(), false, null)
                ),
                phone = InstallmentsPaymentMethodViewModel.InputState.Phone(
                    value = "",
                    validity = InstallmentsFormValidator.InputValidity.Idle
                )
            ),
            installmentsSimulation = InstallmentsSimulation(
                method = PaymentMethod.Installments3x,
                rate = 19.31f,
                creditAmount = Price(value = 90000),
                totalCreditCost = Price(value = 7181),
                installments = listOf(
                    InstallmentsSimulation.Installment(
                        amount = Price(value = 6600),
                        paymentDate = LocalDate.of(2022, 3, 13)
                    ),
                    InstallmentsSimulation.Installment(
                        amount = Price(value = 6600),
                        paymentDate = LocalDate.of(2022, 4, 13)
                    )
                )
            ),
            onValueChange = { _: InputType, _: String ->
            },
            onFieldFocused = { _: InputType ->
            },
            onCitySelected = { _: City ->
            }
        )
    }

    /**
     * stringResource can only be called inside a composition, which is why the text is resolved
     * here, inside the lambda, and not stored as a plain field.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.select_payment_method_installments_required_fields),
            style = BrikkeTheme.typography.small
        )
    }
}
