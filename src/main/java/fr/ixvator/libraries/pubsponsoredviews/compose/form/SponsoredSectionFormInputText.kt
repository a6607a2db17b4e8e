/*
 * Renders a labelled text input for a form model: a label taken from the model, then a text field
 * whose keyboard follows the model's rules and whose error state follows an optional regex check.
 * Each edit updates local state, re-checks the regex when one is set, and reports the model's
 * identifier with the new text to the caller.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose.form

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType as AndroidKeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.libraries.sponsoredcontentcore.entities.KeyboardType
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel

/**
 * Widget which displays a text input.
 *
 * @see SponsoredSectionFormModel.RuledFormModel.InputText
 *
 * @param model Model of the widget.
 * @param onResponseChanged Callback to capture the text entered by the user.
 * @param initText Input initial text.
 * @param modifier Modifier to apply to the layout.
 */
@Composable
@SuppressLint("MaterialComposableUsageDetector")
fun SponsoredSectionFormInputText(model: SponsoredSectionFormModel.RuledFormModel.InputText, onResponseChanged: (String, String) -> Unit, initText: String?, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        Text(
            text = model.text,
            modifier = Modifier.fillMaxWidth()
        )
        // Holds the rule message while the latest text fails the regex and null otherwise, and the
        // field shows the Error state only while it is non-null. It starts null, so initText is
        // not checked until the first edit.
        val errorMessageState = remember { mutableStateOf<String?>(null) }
        // remember keeps the text across recompositions, so initText only seeds it on first
        // composition and later changes to initText are ignored. A null value is shown as an empty
        // field.
        val textState = remember { mutableStateOf(initText) }
        val rules = model.rules
        // Email and phone rules get their matching keyboards. Missing rules, a missing keyboard
        // type or any other value fall back to plain text, and every branch turns capitalization
        // off and shows Next.
        val keyboardOptions = when (rules?.keyboardType) {
            KeyboardType.EMAIL -> {
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = AndroidKeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            }
            KeyboardType.PHONE -> {
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = AndroidKeyboardType.Phone,
                    imeAction = ImeAction.Next
                )
            }
            else -> KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = AndroidKeyboardType.Text,
                imeAction = ImeAction.Next
            )
        }
        // Regex.matches needs the whole text to match: with "[0-9]+", "12a" sets the error to
        // regexMessage and "123" clears it. Without a regex the error is left as it was, and
        // onResponseChanged fires on every change whether the text is valid or not.
        TextField(
            value = textState.value.orEmpty(),
            onValueChange = {
                textState.value = it
                rules?.regex?.let { regex ->
                    errorMessageState.value = Regex(regex).matches(it).takeIf { mach -> !mach }?.let { rules.regexMessage }
                }
                onResponseChanged(model.identifier, it)
            },
            helper = rules?.regexMessage,
            state = errorMessageState.value?.let { TextFieldState.Error },
            stateMessage = rules?.regexMessage,
            keyboardOptions = keyboardOptions,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )
    }
}
