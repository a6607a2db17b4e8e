/*
 * Shows an info icon button that opens a persistent popover holding a title, a body text and a
 * close icon. Both buttons drive one shared tooltip state. Its show and dismiss calls are
 * suspending, so each click launches them in a coroutine scope tied to this composable. The
 * popover's built-in dismiss button is turned off, and the close icon in the title row takes its
 * place.
 */
package fr.ixvator.features.cyrenex.ui.lucidid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.popover.Popover
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.cyrenex.R

import kotlinx.coroutines.launch

/**
 * The opt-in is required because rememberTooltipState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformationPopOver(
    size: IconSize = IconSize.Small
) {
    // A persistent state keeps the popover open until it is dismissed, instead of hiding it after
    // a timeout.
    val toolTipState = rememberTooltipState(isPersistent = true)
    // The scope is cancelled when this composable leaves the composition, which also stops any
    // pending show or dismiss.
    val scope = rememberCoroutineScope()
    // The first lambda is the popover body; the trailing lambda is the anchor it attaches to.
    Popover(
        {
            Column {
                // Title row with a button closing the popover
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.cyrenex_lucid_id_popover_title),
                        style = SparkTheme.typography.headline2,
                    )
                    // This dismisses the same state that the anchor button shows.
                    IconButton(
                        onClick = { scope.launch { toolTipState.dismiss() } },
                    ) {
                        Icon(
                            sparkIcon = SparkIcons.Close,
                            contentDescription = null,
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.cyrenex_lucid_id_popover_body),
                    style = SparkTheme.typography.body1,
                )
            }
        },
        isDismissButtonEnabled = false,
        tooltipState = toolTipState,
    ) {
        // The anchor icon's size comes from the parameter, which defaults to small.
        IconButton(
            onClick = { scope.launch { toolTipState.show() } },
        ) {
            Icon(
                sparkIcon = SparkIcons.InfoOutline,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = size
            )
        }
    }
}
