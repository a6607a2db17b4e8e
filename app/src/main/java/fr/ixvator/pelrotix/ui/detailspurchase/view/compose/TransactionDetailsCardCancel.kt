/*
 * Draws a card with a one-line heading and a full-width danger-intent button with a trash icon
 * that starts the cancel action. The caller's click callback goes straight to the button. The card
 * keeps no state of its own, so the caller decides what a click does.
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
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.trashCloseOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.pelrotix.R

@Composable
internal fun TransactionDetailsCardCancel(
        onCancelTransactionClicked: () -> Unit,
        modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so full width, background and border are
    // added after anything the caller set. Background and border use the same small shape so the
    // fill and outline corners match.
    Box(
            modifier = modifier
                    .fillMaxWidth()
                    .background(
                            shape = SparkTheme.shapes.small,
                            color = SparkTheme.colors.surface
                    )
                    .border(
                            width = 1.dp,
                            color = SparkTheme.colors.outline,
                            shape = SparkTheme.shapes.small
                    ),
            contentAlignment = Alignment.TopStart
    ) {
        // The 24 dp padding sits inside the border, which insets all content from the outline.
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 1 keeps the heading on a single line, and the 16 dp bottom padding spaces
            // it from the button.
            Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = stringResource(id = R.string.p2p_transaction_manage_label),
                    maxLines = 1,
                    style = SparkTheme.typography.body1.highlight
            )
            // enabled is fixed to true, so the button always responds, and each tap calls
            // onCancelTransactionClicked directly with no confirmation step here.
            ButtonTinted(
                    modifier = Modifier.fillMaxWidth(),
                    icon = SparkIcons.trashCloseOutline,
                    iconSide = IconSide.START,
                    onClick = onCancelTransactionClicked,
                    text = stringResource(id = R.string.p2p_transaction_cancel),
                    intent = ButtonIntent.Danger,
                    enabled = true
            )
        }
    }
}
