/*
 * Shows a modal landing page for a vehicle warranty offer: benefit lists, three price options by
 * duration, payment benefits and legal document links. WarrantyLandingScreen observes the view
 * model's LiveData state, shows a loader until a state has been emitted, then passes the warranty
 * choices and callback lambdas to WarrantyLandingDisplay, which keeps no state of its own. User
 * actions go back to the view model as close, pieces-details and link clicks. Document URLs are
 * resolved from the state's warranty type through WarrantyDocumentsUrlResourceProvider. The
 * display stacks its sections in one scrolling column and delegates the price row and the benefit
 * lists to smaller composables.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoicesDisplay
import fr.ixvator.libraries.vehicledesign.provider.WarrantyDocumentsUrlResourceProvider
import fr.ixvator.libraries.vehicledesign.ui.cgu.VehicleCguLinks
import fr.ixvator.libraries.vehicledesign.ui.cgu.VehicleCollapsibleCgu
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIcon
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider
import fr.ixvator.libraries.vehicledesign.ui.warranty.VehicleWarrantyPriceView

/**
 * Entry point that binds the view model to the stateless display; the view model defaults to the
 * Hilt-provided instance for the current navigation scope, and a different one can be passed in.
 */
@Composable
fun WarrantyLandingScreen(
    model: WarrantyLandingViewModel = hiltViewModel()
) {
    // Called without an initial value, observeAsState yields null until the LiveData first emits,
    // and that null selects the loading branch below.
    val vmState by model.warrantyChoicesState.observeAsState()

    // Each link lambda captures this state and resolves its URL only when tapped, using the
    // warrantyType of the state from the latest recomposition.
    vmState?.let { warrantyLandingState ->
        WarrantyLandingDisplay(
            warrantyChoicesDisplay = warrantyLandingState.warrantyChoices,
            onPiecesListClick = model::onWarrantyPiecesDetailsClick,
            onCloseClick = model::onCloseClick,
            generalWarrantyConditionsLink = {
                model.onLinkClick(
                    WarrantyDocumentsUrlResourceProvider.getLegalsUrl(
                        warrantyType = warrantyLandingState.warrantyType
                    )
                )
            },
            insuranceProductsDocumentLink = {
                model.onLinkClick(
                    WarrantyDocumentsUrlResourceProvider.getInsuranceInformationUrl(
                        warrantyType = warrantyLandingState.warrantyType
                    )
                )
            },
            preContractualInformationLink = {
                model.onLinkClick(
                    WarrantyDocumentsUrlResourceProvider.getPreContractualInformationUrl(
                        warrantyType = warrantyLandingState.warrantyType
                    )
                )
            }
        )
    } ?: LoadingScreen()
}

/**
 * Takes only plain data and callbacks so it can be previewed or tested without a view model; the
 * three link callbacks are forwarded unchanged to VehicleCguLinks.
 */
