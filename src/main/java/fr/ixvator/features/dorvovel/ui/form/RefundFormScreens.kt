/*
 * Compose screens for the refund form. The scaffold owns the ad, partner and order id inputs as
 * saveable state and hands them to the content. Its bottom bar reads their current values when
 * confirm is tapped. The body chooses a title, a message and an optional download button from the
 * RefundFormVersion subtype, and renders an empty column while the version is Loading.
 */
package fr.ixvator.features.dorvovel.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import buttons.TintedButtonWithLabel
import app.carousel.Dimens
import app.ui.compose13.WarningLevel
import fr.ixvator.features.dorvovel.R
import app.fenlelio.IconProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf
import price.isNotNull
import resources.annotatedStringResource
import theme.LocalThemeColors

@Composable
public fun RefundFormScaffold(
    version: RefundFormVersion,
    invalidFields: ImmutableList<String>,
    onConfirmClick: (String, String, String) -> Unit,
    onCancelClick: () -> Unit,
    onLegalsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The focus manager is read here and passed to the content, which receives it as a parameter
    // rather than reading it itself.
    val focusManager = LocalFocusManager.current
    // Form field values kept across configuration changes
    val adIdState = rememberSaveable { mutableStateOf("") }
    val partnerIdState = rememberSaveable { mutableStateOf("") }
    val orderIdState = rememberSaveable { mutableStateOf("") }
    // The bottom bar's confirm lambda reads the three states at click time, in ad, partner, order
    // order, to match the (String, String, String) callback. The content also receives the same
    // callback unwrapped.
    Scaffold(
        modifier = modifier,
        topBar = {
            KinTopBarWithClose(onBackClick = onCancelClick)
        },
        bottomBar = {
            RefundFormBottomBar(
                onConfirmClick = {
                    onConfirmClick(adIdState.value, partnerIdState.value, orderIdState.value)
                },
                onCancelClick = onCancelClick,
            )
        },
        content = {
            RefundFormContent(
                contentPadding = it,
                formVersion = version,
                onClickLegals = onLegalsClick,
                onConfirmClick = onConfirmClick,
                invalidFields = invalidFields,
                focusManager = focusManager,
                adIdState = adIdState,
                partnerIdState = partnerIdState,
                orderIdState = orderIdState,
            )
        },
    )
}

/**
 * Stateless body that renders only from the given version; nothing here reads the form's input
 * fields or invokes any callback.
 */
@Composable
public fun RefundFormBody(version: RefundFormVersion) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        when (version) {
            // Loading has no title or text, so the column stays empty until the version changes.
            RefundFormVersion.Loading -> {}
            else -> {
                // Only the three concrete subtypes have a title; any other non-Loading version
                // throws NoWhenBranchMatchedException here.
                val textTitle =
                    when (version) {
                        is RefundFormVersion.PayinRefund -> {
                            stringResource(R.string.refund_form_title_reservation_refunded)
                        }

                        is RefundFormVersion.PostTransferRefund -> {
                            stringResource(R.string.refund_form_title_refunded)
                        }

                        is RefundFormVersion.WarrantyRefund -> {
                            stringResource(R.string.refund_form_title_processing)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                Text(
                    text = textTitle,
                    style = LocalThemeColors.current.textBold,
                )
                Spacer(modifier = Modifier.height(Dimens.titleSpacing))

                // The branches are tested in order: warranty, then post-transfer, then payin whose
                // reservation price passes isNotNull. For example, a PayinRefund whose reservation
                // price fails isNotNull skips its own branch and falls to the generic text.
                val textContent =
                    when {
                        (version is RefundFormVersion.WarrantyRefund) -> {
                            annotatedStringResource(
                                id = R.string.refund_warranty_form_body,
                                persistentMapOf("refundAmount" to version.refundAmount.toString()),
                            )
                        }

                        (version is RefundFormVersion.PostTransferRefund) -> {
                            annotatedStringResource(
                                id = R.string.refund_form_body_transfer_refunded,
                                persistentMapOf("refundAmount" to version.refundAmount.toString()),
                            )
                        }

                        // The reservation text needs both values: reservationPrice and
                        // refundAmount fill its two placeholders.
                        version is RefundFormVersion.PayinRefund &&
                            version.reservationPrice.isNotNull -> {
                            annotatedStringResource(
                                id = R.string.refund_form_body_reservation_refunded,
                                persistentMapOf(
                                    "reservationPrice" to version.reservationPrice.toString(),
                                    "refundAmount" to version.refundAmount.toString(),
                                ),
                            )
                        }

                        else -> {
                            // This fallback reads the amount through requireRefundAmount() instead
                            // of refundAmount, unlike the other branches.
                            annotatedStringResource(
                                id = R.string.refund_form_body_refunded,
                                persistentMapOf("refundAmount" to version.requireRefundAmount().toString()),
                            )
                        }
                    }
                Text(
                    text = textContent,
                    style = LocalThemeColors.current.textRegular,
                )
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                // This uses the same condition as the reservation body text, so the download
                // button and that text always appear together.
                if (version is RefundFormVersion.PayinRefund && version.reservationPrice.isNotNull) {
                    val downloadInvoiceDescription =
                        stringResource(
                            R.string.refund_form_action_download_description,
                        )
                    TintedButtonWithLabel(
                        kalaLabel = IconProvider.leadingIcon(),
                        labelText = stringResource(R.string.refund_form_action_download),
                        warningLevel = WarningLevel.Neutral,
                        contentDescription = downloadInvoiceDescription,
                    )
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                }

                // Every non-Loading version ends with this closing message, under a subtler text
                // style.
                Text(
                    text = stringResource(R.string.refund_form_body_message),
                    style = LocalThemeColors.current.textSubtle,
                )
            }
        }
    }
}
