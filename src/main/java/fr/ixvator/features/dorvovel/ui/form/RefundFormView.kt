/*
 * Renders a refund request screen: a top bar, a header that depends on the refund version, three
 * address text fields, a legal link, and confirm and cancel buttons. The address, postal code and
 * city live in local saveable state and leave this code only through onConfirmClick, fired either
 * by the filled button or by the Done key on the city field. The view does not validate input
 * itself: the caller passes invalidFields, and each field shows an error only when its FormField
 * is in that list. RefundFormInformation chooses the title, the notice text and an optional info
 * banner from the RefundFormVersion subtype.
 */
package fr.ixvator.features.dorvovel.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.IdeaOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.domains.p2pvehicle.usecases.refund.CheckRefundFormUseCase
import fr.ixvator.features.dorvovel.R
import fr.ixvator.features.dorvovel.ui.form.RefundFormVersion.PayinRefund
import fr.ixvator.features.dorvovel.ui.form.RefundFormVersion.PostTransferRefund
import fr.ixvator.features.dorvovel.ui.form.RefundFormVersion.WarrantyRefund
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn

import kotlinx.collections.immutable.ImmutableList

/**
 * Holds only the typed text; validation results and every navigation decision stay with the caller
 * through the callbacks and invalidFields.
 */
@Composable
internal fun RefundFormView(
    version: RefundFormVersion,
    invalidFields: ImmutableList<CheckRefundFormUseCase.FormField>,
    onConfirmClick: (address: String, postalCode: String, city: String) -> Unit,
    onCancelClick: () -> Unit,
    onLegalsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured once so the keyboard actions below can move focus to the next field or drop focus
    // on Done.
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps what was typed across configuration changes; each value starts empty,
    // so confirming before typing sends three empty strings.
    var address by rememberSaveable { mutableStateOf("") }
    var postalCode by rememberSaveable { mutableStateOf("") }
    var city by rememberSaveable { mutableStateOf("") }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { TopBarTitle() },
                navigationIcon = {
                    UpNavigationIcon(onClick = onCancelClick)
                },
            )
        },
        bottomBar = {
            VehicleScaffoldButtons(
                primaryButton = {
                    ButtonFilled(
                        onClick = {
                            onConfirmClick(address, postalCode, city)
                        },
                        text = stringResource(R.string.p2p_vehicle_refund_form_validation_button),
                        intent = ButtonIntent.Main,
                    )
                },
                secondaryButton = {
                    ButtonOutlined(
                        onClick = onCancelClick,
                        text = stringResource(R.string.p2p_vehicle_refund_form_cancel_button),
                        intent = ButtonIntent.Support,
                    )
                },
            )
        },
    ) { innerPadding ->
        VehicleScaffoldColumn(
            innerPadding = innerPadding,
        ) {
            RefundFormInformation(version)

            // A null state leaves the field in its default look. For example, if invalidFields is
            // [PostalCode], only the postal code field below gets TextFieldState.Error.
            val addressFieldError =
                if (invalidFields.contains(CheckRefundFormUseCase.FormField.Address)) {
                    TextFieldState.Error
                } else {
                    null
                }
            TextField(
                state = addressFieldError,
                value = address,
                onValueChange = { address = it },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.p2p_vehicle_refund_form_address_hint),
                stateMessage = stringResource(R.string.p2p_vehicle_refund_form_mandatory_label),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )

            val postalCodeFieldError =
                if (invalidFields.contains(CheckRefundFormUseCase.FormField.PostalCode)) {
                    TextFieldState.Error
                } else {
                    null
                }
            TextField(
                state = postalCodeFieldError,
                value = postalCode,
                onValueChange = { postalCode = it },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.p2p_vehicle_refund_form_postalcode_hint),
                stateMessage = stringResource(R.string.p2p_vehicle_refund_form_mandatory_label),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )

            val cityFieldError =
                if (invalidFields.contains(CheckRefundFormUseCase.FormField.City)) {
                    TextFieldState.Error
                } else {
                    null
                }
            TextField(
                state = cityFieldError,
                value = city,
                onValueChange = { city = it },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.p2p_vehicle_refund_form_city_hint),
                stateMessage = stringResource(R.string.p2p_vehicle_refund_form_mandatory_label),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    onConfirmClick(address, postalCode, city)
                })
            )

            // The label is the accessibility description of the click action, while legalLink is
            // the visible text.
            val legalLinkLabel = stringResource(R.string.p2p_vehicle_refund_form_legal_link_label)
            val legalLink = stringResource(R.string.p2p_vehicle_refund_form_legal_link)
            Text(
                text = legalLink,
                color = SparkTheme.colors.neutral,
                modifier = Modifier.clickable(
                    onClickLabel = legalLinkLabel,
                    role = Role.Button,
                    onClick = onLegalsClick
                ),
                textDecoration = TextDecoration.Underline,
                style = SparkTheme.typography.caption.highlight,
            )
        }
    }
}

