/*
 * Renders the contact part of a job application as a titled sub-category container holding
 * required email and phone text fields. The composable keeps no state: the caller supplies the
 * current values and error flags and gets every edit through the two change callbacks. The caller
 * must pass the updated values back in for the fields to change. It does no validation itself;
 * each flag only puts its field into the error state.
 */
package fr.ixvator.features.jobapplication.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.jobapplication.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The modifier parameter styles only the outer container; each field builds its own full-width
 * modifier with medium vertical padding.
 */
@Composable
fun JobContactInformation(
    email: String,
    phoneNumber: String,
    hasEmailError: Boolean,
    hasPhoneError: Boolean,
    onEmailChange: (value: String) -> Unit,
    onPhoneChange: (value: String) -> Unit,
    modifier: Modifier = Modifier
) {
    JobApplicationSubCategoryContainer(
        title = stringResource(R.string.job_application_contact_information_title),
        modifier = modifier
    ) {
        // stateMessage is always passed, but state is Error only when hasEmailError is true and
        // null otherwise.
        TextField(
            value = email,
            onValueChange = onEmailChange,
            required = true,
            label = stringResource(R.string.job_application_email_text),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpaceSize.medium),
            state = if (hasEmailError) TextFieldState.Error else null,
            stateMessage = stringResource(R.string.job_application_field_error_email_invalid)
        )

        // Follows the email field's pattern, with a phone keyboard, the phone error flag and the
        // phone error message.
        TextField(
            value = phoneNumber,
            onValueChange = onPhoneChange,
            required = true,
            label = stringResource(R.string.job_application_phone_text),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpaceSize.medium),
            state = if (hasPhoneError) TextFieldState.Error else null,
            stateMessage = stringResource(R.string.job_application_field_error_phone_invalid)
        )
    }
}
