package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import fr.ixvator.features.jobdirectapply.R

/**
 * Submit button
 *
 * @param isEnabled Whether the button is enabled
 * @param onClick Called when the button is clicked
 * @param modifier Modifier on the root view
 */
@Composable
fun SubmitButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 32dp vertical padding is applied on top of the caller's modifier, so the spacing is
    // always added even when a modifier is passed. When isEnabled is false, the press has no
    // effect and onClick is not called.
    ButtonFilled(
        modifier = modifier
            .padding(
                vertical = 32.dp
            ),
        text = stringResource(R.string.job_direct_apply_submit),
        intent = ButtonIntent.Main,
        enabled = isEnabled,
        onClick = onClick
    )
}
