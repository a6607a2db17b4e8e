/*
 * Builds the buyer-side vehicle reservation screen in Compose from a VehicleAvailabilityState and
 * a set of caller callbacks. VehicleReservationDisplay is the entry point: it can show a
 * negotiation bottom sheet, then lays out a scaffold with a top bar, a step bar and two bottom
 * buttons, and hands the body to VehicleReservationSparkContent. That body is split into a
 * carousel section, a pack prices section and a CGU section, each choosing what to show from the
 * state flags isSerenityPack, isReservationEnabled, standaloneWarrantyAvailable and warrantyType.
 * No state is held here: sheet visibility comes in as a parameter, and every click is only
 * reported upward through the callbacks.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.IdeaOutline
import com.fenlelia.spark.icons.MoneyOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R as DesignR
import fr.ixvator.libraries.vehicledesign.provider.WarrantyBenefitResourceProvider
import fr.ixvator.libraries.vehicledesign.provider.WarrantyDocumentsUrlResourceProvider
import fr.ixvator.libraries.vehicledesign.ui.carousel.VehicleCarouselItem
import fr.ixvator.libraries.vehicledesign.ui.carousel.VehicleCarousel
import fr.ixvator.libraries.vehicledesign.ui.cgu.VehicleCguLinks
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoTint
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldButtons
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleScaffoldColumn
import fr.ixvator.libraries.vehicledesign.ui.stepbar.VehicleStepBar
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackBenefitsList
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackCollapsibleCard
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackExpandedCard
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackNoWarrantyPriceHeader
import fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible.VehiclePackWarrantyPricesHeader
import kotlinx.collections.immutable.toImmutableList

/**
 * Screen root. It stays stateless by reading isBuyerRequest and isNegotiationSheetVisible from the
 * caller and forwarding confirm, negotiation, cancel, link and CGU clicks unchanged, so any
 * navigation or state change happens outside this function.
 */
@Composable
internal fun VehicleReservationDisplay(
    isBuyerRequest: Boolean,
    isNegotiationSheetVisible: Boolean,
    availabilityState: VehicleAvailabilityState,
    onConfirmClick: () -> Unit,
    onNegotiationClick: () -> Unit,
    onNegotiationClose: () -> Unit,
    onCancelClick: () -> Unit,
    onUrlLinkClick: (Int) -> Unit,
    onCguClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet is composed only while the caller passes true. Dismissing it calls
    // onNegotiationClose, but the sheet keeps showing on later recompositions until the caller
    // flips the flag back to false.
    if (isNegotiationSheetVisible) {
        VehicleNegotiationBottomSheet(
            onDismiss = onNegotiationClose
        )
    }

    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is empty on purpose, so the bar only carries the up arrow, and that
                // arrow reports onCancelClick rather than a separate back callback.
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        UpNavigationIcon(
                            onClick = onCancelClick
                        )
                    }
                )
                // The step position comes from an integer resource in the design library rather
                // than a literal, so the buyer availability step is numbered in one shared place.
                VehicleStepBar(
                    currentIndex = integerResource(DesignR.integer.p2p_vehicle_step_bar_buyer_availability_progress)
                )
            }
        },
        bottomBar = {
            VehicleScaffoldButtons(
                {
                    // The button text depends on isBuyerRequest, but onConfirmClick is used in
                    // both cases, so the caller has to tell a reservation apart from a plain next
                    // step.
                    ButtonFilled(
                        text = stringResource(
                            id = if (isBuyerRequest) {
                                R.string.p2p_vehicle_reservation_cta
                            } else {
                                R.string.p2p_vehicle_availability_buyer_next
                            }
                        ),
                        onClick = onConfirmClick,
                        intent = ButtonIntent.Main
                    )
                },
                {
                    // Second slot of VehicleScaffoldButtons, placed after the filled button. It
                    // uses the Support intent and opens nothing itself; it only calls
                    // onNegotiationClick.
                    ButtonOutlined(
                        text = stringResource(R.string.p2p_vehicle_negotiation_button),
                        onClick = onNegotiationClick,
                        intent = ButtonIntent.Support
                    )
                }
            )
        }
    ) { innerPadding ->
        VehicleReservationSparkContent(
            availabilityState = availabilityState,
            innerPadding = innerPadding,
            onUrlLinkClick = onUrlLinkClick,
            onCguClick = onCguClick
        )
    }
}

/**
 * Body content in a fixed top-to-bottom order: main illustration, optional serenity illustration,
 * title and benefits subtitle, carousel, cancellation info, pack prices, then CGU. The scaffold's
 * innerPadding is passed to VehicleScaffoldColumn so the content is not drawn under the top and
 * bottom bars.
 */
