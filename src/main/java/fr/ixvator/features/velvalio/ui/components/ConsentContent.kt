/*
 * Renders a stateless consent screen: a container holding a messaging illustration above two
 * stacked full-width buttons. One button agrees and the other continues without agreement. Clicks
 * go straight to the caller's onAccept and onContinue callbacks, so the caller decides what each
 * choice does.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.features.velvalio.R

@Composable
internal fun ConsentContent(
    onAccept: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the outer container. Inner elements start from a fresh
    // Modifier, so it never reaches the buttons.
    VelvaLioContainer(
        modifier = modifier,
        image = { MessagingIllustration() }
    ) {
        // Buttons fill the width and sit 8 dp apart.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ButtonFilled(
                onClick = onAccept,
                text = stringResource(R.string.velvalio_dialog_agree),
                modifier = Modifier.fillMaxWidth(),
            )
            ButtonOutlined(
                onClick = onContinue,
                text = stringResource(R.string.velvalio_dialog_continue_without_agreement),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
