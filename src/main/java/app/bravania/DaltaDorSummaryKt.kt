/*
 * Compose UI that renders a purchase summary sheet from one read-only DaltaDorSummaryState.
 * SummarySheet builds a scaffold with a close button on top, ConfirmBar as the footer and
 * SummaryContent as the body. SummaryContent stacks the ad header, PriceSection and
 * PricingSection, plus a Serenity Pack info card and a cancel button. PricingSection chooses
 * between a selected-warranty row, the warranty choice buttons and a remaining-price line, based
 * on the version. Nothing here holds state: clicks only call the caller's lambdas, so a new
 * warranty selection shows only once the caller passes in an updated state.
 */
package app.bravania

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.ui.compose15.BookingPriceComposables
import app.ui.compose15.MeltaRexSummaryKt
import app.ui.compose15.VehicleAdHeader
import app.ui.compose15.bottomBarDecoration
import app.ui.support.ContactActions
import app.ui4.EnergyScreens
import app.ui.lambdas.ButtonsKt
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.compose13.InfoCardStyle
import app.ui.compose13.PriceLine
import app.ui.screens3.ContentLambda
import app.ui.bullets.BulletItem
import app.ui.dimens.SheetPaddings
import app.collections.ListUtils2
import app.config5.PriceUtils
import app.numberplate.AdOptionsScaffold
import app.carousel.Dimens
import app.fenlelio.IconProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.P2PVehicleVersion
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState
import app.kyc3.WarrantyChoicesFactory
import kotlinx.collections.immutable.toImmutableList

val DEFAULT_FLAGS: Int = 0

/**
 * Shows a booking title only when the version is a reservation. Then it shows the base price as a
 * PriceLine.Price row and a fee disclaimer caption in the secondary text colour. The price text
 * comes straight from Price.toString().
 */
@Composable
fun PriceSection(state: DaltaDorSummaryState) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        if (state.version.isReservation()) {
            TextComponent.Text(stringResource(R.string.vehicle_agreement_booking_title), style = AppTypography.LocalTypography.current.title)
        }

        ContentLambda.Line(
            stringResource(R.string.vehicle_agreement_prices_title),
            state.price.toString(),
            PriceLine.Price
        )
        TextComponent.Text(
            stringResource(R.string.vehicle_agreement_prices_fees_disclaimer),
            color = ThemeColorsLocal.resolveColor(ThemeColorsLocal.LocalColors.current.secondaryText),
            style = AppTypography.LocalTypography.current.caption
        )
    }
}

/**
 * The sticky footer pairs the booking label with the emphasized total price and puts a full-width
 * main button that calls onConfirmClick under them. The total here is state.totalPrice, a separate
 * field from the price shown in PriceSection.
 */
@Composable
fun ConfirmBar(state: DaltaDorSummaryState, onConfirmClick: () -> Unit) {
    // Modifiers apply from the outside in: the navigation bar inset first, then full width, then
    // the sheet padding, and bottomBarDecoration last.
    Column(
        Modifier.navigationBarsPadding().fillMaxWidth()
            .padding(horizontal = SheetPaddings.horizontal(), vertical = SheetPaddings.vertical(0))
            .bottomBarDecoration(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
            TextComponent.Text(stringResource(R.string.vehicle_agreement_booking_info),style = AppTypography.LocalTypography.current.body)
            TextComponent.Text(state.totalPrice.toString(), style = AppTypography.emphasized(AppTypography.LocalTypography.current.subtitle))
        }
        ButtonsKt.Button(onConfirmClick,
            stringResource(R.string.vehicle_agreement_confirm_cta), Modifier.fillMaxWidth(), style = ButtonIntent.Main
        )
    }
}

/**
 * Builds two bullet sections split by a separator. Each section holds one bullet and a no-op click
 * lambda. The first bullet's text depends on hasSerenityPack().
 */
