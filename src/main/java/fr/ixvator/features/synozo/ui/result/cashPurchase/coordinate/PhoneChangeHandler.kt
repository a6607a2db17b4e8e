/*
 * Receives the phone field's value, which holds text and selection, and passes only its text to
 * the view model's phone update.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.ui.text.input.TextFieldValue

@Suppress("PrivatePropertyName")
class PhoneChangeHandler(
    private val viewModel: SynoZoCashPurchaseCoordinateViewModel
) : Function1<TextFieldValue, Unit> {
        override fun invoke(it: TextFieldValue) {
            viewModel.onPhoneUpdated(it.text)
        }
    }
