/*
 * Renders a bordered card that shows a bank account's owner, IBAN and BIC under a lock-icon title,
 * with a full-width button that passes the IBAN back to the caller. RalroNoRib builds the card and
 * hands each label and value pair to WalletInfo. No state is kept: all text comes from the
 * parameters or string resources, and the copy action is left to the caller's callback.
 */
package fr.ixvator.libraries.vehicledesign.ui.rib

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CopyOutline
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider

/**
 * Component used to show information about P2P wallet RIB's informations
 *
 * @param owner RIB's owner name.
 * @param iban RIB's IBAN.
 * @param bic RIB's BIC.
 * @param onCopyClick Callback used when copy iban button is clicked
 */
@Composable
fun RalroNoRib(
    owner: String,
    iban: String,
    bic: String,
    onCopyClick: (iban: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer Surface. Inner children start from a fresh
    // Modifier, so outside sizing or padding does not reach them.
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        border = BorderStroke(1.dp, SparkTheme.colors.outline)
    ) {
        // spacedBy puts the same large gap between the title row, the divider, each info block and
        // the button, so no child needs its own padding. The padding sits inside the border.
        Column(
            modifier = Modifier.padding(SpaceSize.large),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the lock as decorative, so screen readers
                // announce only the title text.
                Icon(sparkIcon = SparkIcons.LockOutline, contentDescription = null, size = IconSize.Small)
                HorizontalSpacer(width = SpaceSize.medium)
                Text(
                    text = stringResource(R.string.p2p_vehicle_wallet_iban_card_title),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            VehicleHorizontalDivider()
            // The three blocks always appear in the order owner, IBAN, BIC. An empty value still
            // shows its label above a blank line.
            WalletInfo(label = stringResource(R.string.p2p_vehicle_wallet_iban_title_owner), value = owner)
            WalletInfo(label = stringResource(R.string.p2p_vehicle_wallet_iban_title_iban), value = iban)
            WalletInfo(label = stringResource(R.string.p2p_vehicle_wallet_iban_title_bic), value = bic)
            // The lambda captures the iban passed to this composition, so the callback receives
            // exactly the value shown above. The button copies nothing itself; the caller must
            // handle the clipboard.
            ButtonTinted(
                onClick = { onCopyClick(iban) },
                text = stringResource(R.string.p2p_vehicle_wallet_iban_copy),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support,
                icon = SparkIcons.CopyOutline,
                iconSide = IconSide.START
            )
        }
    }
}

/**
 * Shows a dimmed label above its highlighted value.
 */
@Composable
fun WalletInfo(
    label: String,
    value: String
) {
    // The unmodified Modifier makes the block wrap its content. Top and Start keep the label
    // directly above the value, aligned left.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // dim1 lowers the emphasis of the onSurface color, so the label reads as secondary to the
        // value.
        Text(
            text = label,
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.body2
        )
        // The value uses the same highlighted body2 style as the card title, in the default text
        // color.
        Text(
            text = value,
            style = SparkTheme.typography.body2.highlight
        )
    }
}
