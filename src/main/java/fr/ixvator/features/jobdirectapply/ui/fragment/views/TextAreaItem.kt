/*
 * Renders a five-row answer field with the same error handling as the single-line variant, but
 * without a keyboard action, so submitting the answer is left to the caller.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.toText
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem

/**
 * Multi line question for Job apply form
 *
 * @param viewItem Item to show
 */
@Composable
fun TextAreaItem(
    viewItem: JobIxdeVanViewItem.Text,
    text: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit
) {
    // An empty lambda is passed as requiredMarkAtEndOfLabel, and rows is fixed at 5. A null
    // textFieldState leaves the field styled normally when there is no error message.
    MultilineTextField(
        modifier = modifier,
        text = text,
        onValueChange = { onValueChange(it) },
        requiredMarkAtEndOfLabel = {},
        enabled = true,
        readOnly = false,
        rows = 5,
        textFieldState = if (viewItem.errorMessage != null) TextFieldState.Error else null,
        supportingText = viewItem.errorMessage?.toText(resources = LocalContext.current.resources)
            ?.toString()
    )
}
