/*
 * Renders the vehicle warranty terms section from a view model's LiveData state. The screen
 * observes the state and, only while it is Displayed, passes the fees, the standalone-warranty
 * flag and three click handlers to a stateless layout. Each handler looks up a document URL
 * resource for the state's warranty type through WarrantyDocumentsUrlResourceProvider and passes
 * it to the view model's onLinkClick.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.provider.WarrantyDocumentsUrlResourceProvider
import fr.ixvator.libraries.vehicledesign.ui.cgu.VehicleCguLinks
import fr.ixvator.libraries.vehicledesign.ui.cgu.VehicleCollapsibleCgu

@Composable
fun AdViewVehicleCGUScreen(
    viewModel: AdViewCGUViewModel,
    modifier: Modifier = Modifier
) {
    // Hidden is used until the LiveData emits, so the first composition draws nothing.
    val state by viewModel.state.observeAsState(AdViewCGUState.Hidden)

    // Nothing is shown until the state is displayed.
    if (state is AdViewCGUState.Displayed) {
        // The explicit cast is needed because Kotlin cannot smart-cast a property delegated with
        // by.
        val displayedState = state as AdViewCGUState.Displayed
        // The lambdas capture displayedState, so each click resolves its URL from the warranty
        // type that this composition observed.
        AdViewVehicleCGUDisplay(
            fees = displayedState.fees,
            generalWarrantyConditionsLink = {
                viewModel.onLinkClick(
                    urlRes = WarrantyDocumentsUrlResourceProvider.getLegalsUrl(
                        warrantyType = displayedState.warrantyType
                    )
                )
            },
            insuranceProductsDocumentLink = {
                viewModel.onLinkClick(
                    urlRes = WarrantyDocumentsUrlResourceProvider.getInsuranceInformationUrl(
                        warrantyType = displayedState.warrantyType
                    )
                )
            },
            preContractualInformationLink = {
                viewModel.onLinkClick(
                    urlRes = WarrantyDocumentsUrlResourceProvider
                        .getPreContractualInformationUrl(warrantyType = displayedState.warrantyType)
                )
            },
            modifier = modifier,
            standaloneWarrantyAvailable = displayedState.standaloneWarrantyAvailable
        )
    }
}

/**
 * Takes only values and callbacks, so it can be shown without a view model.
 */
@Composable
fun AdViewVehicleCGUDisplay(
    fees: Price,
    standaloneWarrantyAvailable: Boolean,
    generalWarrantyConditionsLink: () -> Unit,
    insuranceProductsDocumentLink: () -> Unit,
    preContractualInformationLink: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only this column receives the caller's modifier, extended with large horizontal padding; the
    // children fill its width instead.
    Column(
        modifier = modifier.padding(horizontal = SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()
        VehicleCguLinks(
            fees = fees,
            // Hide the spacer above the links when a standalone warranty is available
            displayWarningTopSpacer = !standaloneWarrantyAvailable,
            // Display warranty cgu
            displayWarrantyCgu = true,
            generalWarrantyConditionsLink = generalWarrantyConditionsLink,
            insuranceProductsDocumentLink = insuranceProductsDocumentLink,
            preContractualInformationLink = preContractualInformationLink,
            modifier = Modifier.fillMaxWidth()
        )
        // The extra-large gap separates the link block from the collapsible terms below it.
        VerticalSpacer(height = SpaceSize.xlarge)
        VehicleCollapsibleCgu(modifier = Modifier.fillMaxWidth())
    }
}
