/*
 * Shows a labelled multiline input for an open-text form question and keeps the typed text and
 * validation state across recompositions. Each edit stores the text, recomputes the error state
 * from the model's optional regex and a fixed 255-character limit, then reports the question
 * identifier and new text through onResponseChanged. The helper shows the rule's regex message,
 * and the counter tracks the length against 255.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose.form

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel

@Composable
@SuppressLint("MaterialComposableUsageDetector")
fun SponsoredSectionFormOpenInputText(
    model: SponsoredSectionFormModel.RuledFormModel.OpenInputText,
    onResponseChanged: (String, String) -> Unit,
    initText: String? = null,
    modifier: Modifier = Modifier,
) {
    val modifier = modifier
        .padding(horizontal = 16.dp)
        .padding(top = 16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.text,
            modifier = Modifier.fillMaxWidth()
        )

        // initText is read only on first composition, so later changes to that argument do not
        // reset the field.
        val text = remember { mutableStateOf(initText) }
        // Null means no error, and it stays null until the first edit.
        val textFieldState: MutableState<TextFieldState?> = remember { mutableStateOf(null) }

        MultilineTextField(
            text.value ?: "",
            { newText ->
                text.value = newText
                // Regex mismatch flags an error; exceeding the length limit always does
                textFieldState.value = model.rules?.regex?.let { regexString ->
                    val regex = Regex(regexString)
                    // matches needs the whole text to fit the pattern, not just a substring.
                    if (newText.matches(regex)) {
                        null
                    } else {
                        TextFieldState.Error
                    }
                }
                // This check runs after the regex one, so it wins: a 256-character text that
                // matches the pattern still ends in Error.
                if (newText.length > 255) {
                    textFieldState.value = TextFieldState.Error
                }
                // This is called on every edit, including invalid ones, so the caller also
                // receives text that the field marks as Error.
                onResponseChanged(model.identifier, newText)
            },
            { text.value = "" },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            counter = TextFieldCharacterCounter(
                text.value?.length ?: 0, 255
            ),
            helper = model.rules?.regexMessage,
            state = textFieldState.value,
            maxLines = 5
        )
    }
}
