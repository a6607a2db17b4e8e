/*
 * Shows a VelvaLioContainer whose bottom slot holds a full-width filled back button that invokes
 * onBack.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.buttons.ButtonFilled

import fr.ixvator.features.velvalio.R

@Composable
fun ReadMoreContent(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier styles only the container, while the button starts from a fresh
    // Modifier so it always fills the width.
    VelvaLioContainer(
        modifier = modifier,
        content = {
        },
        bottom = {
            ButtonFilled(
                onClick = onBack,
                text = stringResource(id = R.string.velvalio_back),
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}