@Suppress("LongParameterList")
@Composable
fun WarrantyLandingDisplay(
    warrantyChoicesDisplay: WarrantyChoicesDisplay,
    onPiecesListClick: () -> Unit,
    onCloseClick: () -> Unit,
    generalWarrantyConditionsLink: () -> Unit,
    insuranceProductsDocumentLink: () -> Unit,
    preContractualInformationLink: () -> Unit,
    modifier: Modifier = Modifier
) {
    // paddingValues from the scaffold are applied before the gutter padding, so content clears the
    // modal's own chrome and then gets the standard vertical inset.
    ModalScaffold(
        onClose = onCloseClick,
        modifier = modifier
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(vertical = Layout.gutter)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            // Both illustrations are decorative, hence the null content descriptions; only the
            // first is stretched to the full width.
            Illustration(
                resId = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_availability,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            Illustration(
                resId = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_serenity_pack,
                contentDescription = null
            )

            Text(
                text = stringResource(
                    id = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_title
                ),
                style = SparkTheme.typography.headline1
            )

            VehicleHorizontalDivider()

            Text(
                text = stringResource(
                    id = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_warranty_benef_title
                ),
                style = SparkTheme.typography.body1.highlight
            )

            // The whole benefit list is one click target that opens the covered-pieces details.
            WarrantyBenefitList(onPiecesListClick)

            Text(
                text = stringResource(
                    id = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_duration_title
                ),
                style = SparkTheme.typography.body1.highlight
            )

            // Renders the three duration options side by side from the same display object whose
            // fees feed the legal links below.
            WarrantyPricesSection(warrantyChoicesDisplay)

            VehicleHorizontalDivider()

            Text(
                text = stringResource(
                    id = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_secured_payment_benef_title
                ),
                style = SparkTheme.typography.body1.highlight
            )

            SecuredPaymentBenefitList()

            VehicleHorizontalDivider()

            // The two positional boolean arguments sit between named ones, so they bind by
            // position to that callee's second and third parameters.
            VehicleCguLinks(
                warrantyFees = warrantyChoicesDisplay.fees,
                true,
                true,
                generalWarrantyConditionsLink = generalWarrantyConditionsLink,
                insuranceProductsDocumentLink = insuranceProductsDocumentLink,
                preContractualInformationLink = preContractualInformationLink,
                modifier = Modifier.fillMaxWidth()
            )

            // Placed last so the collapsible conditions text is reached by scrolling below the
            // links.
            VehicleCollapsibleCgu(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Each of the three price views gets weight 1f, so they split the row width equally after the two
 * fixed spacers are taken out.
 */
@Composable
fun WarrantyPricesSection(display: WarrantyChoicesDisplay) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null durationInMonths is passed on as 0 rather than hiding the option, so all three
        // cells render even when a duration is missing.
        VehicleWarrantyPriceView(
            durationMonths = display.threeMonthsChoice.durationInMonths ?: 0,
            price = display.threeMonthsChoice.priceWithFees,
            modifier = Modifier.weight(1f)
        )
        HorizontalSpacer(SpaceSize.medium)
        VehicleWarrantyPriceView(
            durationMonths = display.sixMonthsChoice.durationInMonths ?: 0,
            price = display.sixMonthsChoice.priceWithFees,
            modifier = Modifier.weight(1f)
        )
        HorizontalSpacer(SpaceSize.medium)
        VehicleWarrantyPriceView(
            durationMonths = display.twelveMonthsChoice.durationInMonths ?: 0,
            price = display.twelveMonthsChoice.priceWithFees,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The clickable modifier wraps the whole column, and onClickLabel gives accessibility services a
 * spoken description of the click action, here the pieces-link text.
 */
@Composable
fun WarrantyBenefitList(onPiecesListClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(
            onClickLabel = stringResource(
                fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_warranty_benef_pieces_link
            ),
            onClick = onPiecesListClick
        ),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // Both rows share the check icon and main tint and differ only in their string resource.
        VehicleInfoWithIcon(
            iconResource = SparkIcons.Check,
            titleRes = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_warranty_benef_1_description,
            iconTint = SparkTheme.colors.main
        )
        VehicleInfoWithIcon(
            iconResource = SparkIcons.Check,
            titleRes = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_warranty_benef_2_description,
            iconTint = SparkTheme.colors.main
        )
    }
}

/**
 * A static list with no callbacks or inputs; its three rows differ only in their string resource.
 */
@Composable
fun SecuredPaymentBenefitList() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        VehicleInfoWithIcon(
            iconResource = SparkIcons.Check,
            titleRes = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_secured_payment_benef_1_description,
            iconTint = SparkTheme.colors.main
        )
        VehicleInfoWithIcon(
            iconResource = SparkIcons.Check,
            titleRes = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_secured_payment_benef_2_description,
            iconTint = SparkTheme.colors.main
        )
        VehicleInfoWithIcon(
            iconResource = SparkIcons.Check,
            titleRes = fr.ixvator.features.vehiclewarranty.R.string.p2p_vehicle_warranty_landing_secured_payment_benef_3_description,
            iconTint = SparkTheme.colors.main
        )
    }
}
