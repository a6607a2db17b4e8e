/*
 * Renders a single-line answer field whose text is held by the caller: each keystroke goes to
 * onValueChange, and the keyboard Done action sends the current text to viewItem.onAnswerAction. A
 * non-null errorMessage switches the field to the error state and shows that message, resolved
 * through the context resources, as supporting text.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.toText
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem

/**
 * Single line question for Job apply form
 *
 * @param viewItem Item to show
 */
@Composable
fun TextLineItem(
    viewItem: JobIxdeVanViewItem.Text,
    text: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit
) {
    // The background is chained after the caller's modifier, so any focus listener passed in still
    // applies. Done sends the text parameter from the latest recomposition, and a null state
    // leaves the field in its default look.
    TextField(
        modifier = modifier.background(SparkTheme.colors.onMain),
        value = text,
        onValueChange = { onValueChange(it) },
        enabled = true,
        state = if (viewItem.errorMessage != null) TextFieldState.Error else null,
        supportingText = viewItem.errorMessage?.toText(resources = LocalContext.current.resources)
            ?.toString(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { viewItem.onAnswerAction(text) }
        )
    )
}
