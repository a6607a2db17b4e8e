/*
 * Renders a scrollable information screen about an escrow account, with its illustration and
 * section texts chosen from an EscrowContextType. The top bar only hosts a close button that
 * forwards clicks to the caller, so dismissing the screen is up to the caller. The body is a
 * description followed by two sections, payment and delivery, each headed by a TitleLabel (an icon
 * next to highlighted text).
 */
package fr.ixvator.kyc.ui.escrow.securepayment

import android.content.res.Configuration
import androidx.annotation.DrawableRes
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.DeliveryTruckOutline
import com.fenlelia.spark.icons.SecurityOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.kyc.R
import fr.ixvator.kyc.domain.p2p.EscrowContextType

/**
 * Apart from the remembered scroll position, the screen keeps no state of its own.
 */
@Composable
fun EscrowAccountInfoDialogScreen(
    escrowContextType: EscrowContextType,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading the current configuration here means an orientation change recomposes the screen, so
    // the illustration below appears or disappears on rotation.
    val configuration = LocalConfiguration.current

    // The scroll lets the content be reached when it is taller than the available height, which is
    // more likely in landscape. rememberScrollState keeps the scroll position across
    // recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(24.dp)
        // The empty title leaves the bar with nothing but the close action.
        TopAppBar(
            title = {},
            actions = {
                EmphasizeDisable {
                    IconButton(
                        onClick = onCloseClick,
                        content = { Icon(SparkIcons.Close, contentDescription = null) },
                    )
                }
            },
        )
        // The illustration is only shown in portrait orientation
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // A when used as an expression with no else branch must cover every EscrowContextType
            // case. Adding a new type therefore stops this mapping, and the three string mappings
            // below, from compiling until the new type is handled.
            @DrawableRes val drawableRes = when(escrowContextType) {
                EscrowContextType.Generic -> R.drawable.kyc_welcome
                EscrowContextType.Vacation -> R.drawable.kyc_vacances
            }

            // With FillWidth the image is scaled to the full width and its height follows its
            // aspect ratio. Because its modifier has no horizontal padding, it spans edge to edge.
            Illustration(
                drawableRes,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        VerticalSpacer(24.dp)
        // The 16dp horizontal padding insets the text blocks, while the illustration above stays
        // full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.kyc_escrow_account_info_description)
            )
            VerticalSpacer(24.dp)
            // The payment section heading pairs the security icon with a title that depends on the
            // context type.
            TitleLabel(
                text = stringResource(
                    when(escrowContextType) {
                        EscrowContextType.Generic -> R.string.kyc_escrow_account_info_payment_generic_title
                        EscrowContextType.Vacation -> R.string.kyc_escrow_account_info_payment_vacations_title
                    }
                ),
                icon = SparkIcons.SecurityOutline
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(
                    when(escrowContextType) {
                        EscrowContextType.Generic -> R.string.kyc_escrow_account_info_payment_generic_description
                        EscrowContextType.Vacation -> R.string.kyc_escrow_account_info_payment_vacations_description
                    }
                )
            )
            VerticalSpacer(24.dp)
            // The delivery heading uses the same title for every context type, while its body text
            // below still differs per type.
            TitleLabel(
                text = stringResource(R.string.kyc_escrow_account_info_delivery_title),
                icon = SparkIcons.DeliveryTruckOutline
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(
                    when(escrowContextType) {
                        EscrowContextType.Generic -> R.string.kyc_escrow_account_info_delivery_description
                        EscrowContextType.Vacation -> R.string.kyc_escrow_account_info_vacations_description
                    }
                )
            )
        }
    }
}

/**
 * Shows a 20dp icon, an 8dp gap and then the text in body1 highlight style, with both icon and
 * text in the theme's main color. CenterVertically aligns the icon with the middle of the text's
 * height. The icon has no content description, so only the text carries the label.
 */
@Composable
fun TitleLabel(
    text: String,
    icon: SparkIcon,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = SparkTheme.colors.main
        )
        HorizontalSpacer(8.dp)
        Text(
            text = text,
            style = SparkTheme.typography.body1.highlight,
            color = SparkTheme.colors.main
        )
    }
}
