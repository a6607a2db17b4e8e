/*
 * Turns the view model's observed coordinate states into display values and localized error
 * messages, then draws the cash purchase coordinate form with them. Each time it runs, it reads
 * the current value of every State it holds, so the form shows the latest names, email, phone and
 * loading status. It then builds new handler objects, each holding the same view model, that send
 * field edits, the continue click and focus moves back out. It runs as a composable lambda that
 * takes padding, a composer and change flags, and it can skip its work when nothing changed.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.CashPurchaseViewState
import fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate.SynoZoCashPurchaseCoordinateViewModel.EmailState
import fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate.SynoZoCashPurchaseCoordinateViewModel.NameState

@Suppress("PrivatePropertyName")
class CashPurchaseFormContentLambda(
    private val viewModel: SynoZoCashPurchaseCoordinateViewModel,
    private val openCgu: () -> Unit,
    private val lastName: State<String>,
    private val lastNameState: State<SynoZoCashPurchaseCoordinateViewModel.NameState>,
    private val email: State<String>,
    private val emailState: State<SynoZoCashPurchaseCoordinateViewModel.EmailState>,
    private val phoneNumber: State<String>,
    private val phoneNumberState: State<SynoZoCashPurchaseCoordinateViewModel.PhoneState>,
    private val viewState: State<CashPurchaseViewState>,
    private val firstName: State<String>,
    private val firstNameState: State<SynoZoCashPurchaseCoordinateViewModel.NameState>,
    private val focusManager: FocusManager,
    private val leadId: String
) : Function3<PaddingValues, Composer, Int, Unit> {
        @Composable
        override fun invoke(it: PaddingValues, p1: Composer?, p2: Int) {
            // Skip recomposition when nothing changed
            if ((p2 and 0x51) != 0x10 || (p1?.skipping == false)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        301506426,
                        p2,
                        -1,
                        "fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate.CashPurchaseCoordinateFormContentVerification.<anonymous>.<anonymous> (SynoZoCashPurchaseBlocCoordinate.kt:140)"
                    )
                }

                // Reading each State's value while composing records the read, so a later change
                // to any of these states makes this block compose again with the new value.
                val lastName = lastName.value
                val lastNameListener = LastNameChangeHandler(viewModel = viewModel)
                // Maps the last-name state to a message: Invalid, TooLong and Empty each load a
                // string resource, with Empty using the shared mandatory-fields text, and Valid
                // gives null.
                val lastNameError = when (lastNameState.value) {
                    is NameState.Invalid -> stringResource(
                        id = R.string.vehicle_estimation_cash_purchase_last_name_invalid,
                        p1,
                        0
                    )

                    is NameState.TooLong -> stringResource(
                        id = R.string.vehicle_estimation_cash_purchase_last_name_too_long,
                        p1,
                        0
                    )

                    is NameState.Empty -> stringResource(
                        id = R.string.vehicle_estimation_form_mandatory_fields,
                        p1,
                        0
                    )

                    is NameState.Valid -> null
                }
                val email = email.value
                val emailListener = EmailChangeHandler(viewModel = viewModel)
                // Any email state other than Valid, of whatever kind, shows the same invalid-email
                // message, so there is no separate text for an empty email.
                val emailError = if (emailState.value == EmailState.Valid) {
                    null
                } else {
                    stringResource(
                        id = R.string.vehicle_estimation_contact_details_email_invalid,
                        p1,
                        0
                    )
                }
                // Puts the cursor after the last character of the phone text: for "0612" the
                // selection becomes TextRange(4), a collapsed range at the end of the text.
                val phone = TextFieldValue(
                    text = phoneNumber.value,
                    selection = TextRange(index = phoneNumber.value.length),
                )
                // Unlike the names and the email, the phone state is not mapped to a string here
                // but is passed to the form as it is.
                val phoneError = phoneNumberState.value
                // Only the Loading view state counts as loading; every other view state gives
                // false.
                val isLoading = when (viewState.value) {
                    is CashPurchaseViewState.Loading -> true
                    else -> false
                }
                val firstName = firstName.value
                val firstNameListener = FirstNameChangeHandler(
                    viewModel = viewModel
                )
                // Uses the same mapping as the last name, but with first-name messages; Empty
                // again uses the shared mandatory-fields text.
                val firstNameError = when (firstNameState.value) {
                    is NameState.Invalid -> stringResource(
                        id = R.string.vehicle_estimation_cash_purchase_first_name_invalid,
                        p1,
                        0
                    )

                    is NameState.TooLong -> stringResource(
                        id = R.string.vehicle_estimation_cash_purchase_first_name_too_long,
                        p1,
                        0
                    )

                    is NameState.Empty -> stringResource(
                        id = R.string.vehicle_estimation_form_mandatory_fields,
                        p1,
                        0
                    )

                    is NameState.Valid -> null
                }

                // All handlers are new instances on each pass. The continue action also holds
                // leadId, so a click calls the view model with this lead's id.
                CashPurchaseCoordinateFormContent(
                    lastName = lastName,
                    lastNameError = lastNameError,
                    onLastNameChanged = lastNameListener,
                    firstName = firstName,
                    firstNameError = firstNameError,
                    onFirstNameChanged = firstNameListener,
                    moveFocusToNextField = MoveFocusNextAction(focusManager = focusManager),
                    email = email,
                    emailError = emailError,
                    onEmailChanged = emailListener,
                    phoneNumber = phone,
                    phoneNumberError = phoneError,
                    onPhoneChanged = PhoneChangeHandler(viewModel = viewModel),
                    onContinue = ContinueButtonAction(viewModel = viewModel, leadId = leadId),
                    onOpenCgu = openCgu,
                    isLoading = isLoading,
                    composer = p1,
                    changed = 0,
                    changed1 = 0
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping, nothing is read or rebuilt and the form drawn before stays in
                // place.
                p1?.skipToGroupEnd()
            }
        }
    }
