/*
 * Builds the shipping-options screen as a lazy column scrolled by this LazyListState. The rows
 * appear in a fixed order: a header, a titled heading, one row per carrier, an optional custom
 * delivery row, a select-all row and a submit row. Every user action goes straight to the caller's
 * callbacks. The only shared mutable value is customDeliveryPriceState, which is passed to both
 * the custom delivery row and the submit row.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import fr.ixvator.common.android.text.format.PriceFormatter
import fr.ixvator.features.obvenex.R.string
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.RennoLinViewModel
import com.fenlelia.spark.res.annotatedStringResource

@Composable
internal fun LazyListState.ShippingOptionsLazyColumn(
    state: RennoLinViewModel.RennoLinState,
    onCarrierCheckedChanged: (String) -> Unit,
    onCustomDeliveryCheckedChange: () -> Unit,
    customDeliveryPriceState: MutableState<String>,
    onSelectUnselectedAllCarriersCheckedChange: (Boolean) -> Unit,
    onSubmitClick: (String) -> Unit,
) {
    LazyColumn(
        state = this,
    ) {
        item(
            content = { ShippingOptionsHeader() },
        )

        item(
            content = {
                ShippingOptionsHeading(
                    titleRes = string.dad_ol_carousel_shipping_title,
                    descriptionRes = string.dad_ol_carousel_shipping_description,
                )
            },
        )

        // Each carrier is checked when its id is in getCheckedCarriers(false). It is enabled only
        // when it is not individually disabled and not all carriers are disabled. For example, a
        // carrier whose id is in the disabled list gets enabled=false and disabled=true. A carrier
        // outside that list, while areAllCarriersDisabled is true, gets enabled=false and
        // disabled=false.
        items(
            items = state.carriers,
            itemContent = { carrier ->

                val isDisabledCarrier = state.run {
                    // A carrier counts as disabled when its id is in the list derived from the ad
                    // price.
                    disabledCarriersListBasedOnAdPrice.contains(carrier.id)
                }

                val carrierIsEnabledState = !isDisabledCarrier && !state.areAllCarriersDisabled

                CarrierOption(
                    checked = state.getCheckedCarriers(false).contains(carrier.id),
                    carrierName = stringResource(carrier.name),
                    carrierIcon = carrier.icon,
                    weight = carrier.maxWeight.weightInKg,
                    price = PriceFormatter(
                        price = carrier.maxPrice,
                    ),
                    helperText = annotatedStringResource(carrier.description),
                    enabled = carrierIsEnabledState,
                    disabled = isDisabledCarrier,
                    onCheckedChange = { onCarrierCheckedChanged(carrier.id) },
                )
            },
        )

        // When customDelivery is null, this row is left out and the select-all row follows the
        // carriers directly.
        if (state.customDelivery != null) {
            item {
                CustomDeliveryItem(
                    state = state,
                    onCustomDeliveryCheckedChange = onCustomDeliveryCheckedChange,
                    customDeliveryPriceState = customDeliveryPriceState,
                )
            }
        }

        item {
            SelectAllCarriersItem(
                state = state,
                onSelectUnselectedAllCarriersCheckedChange = onSelectUnselectedAllCarriersCheckedChange,
            )
        }

        // Receives the same MutableState instance as the custom delivery row, so both rows work on
        // one price value.
        item {
            SubmitItem(
                onSubmitClick = onSubmitClick,
                customDeliveryPriceState = customDeliveryPriceState,
            )
        }
    }
}
