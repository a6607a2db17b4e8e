/*
 * Shows either a loading screen or a modal that offers a refuse action and an accept action for a
 * vehicle proposal. RefuseSecuredPaymentScreen holds no state of its own: the caller supplies the
 * loading and serenity-pack flags and three callbacks, and button taps go straight to those
 * callbacks. The serenity-pack flag alone decides which illustrations, title and benefit lines
 * appear, and BenefitText draws each benefit line.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse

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
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

/**
 * Stateless entry point: recomposes whenever the caller changes either flag.
 */
@Composable
fun RefuseSecuredPaymentScreen(
    isLoading: Boolean,
    serenityPackAvailable: Boolean,
    onCloseClick: () -> Unit,
    onAcceptSerenityPackClick: () -> Unit,
    onRefuseSerenityPackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While loading, the modal is not composed, so no close or action button can fire. The given
    // modifier is not applied to the loader.
    if (isLoading) {
        LoadingScreen()
    } else {
        // The filled main button triggers the refuse callback and the outlined support button
        // triggers the accept callback. Each one receives the scaffold's own modifier through it,
        // so the scaffold controls where the buttons sit.
        ModalScaffold(
            onClose = onCloseClick,
            modifier = modifier,
            mainButton = {
                ButtonFilled(
                    text = stringResource(id = R.string.p2p_vehicle_refuse_secured_payment_refuse_proposition),
                    onClick = onRefuseSerenityPackClick,
                    modifier = it,
                    intent = ButtonIntent.Main
                )
            },
            supportButton = {
                ButtonOutlined(
                    text = stringResource(id = R.string.p2p_vehicle_refuse_secured_payment_accept_proposition),
                    onClick = onAcceptSerenityPackClick,
                    modifier = it,
                    intent = ButtonIntent.Support
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .padding(
                            vertical = Layout.gutter
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The availability illustration is always shown first at full width. A null
                    // description marks it as decorative for accessibility.
                    Illustration(
                        modifier = Modifier.fillMaxWidth(),
                        drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_availability,
                        contentDescription = null
                    )
                    // The second illustration is added only when the pack is available.
                    if (serenityPackAvailable) {
                        Illustration(
                            drawableRes = VehicleDesignR.drawable.p2p_vehicle_illustration_serenity_pack,
                            contentDescription = null,
                        )
                    }
                    // The title resource follows the flag. True selects the serenity-pack title,
                    // and false selects the standalone title.
                    Text(
                        text = stringResource(
                            id = if (serenityPackAvailable) {
                                R.string.p2p_vehicle_refuse_secured_payment_serenity_pack_title
                            } else {
                                R.string.p2p_vehicle_refuse_secured_payment_standalone_title
                            }
                        ),
                        style = SparkTheme.typography.headline1
                    )
                    Text(
                        text = stringResource(id = R.string.p2p_vehicle_refuse_secured_payment_benefits_title)
                    )
                    // The first benefit is always listed. With the pack available, the list has
                    // two lines; without it, the list has one.
                    BenefitText(
                        text = stringResource(id = R.string.p2p_vehicle_refuse_secured_payment_benefits_1)
                    )
                    if (serenityPackAvailable) {
                        BenefitText(
                            text = stringResource(id = R.string.p2p_vehicle_refuse_secured_payment_benefits_2)
                        )
                    }
                }
            }
        )
    }
}

/**
 * One benefit line: a small check icon in the theme's main colour, a medium gap, then the text.
 */
@Composable
private fun BenefitText(text: String, modifier: Modifier = Modifier) {
    // Top alignment keeps the icon beside the first line when the text wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so screen readers announce only the text.
        Icon(
            sparkIcon = SparkIcons.check,
            contentDescription = null,
            size = IconSize.Small,
            tint = SparkTheme.colors.main
        )
        HorizontalSpacer(SpaceSize.medium)
        Text(text = text)
    }
}
