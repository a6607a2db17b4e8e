/*
 * Builds the booking reservation form screen: back handling, a modal price-help sheet laid over a
 * scaffold with top bar, bottom bar and the form. Data comes in through the constructor, and user
 * actions go out through the callback lambdas. The legal-terms flag is shared: the bottom bar gets
 * the MutableState itself, the form gets its current value, and the checkbox callback writes back
 * into it. Because the value is read during composition, a change recomposes the form. Sheet show
 * and hide requests all run on the coroutine scope passed in.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.ui.BookingReservationAction
import fr.ixvator.bookingreservation.ui.compose.price.PriceDetailHelpBottomSheetState
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements a composable function type, so a caller can invoke an instance like a composable.
 * Every input is a val fixed at construction, so new data needs a new instance.
 */
internal class BookingReservationFormSheetContent(
    private val travellerProtectionBottomSheetState: ModalBottomSheetState,
    private val priceDetailHelpBottomSheetState: PriceDetailHelpBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val modifier: Modifier,
    private val onNavigateBack: () -> Unit,
    private val priceState: BookingPriceState,
    private val isReservationFormValid: Boolean,
    private val onPriceLoadRetryClick: () -> Unit,
    private val onPayButtonClick: () -> Unit,
    private val isLegalTermsValidated: MutableState<Boolean>,
    private val bookingReservation: BookingReservation,
    private val messageState: BookingMessageState,
    private val onReservationUpdated: (BookingReservationAction) -> Unit,
    private val onMessageUpdated: (String) -> Unit,
    private val petsHelpBottomSheetState: ModalBottomSheetState
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Sits outside the sheet layout and is enabled only while the traveller protection sheet
        // is visible. While it is disabled, back presses go to other handlers, such as
        // onNavigateBack wiring elsewhere.
        BackHandler(
            enabled = travellerProtectionBottomSheetState.isVisible,
            onBack = travellerProtectionBackHandler(
                coroutineScope = coroutineScope,
                sheetState = travellerProtectionBottomSheetState
            )
        )

        // The whole scaffold, bars included, is this layout's background content, so the
        // price-help sheet overlays the entire screen.
        ModalBottomSheetLayout(
            sheetState = priceDetailHelpBottomSheetState.modalBottomSheetState,
            sheetContent = priceDetailHelpSheetContent(priceDetailHelpBottomSheetState)
        ) {
            // Composed after the outer handler, so if both sheets are visible, this one takes the
            // back press first, following the dispatcher's last-added-wins order.
            BackHandler(
                enabled = priceDetailHelpBottomSheetState.isVisible,
                onBack = priceDetailHelpBackHandler(
                    coroutineScope = coroutineScope,
                    priceDetailHelpBottomSheetState = priceDetailHelpBottomSheetState
                )
            )

            // Content padding keeps the scaffold's inner insets and adds extra space on top and
            // bottom, for example top inset plus SpaceSize.xlarge, so the form clears both bars.
            // The terms callback is remembered and keyed on the MutableState instance, so the form
            // gets the same lambda across recompositions until that state object changes.
            Scaffold(
                modifier = modifier,
                topBar = priceDetailHelpTopBar(onNavigateBack),
                bottomBar = priceDetailHelpBottomBar(
                    priceState = priceState,
                    isReservationFormValid = isReservationFormValid,
                    onPriceLoadRetryClick = onPriceLoadRetryClick,
                    onPayButtonClick = onPayButtonClick,
                    isLegalTermsValidated = isLegalTermsValidated
                ),
                content = { innerPaddingValues ->
                    val paddingWithExtraSpace =
                        Modifier.padding(
                            start = SpaceSize.large,
                            top = innerPaddingValues.calculateTopPadding() + SpaceSize.xlarge,
                            end = SpaceSize.large,
                            bottom = innerPaddingValues.calculateBottomPadding() + SpaceSize.xlarge
                        )

                    Content(
                        bookingReservation = bookingReservation,
                        priceState = priceState,
                        messageState = messageState,
                        isLegalTermsValidated = isLegalTermsValidated.value,
                        onReservationUpdated = onReservationUpdated,
                        onPetsHelpClicked = petsHelpClickHandler(coroutineScope, petsHelpBottomSheetState),
                        onPriceDetailHelpClicked = priceDetailHelpClickHandler(
                            coroutineScope = coroutineScope,
                            priceDetailHelpBottomSheetState = priceDetailHelpBottomSheetState
                        ),
                        onMessageUpdated = onMessageUpdated,
                        onShowTravellerProtection = {
                            coroutineScope.launch {
                                // Launched on the scope because the click callback is a plain
                                // lambda and cannot run the sheet show itself.
                                showTravellerProtectionSheet(travellerProtectionBottomSheetState)
                            }
                        },
                        onTermsAndConditionsChecked = remember(isLegalTermsValidated) {
                            { accepted: Boolean ->
                                isLegalTermsValidated.value = accepted
                            }
                        },
                        modifier = paddingWithExtraSpace
                    )
                }
            )
        }
    }
}