@Composable
internal fun VehicleReservationSparkContent(
    availabilityState: VehicleAvailabilityState,
    innerPadding: PaddingValues,
    onUrlLinkClick: (Int) -> Unit,
    onCguClick: () -> Unit
) {
    VehicleScaffoldColumn(
        innerPadding = innerPadding
    ) {
        // Image
        Illustration(
            drawable = DesignR.drawable.p2p_vehicle_illustration_availability,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        // Serenity Pack Image
        if (availabilityState.isSerenityPack) {
            // Added only when the vehicle has the serenity pack, as a second picture below the
            // main illustration.
            Illustration(
                drawable = DesignR.drawable.p2p_vehicle_illustration_serenity_pack,
                contentDescription = null
            )
        }
        // Title
        Text(
            text = stringResource(R.string.p2p_vehicle_reservation_title),
            style = SparkTheme.typography.headline1
        )
        Text(
            text = stringResource(R.string.p2p_vehicle_reservation_benefits_title),
            style = SparkTheme.typography.subhead
        )
        // Carousel
        InfoCarouselSection(
            isSerenityPack = availabilityState.isSerenityPack
        )
        // Standard cancellation Info
        if (availabilityState.isReservationEnabled || availabilityState.standaloneWarrantyAvailable) {
            // Hidden only when reservation is disabled and no standalone warranty is available.
            // Either flag alone is enough to show the cancellation note.
            VehicleInfoLayout(
                drawable = SparkIcons.MoneyOutline,
                supportingText = null,
                tint = VehicleInfoTint.Neutral,
                text = stringResource(R.string.p2p_vehicle_reservation_info_cancel_description)
            )
        }
        // Pack Prices Collapsible Card
        PackPricesSection(
            availabilityState = availabilityState
        )
        // Cgu
        CguSection(
            availabilityState = availabilityState,
            onUrlLinkClick = onUrlLinkClick,
            onCguClick = onCguClick
        )
    }
}

@Composable
private fun InfoCarouselSection(isSerenityPack: Boolean) {
    // Each if/else below yields either an item or null, and listOfNotNull drops the nulls. Without
    // the serenity pack the carousel has three items (reservation, wire, transfer). With it there
    // are five, in this order: reservation, selection, wire, transfer, subscription.
    // toImmutableList hands Compose an immutable collection type.
    VehicleCarousel(
        items = listOfNotNull(
            VehicleCarouselItem(
                title = stringResource(R.string.p2p_vehicle_reservation_carousel_reservation_label),
                description = stringResource(R.string.p2p_vehicle_reservation_carousel_reservation_description)
            ),
            if (isSerenityPack) {
                // Serenity-only item, placed second, right after the reservation item.
                VehicleCarouselItem(
                    title = stringResource(R.string.p2p_vehicle_reservation_carousel_selection_label),
                    description = stringResource(R.string.p2p_vehicle_reservation_carousel_selection_description)
                )
            } else {
                null
            },
            VehicleCarouselItem(
                title = stringResource(R.string.p2p_vehicle_reservation_carousel_wire_label),
                description = stringResource(R.string.p2p_vehicle_reservation_carousel_wire_description)
            ),
            VehicleCarouselItem(
                title = stringResource(R.string.p2p_vehicle_reservation_carousel_transfer_label),
                description = stringResource(R.string.p2p_vehicle_reservation_carousel_transfer_description)
            ),
            if (isSerenityPack) {
                // Serenity-only last item, and the only one built with keep = true.
                VehicleCarouselItem(
                    title = stringResource(R.string.p2p_vehicle_reservation_carousel_subscription_label),
                    description = stringResource(R.string.p2p_vehicle_reservation_carousel_subscription_description),
                    keep = true
                )
            } else {
                null
            }
        ).toImmutableList()
    )
}

/**
 * Shows the pricing choices: an optional warranty pack card, then a no-warranty card that always
 * appears. Both headers get the same warrantyChoices and standaloneWarrantyAvailable values, so
 * the two cards read from the same price data.
 */
@Composable
private fun PackPricesSection(
    availabilityState: VehicleAvailabilityState
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The section title depends only on standaloneWarrantyAvailable: true gives the services
        // title, anything else gives the pack title.
        Text(
            text = stringResource(
                id = when {
                    availabilityState.standaloneWarrantyAvailable -> R.string.p2p_vehicle_reservation_services_title
                    else -> R.string.p2p_vehicle_reservation_pack_title
                }
            ),
            style = SparkTheme.typography.subhead
        )

        // The warranty card needs both the serenity pack and a non-null warrantyType. The null
        // check also covers the later uses of warrantyType inside the card body lambda. For
        // example, a serenity vehicle with warrantyType null shows only the no-warranty card.
        if (availabilityState.isSerenityPack && availabilityState.warrantyType != null) {
            // The body lambda receives the card's isExpanded value and passes it to the benefits
            // list. The benefits depend on free reservation, standalone availability and warranty
            // type, and isPayOnHisPlatform is always false on this screen.
            VehiclePackCollapsibleCard(
                headerContent = {
                    VehiclePackWarrantyPricesHeader(
                        warrantyChoices = availabilityState.warrantyChoices,
                        standaloneWarrantyAvailable = availabilityState.standaloneWarrantyAvailable
                    )
                },
                bodyContent = { isExpanded ->
                    VehiclePackBenefitsList(
                        isExpanded = isExpanded,
                        benefitsList = WarrantyBenefitResourceProvider.getWarrantyBenefitList(
                            isFreeReservation = availabilityState.isReservationEnabled,
                            isPayOnHisPlatform = false,
                            standaloneWarrantyAvailable = availabilityState.standaloneWarrantyAvailable,
                            warrantyType = availabilityState.warrantyType
                        )
                    )
                },
                false,
                true
            )
        }
        // No warranty
        VehiclePackExpandedCard(
            headerContent = {
                VehiclePackNoWarrantyPriceHeader(
                    warrantyChoices = availabilityState.warrantyChoices,
                    standaloneWarrantyAvailable = availabilityState.standaloneWarrantyAvailable
                )
            },
            bodyContent = { isExpanded ->
                if (availabilityState.standaloneWarrantyAvailable) {
                    // With a standalone warranty the no-warranty card shows only a single
                    // secured-payment text and ignores isExpanded.
                    Text(
                        text = stringResource(DesignR.string.p2p_vehicle_warranty_benefit_secured_payment_details),
                        style = SparkTheme.typography.body2
                    )
                } else {
                    // Without a standalone warranty the card shows the no-warranty benefits list
                    // instead, which varies only with isReservationEnabled because
                    // isPayOnHisPlatform is again fixed to false.
                    VehiclePackBenefitsList(
                        isExpanded = isExpanded,
                        benefitsList = WarrantyBenefitResourceProvider.getNoWarrantyBenefitList(
                            isFreeReservation = availabilityState.isReservationEnabled,
                            isPayOnHisPlatform = false
                        )
                    )
                }
            },
            false
        )
    }
}

