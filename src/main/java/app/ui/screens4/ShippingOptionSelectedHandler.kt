/*
 * Handles selection of delivery options together with an optional custom price. It marks the
 * selected IDs and updates the custom delivery entries of the current package size with the parsed
 * price. It then saves the new state and launches ShippingValidateCoroutine. Calls on the Error or
 * Loading state throw.
 */
package app.ui.screens4

import androidx.lifecycle.viewModelScope
import app.room.tracker.CoroutineLauncher
import app.coroutines3.ShippingValidateCoroutine
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import pricing.PriceParser

class ShippingOptionSelectedHandler(private val viewModel: ShippingViewModel) :
    Function2<List<String>, String, Unit> {
    override fun invoke(selectedRaw: List<String>, priceJson: String) {
        // An empty priceJson gives a null price, which is then written into the custom entries.
        // Any other text is parsed by PriceParser.
        val price = if (priceJson == "") null else PriceParser.toPrice(priceJson)
        when (val state = viewModel.screenState) {
            // error() throws IllegalStateException, so this handler must only fire once the screen
            // is loaded.
            ShippingScreenState.Error -> {
                error("Error: Shipping option selected on Error state")
            }

            is ShippingScreenState.Loaded -> {
                // The selection is applied first, and the options are read from that result, so
                // the price change builds on the new selection.
                val withSelected = state.withSelectedDeliveryOptions(selectedRaw)
                val oldOptions = withSelected.options
                // Only the delivery options of the currently selected package size get the new custom price
                val newOptions = when (oldOptions.selectedPackageSize) {
                    PackageSizeUiModel.MEDIUM -> {
                        oldOptions.copy(sizeOptionsUiModelMedium = oldOptions.sizeOptionsUiModelMedium.copy(deliveryOptions = oldOptions.sizeOptionsUiModelMedium.deliveryOptions.map { deliveryOption ->
                            when (deliveryOption) {
                                is DeliveryOptionUi.CustomDelivery -> deliveryOption.copy(isError = false, price = price)

                                else -> deliveryOption
                            }
                        }))
                    }

                    PackageSizeUiModel.LARGE -> {
                        oldOptions.copy(sizeOptionsUiModelLarge = oldOptions.sizeOptionsUiModelLarge.copy(deliveryOptions = oldOptions.sizeOptionsUiModelLarge.deliveryOptions.map { deliveryOption ->
                            when (deliveryOption) {
                                is DeliveryOptionUi.CustomDelivery -> deliveryOption.copy(isError = false, price = price)

                                else -> deliveryOption
                            }
                        }))
                    }

                    else -> {
                        oldOptions.copy(sizeOptionsUiModelSmall = oldOptions.sizeOptionsUiModelSmall.copy(deliveryOptions = oldOptions.sizeOptionsUiModelSmall.deliveryOptions.map { deliveryOption ->
                            when (deliveryOption) {
                                is DeliveryOptionUi.CustomDelivery -> deliveryOption.copy(isError = false, price = price)

                                else -> deliveryOption
                            }
                        }))
                    }
                }

                // The same raw ID list drives both the delivery selection and the provider
                // selection. The state is saved before validation is launched.
                viewModel.saveState(
                    withSelected.copy(options = newOptions).withProviderSelection(selectedRaw)
                )

                CoroutineLauncher.launch(viewModel.viewModelScope, ShippingValidateCoroutine(viewModel, null, 0))
            }

            ShippingScreenState.Loading -> {
                error("Error: Shipping option selected on Loading state")
            }
        }
    }
}
