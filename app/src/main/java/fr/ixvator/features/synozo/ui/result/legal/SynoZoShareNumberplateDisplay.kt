/*
 * Renders a full-width modal whose buttons and body both switch on the single isEnabled flag. When
 * it is true, the main button calls onConfirmClick, an outlined support button calls onCloseClick,
 * and the body shows an illustration above a description. When it is false, only the main button
 * appears and it calls onCloseClick, while the body shows the same illustration above a check icon
 * and a title. The caller owns the flag and both callbacks; the only state held here is each
 * body's scroll position.
 */
package fr.ixvator.features.synozo.ui.result.legal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The caller's modifier is kept and fillMaxWidth is added to it, so a width the caller passes is
 * still combined with full width.
 */
@Composable
internal fun SynoZoShareNumberplateDisplay(
    isEnabled: Boolean,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onCloseClick is passed both as ModalScaffold's first argument and to the close buttons, so
    // every way out of this modal reports through that one callback.
    ModalScaffold(
        onCloseClick,
        modifier = modifier.fillMaxWidth(),
        mainButton = { buttonModifier ->
            if (isEnabled) {
                ButtonFilled(
                    onClick = onConfirmClick,
                    text = stringResource(R.string.vehicle_estimation_share_numberplate_validate),
                    modifier = buttonModifier,
                    intent = ButtonIntent.Main
                )
            } else {
                // In the disabled state no button is wired to onConfirmClick, so confirming cannot
                // happen from this modal.
                ButtonFilled(
                    onClick = onCloseClick,
                    text = stringResource(R.string.vehicle_estimation_share_numberplate_back_to_search),
                    modifier = buttonModifier,
                    intent = ButtonIntent.Main
                )
            }
        },
        supportButton = { buttonModifier ->
            if (isEnabled) {
                // This button is emitted only when enabled; when disabled the lambda draws
                // nothing, leaving a single button.
                ButtonOutlined(
                    onClick = onCloseClick,
                    text = stringResource(R.string.vehicle_estimation_share_numberplate_cancel),
                    modifier = buttonModifier,
                    intent = ButtonIntent.Support
                )
            }
        },
        illustration = {}
    ) { values ->
        if (isEnabled) {
            // The scaffold's padding values are forwarded so the body is laid out inside the area
            // the scaffold reserves.
            SharePlateContent(
                innerPadding = values
            )
        } else {
            AlreadySharedContent(
                innerPadding = values
            )
        }
    }
}

@Composable
private fun SharePlateContent(innerPadding: PaddingValues) {
    // Padding comes before verticalScroll, so the padding stays fixed around the scrolling area
    // rather than scrolling with the content.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(SpaceSize.xlarge)

        Illustration(
            R.drawable.vehicle_estimation_share_numberplate_msg,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        VerticalSpacer(SpaceSize.large)

        // This inner column is start-aligned, so the description's lines start from its left edge
        // while the outer column centres the whole block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.vehicle_estimation_share_numberplate_description),
                style = SparkTheme.typography.body2
            )
        }
    }
}

@Composable
private fun AlreadySharedContent(innerPadding: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(SpaceSize.xlarge)
        Illustration(
            R.drawable.vehicle_estimation_share_numberplate_msg,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // The gap here is xlarge, wider than the large gap used before the description in
        // SharePlateContent.
        VerticalSpacer(SpaceSize.xlarge)
        // spacedBy puts 16 dp between the check icon and the title, and centring vertically keeps
        // the icon level with the title whatever its height.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SuccessIcon()
            Text(
                text = stringResource(R.string.vehicle_estimation_share_numberplate_disabled_title),
                style = SparkTheme.typography.headline1
            )
        }
    }
}

@Composable
private fun SuccessIcon() {
    // The full shape with the success-container colour draws a filled background behind the icon,
    // and the icon's 4 dp padding keeps that background slightly larger than the icon.
    Surface(
        shape = SparkTheme.shapes.full,
        color = SparkTheme.colors.successContainer
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_check_32dp),
            contentDescription = null,
            modifier = Modifier.padding(4.dp),
            tint = SparkTheme.colors.success
        )
    }
}
