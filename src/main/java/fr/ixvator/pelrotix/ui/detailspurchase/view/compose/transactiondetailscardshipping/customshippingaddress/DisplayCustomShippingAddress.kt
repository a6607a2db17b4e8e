/*
 * Renders the shipping section of a purchase's details when custom shipping is used: a sent or
 * waiting status, the delivery address with the buyer's phone, then carrier and tracking details.
 * DisplayCustomShippingAddress reads the CustomShipping model and passes its label fields to
 * CustomShippingTrackingInfo. That function shows whichever tracking fields are present and then
 * picks at most one action: EditWeltaToButton for a seller, or AskForShippingTrackingInfo, which
 * points to the chat. No state is kept here; every user action leaves through the callbacks passed
 * in by the caller.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.customshippingaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowAddress
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTrackingNumber

@Composable
fun DisplayCustomShippingAddress(
    customShipping: TransactionPurchaseDetailsV2.CustomShipping,
    transactionBuyerPhoneNumber: String?,
    sentAt: String?,
    isSeller: Boolean,
    editTrackingInfoCallback: (String?, String?) -> Unit,
    goToChatCallback: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = when {
                // A non-null sentAt is formatted into the sent message; a null one means the item
                // has not shipped yet, so the waiting text is shown instead.
                sentAt != null -> stringResource(R.string.p2p_transaction_status_sent_at, sentAt)
                else           -> stringResource(R.string.p2p_transaction_status_waiting_to_send)
            },
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onSurface,
        )

        // When deliveryAdress is null, nothing inside this block renders, so the buyer's phone
        // number is hidden too, even if it was given.
        customShipping.deliveryAdress?.let { deliveryAdress ->
            if (deliveryAdress.street != null &&
                deliveryAdress.zipcode != null &&
                deliveryAdress.city != null
            ) {
                // The full address is only drawn when street, zipcode and city are all present;
                // complement, firstName and lastName may still be null and are passed to
                // ShowAddress as they are.
                VerticalSpacer(24.dp)
                ShowAddress(
                    street = deliveryAdress.street,
                    additionalInfoForAddress = deliveryAdress.complement,
                    postalCode = deliveryAdress.zipcode,
                    city = deliveryAdress.city,
                    firstName = deliveryAdress.firstName,
                    lastName = deliveryAdress.lastName,
                )

                // The phone sits straight under the address with no spacer, since the spacer above
                // already separates the whole block from the status.
                transactionBuyerPhoneNumber?.let {
                    Text(
                        text = it,
                        style = SparkTheme.typography.body2,
                        color = SparkTheme.colors.onSurface,
                    )
                }
            } else {
                transactionBuyerPhoneNumber?.let {
                    // The spacer is inside the let, so an address without street, zipcode or city
                    // and with no phone leaves no empty gap.
                    VerticalSpacer(24.dp)
                    Text(
                        text = it,
                        style = SparkTheme.typography.body2,
                        color = SparkTheme.colors.onSurface,
                    )
                }
            }
        }

        // A null labelInformation yields a null provider and reference and editable false, so only
        // the status and address remain and no action button appears.
        CustomShippingTrackingInfo(
            providerName = customShipping.labelInformation?.provider,
            reference = customShipping.labelInformation?.reference,
            editable = customShipping.labelInformation?.trackingEditable ?: false,
            isSeller = isSeller,
            editTrackingInfoCallback = editTrackingInfoCallback,
            goToChatCallback = goToChatCallback,
        )
    }
}

@Composable
fun CustomShippingTrackingInfo(
    providerName: String?,
    reference: String?,
    editable: Boolean,
    isSeller: Boolean,
    editTrackingInfoCallback: (String?, String?) -> Unit,
    goToChatCallback: (() -> Unit)?,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The carrier and tracking blocks are independent: either one can show without the other,
        // and each adds its own spacer.
        providerName?.let {
            VerticalSpacer(SpaceSize.large)
            Text(
                text = stringResource(R.string.p2p_transaction_shipping_carrier_title),
                style = SparkTheme.typography.body1.highlight,
                color = SparkTheme.colors.onSurface,
            )
            Text(
                text = it,
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface,
            )
        }

        reference?.let {
            VerticalSpacer(SpaceSize.medium)
            ShowTrackingNumber(trackingNumber = reference)
        }

        when {
            // The when takes only the first matching branch, so a seller with editable tracking
            // always gets the edit button, even when a reference already exists. The second branch
            // is therefore reached only by non-sellers. For example, editable true, isSeller
            // false, reference null and a non-null chat callback shows the chat prompt. If a
            // reference exists or the chat callback is null, no action is shown.
            editable && isSeller                                     -> {
                VerticalSpacer(SpaceSize.large)
                EditWeltaToButton(
                    providerName = providerName,
                    reference = reference,
                    editTrackingInfoCallback = editTrackingInfoCallback
                )
            }
            editable && reference == null && goToChatCallback != null -> {
                VerticalSpacer(SpaceSize.large)
                AskForShippingTrackingInfo(goToChatCallback)
            }
        }
    }
}

@Composable
fun ColumnScope.AskForShippingTrackingInfo(goToChatCallback: () -> Unit) {
    Text(
        text = stringResource(R.string.p2p_transaction_shipping_ask_for_tracking_info),
        style = SparkTheme.typography.body2,
    )

    VerticalSpacer(SpaceSize.large)

    ButtonTinted(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.p2p_transaction_shipping_go_to_chat),
        intent = ButtonIntent.Support,
        onClick = goToChatCallback,
    )
}

@Composable
fun EditWeltaToButton(
    providerName: String?,
    reference: String?,
    editTrackingInfoCallback: (String?, String?) -> Unit
) {
    when {
        // With no reference, a tinted add button passes the current provider and null. Otherwise
        // an outlined edit button hands back both current values, so the caller receives what is
        // already set.
        reference == null -> {
            ButtonTinted(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_transaction_shipping_add_tracking_information),
                intent = ButtonIntent.Support,
                onClick = {
                    editTrackingInfoCallback(providerName, null)
                }
            )
        }
        else              -> {
            ButtonOutlined(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.p2p_transaction_shipping_edit_tracking_information),
                intent = ButtonIntent.Support,
                onClick = {
                    editTrackingInfoCallback(providerName, reference)
                }
            )
        }
    }
}
