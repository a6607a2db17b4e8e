/*
 * Draws an editable multiline description for one cancellation reason. Each edit is sent upward as
 * a copy of that reason with the new description. The field keeps no text of its own and always
 * shows the description of the reason it was given, so the caller must pass the updated reason
 * back for typed text to appear.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.textfields.MultilineTextField
import fr.ixvator.features.p2pcancellationreason.models.CancellationReasonUI

internal class ReasonDescriptionField(
    private val reason: CancellationReasonUI,
    private val onDescriptionUpdated: (CancellationReasonUI) -> Unit,
) {

    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        MultilineTextField(
            value = reason.description.orEmpty(),
            onValueChange = { changedDesc -> onDescriptionUpdated(reason.copy(description = changedDesc)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            minLines = 4,
            onClearClick = {
                onDescriptionUpdated(reason.copy(description = ""))
            },
        )
    }
}