@Composable
fun InfoSection(version: P2PVehicleVersion) {
    Column(Modifier.fillMaxWidth()) {
        ListUtils2.BulletSection(
            stringResource(R.string.vehicle_agreement_secure_payment_title),
            listOf(
                BulletItem(
                    if (version.hasSerenityPack()) stringResource(R.string.vehicle_agreement_secure_payment_benefit2)
                    else stringResource(R.string.vehicle_agreement_meeting_benefit1),
                    null,
                    null
                )
            ).toImmutableList(),
            {}
        )

        ContactActions.Separator()
        ListUtils2.BulletSection(
            stringResource(R.string.vehicle_agreement_meeting_title),
            listOf(BulletItem(stringResource(R.string.vehicle_agreement_meeting_benefit2), null, null)).toImmutableList(),
            {}
        )
    }
}

/**
 * Lays out the sheet body top to bottom with large spacing. The modifier carries the scaffold's
 * padding from SummarySheet, so the body does not sit under the top bar or footer.
 */
@Composable
fun SummaryContent(state: DaltaDorSummaryState, onWarrantySelected: (WarrantyChoice) -> Unit, onCancelPurchaseClick: () -> Unit, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge, Alignment.Top)) {
        VehicleAdHeader.Header(state.adInfo, null)

        ContactActions.Separator()

        TextComponent.Text(
            stringResource(R.string.vehicle_agreement_payment_title),
            style = AppTypography.LocalTypography.current.headline
        )

        PriceSection(
            state = state,
        )

        PricingSection(
            state = state,
            onWarrantySelected = onWarrantySelected
        )

        // This uses an exact subtype check, not hasSerenityPack(), so other versions that report a
        // Serenity Pack get no info card.
        if (state.version is P2PVehicleVersion.SerenityPack) {
            val icon = IconProvider.serenityPackIcon()
            // The remaining price is formatted into the label, for example "…" plus
            // Price(1234500).toString().
            val label = stringResource(R.string.vehicle_agreement_serenity_pack_last_deposit, state.remainingPrice.toString())
            EnergyScreens.InfoCard(icon, label, InfoCardStyle.Neutral, null, stringResource(R.string.vehicle_ad_p2p_vehicle_entry_points_serenity_pack_badge), false)
        }

        MeltaRexSummaryKt.SecondaryButton(
            label = stringResource(R.string.vehicle_agreement_cancel_purchase_cta),
            onClick = onCancelPurchaseClick,
            size = ButtonSize.Medium,
            style = ButtonIntent.Surface
        )
    }
}

/**
 * Routes every user action to the caller: the close icon calls onCloseClick, the footer calls
 * onConfirmClick, and the body forwards the warranty and cancel callbacks.
 */