/**
 * Legal footer. The warranty document links appear under the same serenity-plus-warrantyType
 * condition as the warranty card, while the RIB note and the global CGU text are shown every time.
 */
@Composable
private fun CguSection(
    availabilityState: VehicleAvailabilityState,
    onUrlLinkClick: (Int) -> Unit,
    onCguClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // CGU choices
        if (availabilityState.isSerenityPack && availabilityState.warrantyType != null) {
            // Heading for the warranty documents, using the highlighted body2 style, followed by a
            // medium gap before the links.
            Text(
                text = stringResource(R.string.p2p_vehicle_reservation_pack_cgu_title),
                style = SparkTheme.typography.body2.highlight
            )
            VerticalSpacer(space = SpaceSize.medium)

            // Each link callback asks WarrantyDocumentsUrlResourceProvider for the Int that
            // matches the current warrantyType and passes it to onUrlLinkClick, so one callback
            // serves legal, insurance and pre-contractual documents. Checkboxes are turned off and
            // isServicePartner is false here.
            VehicleCguLinks(
                warrantyPriceDTO = availabilityState.warrantyChoices.fees,
                isServicePartner = false,
                displayCheckBox = false,
                getLegalsUrl = {
                    onUrlLinkClick(
                        WarrantyDocumentsUrlResourceProvider.getLegalsUrl(availabilityState.warrantyType)
                    )
                },
                getInsuranceInformationUrl = {
                    onUrlLinkClick(
                        WarrantyDocumentsUrlResourceProvider.getInsuranceInformationUrl(availabilityState.warrantyType)
                    )
                },
                getPreContractualInformationUrl = {
                    onUrlLinkClick(
                        WarrantyDocumentsUrlResourceProvider.getPreContractualInformationUrl(availabilityState.warrantyType)
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // RIB info
        VerticalSpacer(space = SpaceSize.xlarge)
        // The icon is passed by position as the first argument and the other arguments are named.
        // Unlike the cancellation note, this block has both a main text and a supporting RIB
        // description.
        VehicleInfoLayout(
            SparkIcons.IdeaOutline,
            text = stringResource(R.string.p2p_vehicle_reservation_info_title),
            supportingText = stringResource(R.string.p2p_vehicle_reservation_info_rib_description),
            tint = VehicleInfoTint.Neutral
        )
        // Extra-large gaps sit on both sides of the RIB note, keeping it apart from the warranty
        // links above and the CGU text below.
        VerticalSpacer(space = SpaceSize.xlarge)
        // Global CGU
        Text(
            text = annotatedStringResource(R.string.p2p_vehicle_reservation_cgu),
            modifier = Modifier.clickable(
                onClickLabel = stringResource(R.string.p2p_vehicle_reservation_cgu_click_label),
                onClick = onCguClick
            ),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1
        )
    }
}