/**
 * Builds the header above the fields: a version-specific title, a notice that embeds the amounts,
 * a banner for pay-in refunds with a reservation price, and the fields heading.
 */
@Composable
private fun RefundFormInformation(version: RefundFormVersion) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This when is an expression with no else branch, so it must cover every RefundFormVersion
        // subtype; adding a subtype will not compile until each when here handles it.
        val title = when (version) {
            is WarrantyRefund -> {
                stringResource(R.string.p2p_vehicle_refund_form_warranty_refund_title)
            }
            is PostTransferRefund -> {
                stringResource(R.string.p2p_vehicle_refund_form_post_transfer_refund_title)
            }
            is PayinRefund -> {
                stringResource(R.string.p2p_vehicle_refund_form_payin_refund_title)
            }
        }

        Text(
            text = title,
            style = SparkTheme.typography.headline2,
        )
        // Large gap between title and notice; the notice gets the extra-large gap after it.
        VerticalSpacer(SpaceSize.large)

        // Amounts are turned into strings with toString() and passed as format arguments, so their
        // display format comes from each amount type's toString.
        val informationText: AnnotatedString = when (version) {
            is WarrantyRefund -> {
                annotatedStringResource(
                    R.string.p2p_vehicle_refund_form_warranty_refund_notice,
                    version.refundAmount.toString()
                )
            }
            is PostTransferRefund -> {
                annotatedStringResource(
                    R.string.p2p_vehicle_refund_form_post_transfer_refund_notice,
                    version.refundAmount.toString()
                )
            }
            is PayinRefund -> {
                // A positive reservation price selects the two-argument notice, with
                // reservationPrice as the first argument and refundAmount as the second. With a
                // reservation price of zero, the one-argument notice gets refundAmount alone.
                if (version.reservationPrice.isGreaterThanZero) {
                    annotatedStringResource(
                        R.string.p2p_vehicle_refund_form_payin_refund_notice_reservation,
                        version.reservationPrice.toString(),
                        version.refundAmount.toString()
                    )
                } else {
                    annotatedStringResource(
                        R.string.p2p_vehicle_refund_form_payin_refund_notice,
                        version.refundAmount.toString()
                    )
                }
            }
        }

        Text(
            text = informationText,
            style = SparkTheme.typography.body2,
        )
        VerticalSpacer(SpaceSize.xlarge)

        // The banner uses the same condition as the notice choice above, so the reservation notice
        // and this banner always appear together.
        if (version is PayinRefund) {
            if (version.reservationPrice.isGreaterThanZero) {
                VehicleInfoLayout(
                    icon = SparkIcons.IdeaOutline,
                    description = stringResource(
                        R.string.p2p_vehicle_refund_form_info_description_reservation,
                    ),
                    tint = VehicleInfoTint.Neutral,
                    contentDescription = stringResource(R.string.p2p_vehicle_refund_form_info_title),
                )
                // This spacer sits inside the banner branch, so no extra gap appears when the
                // banner is skipped.
                VerticalSpacer(SpaceSize.xlarge)
            }
        }

        // The heading comes last in the column, directly above the address field that
        // RefundFormView places after this header.
        Text(
            text = stringResource(R.string.p2p_vehicle_refund_form_fields_title),
            style = SparkTheme.typography.subhead,
        )
    }
}