@Composable
fun SummarySheet(state: DaltaDorSummaryState, onWarrantySelected: (WarrantyChoice) -> Unit, onConfirmClick: () -> Unit, onCloseClick: () -> Unit, onCancelPurchaseClick: () -> Unit, modifier: Modifier = Modifier) {
    // The scaffold takes the caller's modifier, extended to fill the full width.
    AdOptionsScaffold.Scaffold(
        modifier.fillMaxWidth(),
        topBar = {
            IconButton(onClick = onCloseClick) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        footer = @Composable {
            ConfirmBar(
                state = state,
                onConfirmClick = onConfirmClick
            )
        },
        content = @Composable { paddingValues ->
            SummaryContent(
                state = state,
                onWarrantySelected = onWarrantySelected,
                onCancelPurchaseClick = onCancelPurchaseClick,
                modifier = Modifier.padding(paddingValues)
            )
        }
    )
}

/**
 * Shows the chosen warranty's duration as a plural month label, along with a price. For
 * non-reservation versions the price is the warranty price plus the remaining price, for example
 * 1999 + 1234500 = 1236499. For reservations the price text is null.
 */
@Composable
fun WarrantyRow(state: DaltaDorSummaryState) {
    val warranty = state.warranty
    // A null warranty price goes through PriceUtils.orZero before state.remainingPrice is added.
    val warrantyPrice = if (state.version.isReservation() == false)  PriceUtils.orZero(warranty?.price).plus(state.remainingPrice) else null
    // With no warranty, 0 serves as both the plural quantity and the format argument, so the
    // zero-month plural form is used.
    ContentLambda.Line(
        name = pluralStringResource(R.plurals.monthCount, warranty?.durationInMonths
            ?: 0, warranty?.durationInMonths ?: 0),
        price = if (warrantyPrice != null) stringResource(R.string.vehicle_agreement_warranty_price_h_t, warrantyPrice.toString()) else null,
        priceLine = PriceLine.SelectedWarranty
    )
}

/**
 * The branch order matters: a version with a selected warranty always shows WarrantyRow, even when
 * it is also a SerenityPack. Only an unselected SerenityPack shows the choice buttons.
 */
@Composable
fun PricingSection(state: DaltaDorSummaryState, onWarrantySelected: (WarrantyChoice) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        val version = state.version
        // The secure-payment heading follows hasSerenityPack(), not the exact-subtype check used
        // for the branches below.
        if (version.hasSerenityPack()) {
            TextComponent.Text(stringResource(R.string.vehicle_agreement_price_secure_payment), style = AppTypography.emphasized(AppTypography.LocalTypography.current.body))
        }
        if (version.hasWarrantySelected()) {
            WarrantyRow(state)
        } else if (version is P2PVehicleVersion.SerenityPack) {
            WarrantyChoices(state, onWarrantySelected)
        } else {
            ContentLambda.Line(
                name = stringResource(R.string.vehicle_agreement_price_remaining_price),
                price = if (version != P2PVehicleVersion.SerenityPackReservation && version != P2PVehicleVersion.StandaloneSecuredPaymentReservation) state.remainingPrice.toString() else null,
                priceLine = PriceLine.RemainingPrice
            )
        }
    }
}

/**
 * Renders up to four warranty buttons in the order first, second, third, last, skipping any null
 * slot. A button is marked selected when its choice equals state.selectedWarrantyChoice. Each
 * click lambda captures its own loop value, so it reports that exact choice.
 */
@Composable
fun WarrantyChoices(state: DaltaDorSummaryState, onWarrantySelected: (WarrantyChoice) -> Unit) {
    val warranties = state.warrantyChoices
    val selectedWarrantyChoice = state.selectedWarrantyChoice
    val warrantyChoices = arrayOf(warranties.firstChoice, warranties.secondChoice, warranties.thirdChoice, warranties.lastChoice)
    for (warrantyChoice in warrantyChoices.filterNotNull()) {
        // A choice without a duration is shown as a plain price
        when (val duration = warrantyChoice.durationInMonths) {
            // A missing or zero duration gives a plain price button. Any other duration gives a
            // warranty button that shows the month count.
            null, 0 -> {
                BookingPriceComposables.renderPriceButton(
                    onClick = { onWarrantySelected(warrantyChoice) },
                    modifier = null,
                    price = warrantyChoice.price,
                    strikeThrough = false,
                    selected = selectedWarrantyChoice == warrantyChoice
                )
            }

            else -> {
                BookingPriceComposables.renderWarrantyButton(
                    price = warrantyChoice.price,
                    durationInMonth = duration,
                    onClick = { onWarrantySelected(warrantyChoice) },
                    modifier = null,
                    strikeThrough = false,
                    selected = selectedWarrantyChoice == warrantyChoice
                )
            }
        }
    }
}

/**
 * A sample warranty choice set built from a price of 1999 for the preview state.
 */
private val option = WarrantyChoicesFactory.create(Price(1999))

/**
 * A sample ad with empty string fields, a very long title, a price of 1000000 and a null last
 * field.
 */
private val vehicleAd = VehicleAdInfo(
    "", "", "", "",
    "This is an extremely long title, in fact it is the longest you've ever seen", Price(1000000),
    "optimum", null
)

/**
 * A sample summary state using StandaloneSecuredPaymentReservation. If PricingSection reaches its
 * last branch with this version, the remaining price is hidden.
 */
private val previewState = DaltaDorSummaryState(
    vehicleAd, Price(1000000), Price(1999), Price(1234500), null, option, null,
    P2PVehicleVersion.StandaloneSecuredPaymentReservation
)
