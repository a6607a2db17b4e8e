/*
 * Shows a static, scrollable info panel about a BAL deposit: a close icon at the top right, then a
 * title and a description read from string resources. The icon's click, which calls onClose, is
 * the only interaction, so any dismissal is handled by the caller.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.pelrotix.R

/**
 * A scrollable view showing the BAL deposit information, with a close icon at the top.
 *
 * @param onClose lambda called when the user tap on the icon to close
 * @param modifier container's modifier
 */
@Composable
internal fun TransactionDetailsDepositBALInfos(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first, then verticalScroll, then padding, so the 16dp padding
    // sits inside the scrolled content and moves with it rather than framing a fixed viewport.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A full-width row with End arrangement pushes its single child, the close icon, to the
        // right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            EmphasizeDisable {
                // Because clickable follows size(16.dp), the tap area is only the 16dp icon and
                // not the whole row.
                Icon(
                    SparkIcons.close,
                    contentDescription = stringResource(R.string.p2p_transaction_details_deposit_bal_close_icon_content_description),
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(onClick = onClose)
                )
            }
        }

        // A 24dp gap separates the close row from the title, while the title and description sit
        // only 8dp apart.
        VerticalSpacer(24.dp)

        Text(
            text = stringResource(R.string.p2p_transaction_shipping_bal_deposit_info_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline1,
            color = SparkTheme.colors.onSurface
        )

        VerticalSpacer(8.dp)

        // The body1 description fills the width so long text wraps and scrolls within the column.
        Text(
            text = stringResource(R.string.p2p_transaction_shipping_bal_deposit_info_dialog_description),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onSurface
        )
    }
}
