/*
 * Renders a bordered card that shows a transaction id under a localized label, with a full-width
 * button for copying it. The card does no copying itself: the button passes the displayed id to
 * the caller's callback. All colors, shapes and type styles come from the Spark theme.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.copyOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.pelrotix.R

/**
 * The caller's modifier is applied before the width, background and border, so any padding it adds
 * lands outside the card's outline.
 */
@Composable
fun TransactionDetailsCardId(
    transactionId: String,
    onCopyToClipBoard: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val spark = SparkTheme
    // Background and border use the same small shape, so the fill and the 1dp outline follow the
    // same rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = spark.shapes.small,
                color = spark.colors.surface
            )
            .border(
                width = 1.dp,
                color = spark.colors.outline,
                shape = spark.shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The content sits 24dp inside the border, with a 16dp gap between the label, the id and
        // the button.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 24.dp)
        ) {
            Text(
                text = stringResource(R.string.p2p_transaction_id_label),
                maxLines = 1,
                style = spark.typography.body1.highlight
            )
            // With maxLines = 1, a long id is kept to a single line rather than wrapping.
            Text(text = transactionId, maxLines = 1, style = spark.typography.body2)
            // The click lambda reads transactionId from the current composition, so the callback
            // always receives the id currently shown.
            ButtonTinted(
                onClick = { onCopyToClipBoard(transactionId) },
                text = stringResource(R.string.p2p_transaction_id_copy),
                intent = ButtonIntent.Basic,
                icon = SparkIcons.copyOutline,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
