/*
 * Shows the labeless parcel preparation screen in Compose. A top bar carries a localized title and
 * a back icon that finishes the activity, and below it a scrollable column follows the ViewModel's
 * status. Loading shows a loader, Success shows the shipping details, and Error renders nothing.
 * From the success content the user can open the pickup points map. That opens another activity,
 * built by the injected navigator from the purchase id, item coordinates and estimated weight.
 */
package fr.ixvator.features.renleren.preparation.labeless

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModelProvider
import base.NoEdgeToEdgeMultiActivity
import compose.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus
import fr.ixvator.p2pcore.models.PickupPointsMapSource
import javax.inject.Inject
import navigator.ShowPickupPointsMapNavigator
import setup.setupActivity

@AndroidEntryPoint
class PrepareLabelessParcelActivity : NoEdgeToEdgeMultiActivity() {

    /**
     * Resolved lazily on first access during composition. ViewModelProvider returns the same
     * instance across configuration changes, and Hilt supplies the factory for this entry-point
     * activity.
     */
    private val viewModel: PrepareLabelessParcelViewModel by lazy {
        ViewModelProvider(this)[PrepareLabelessParcelViewModel::class.java]
    }

    /**
     * Hilt injects this during super.onCreate, so it is read only later, from the click handler.
     */
    @Inject
    lateinit var showPickupPointsMapNavigator: ShowPickupPointsMapNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupActivity runs before super.onCreate, and therefore before Hilt injection has filled
        // the injected field.
        setupActivity(this)
        super.onCreate(savedInstanceState)
        setComposeContent {
            Scaffold(topBar = {
                TopAppBar(backgroundColor = ui.colors.white,
                    title = {
                        Text(
                            text = TextLocalizer.localize(
                                "features_renleren",
                                "parcelPreparationTITLETNS"
                            ),
                            style = ui.typography.h2.copy(fontWeight = FontWeight.Bold)
                        )
                    },
                    navigationIcon = {
                        NavigationIcon { finish() }
                    })
            },
                content = { paddings ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(paddings)
                    ) {

                        // collectAsState recomposes this block on each new status. The when is
                        // exhaustive over the three sealed cases, so adding a case requires a new
                        // branch here.
                        when (val state = viewModel.uiState.collectAsState().value.getPrepareParcelStatus) {
                            GetPrepareParcelStatus.Loading -> Loading()
                            is GetPrepareParcelStatus.Success -> SuccessState(
                                barCode = state.qrcodeUrl,
                                shippingInstructionsLink = state.shippingInstructionsLink,
                                labelUrlLink = state.labelUrl,
                                carrierLogo = state.shippingType,
                                deliveryWeight = state.itemEstimatedWeight,
                                onAddressBookClicked = {
                                    showPickupPointsMap(
                                        viewModel.purchaseId,
                                        state.itemCoordinates,
                                        state.itemEstimatedWeight
                                    )
                                }
                            )

                            // On Error the column stays empty, and only the top bar is shown.
                            GetPrepareParcelStatus.Error -> Unit
                        }

                    }
                })
        }
    }

    private fun showPickupPointsMap(
        purchaseId: String,
        itemCoordinates: GetPrepareParcelStatus.Success.ItemCoordinates,
        itemEstimatedWeight: Int?
    ) {
        // The navigator builds the Intent with SELLER_POST_PAYIN as its source, and this activity
        // starts it.
        startActivity(
            showPickupPointsMapNavigator.navigate(
                context = this,
                lat = itemCoordinates.lat,
                lng = itemCoordinates.lng,
                itemEstimatedWeight = itemEstimatedWeight,
                source = PickupPointsMapSource.SELLER_POST_PAYIN,
                purchaseId = purchaseId
            )
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
