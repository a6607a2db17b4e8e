/*
 * Builds a composable function object that takes a scaffold's padding and draws one of two
 * layouts, chosen by an integer fixed at construction. Each public constructor stores its typed
 * arguments in the same set of untyped fields and sets that integer: the ScrollState one sets 0
 * and the FormScreenState one sets 1. On each call, invoke casts the fields back to the types the
 * matching constructor took. It then composes either a scrolling checkout column (ad banner, ad
 * summary, a shipping section picked by shipping type, promotion and a caption) or a FormScreen
 * wrapping FormPageContent.
 */
package app.callbacks7

import app.p2p.shipping.AdSummarySection
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.zalvavo.AdPromotionRenderer
import deliveryaddress.DeliveryAddressFormState
import deliveryaddress.DeliveryAddressSection
import facetoface.FaceToFaceSection
import formscreen.FormScreenState
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.dalbevia.ui.dropoffpoint.DropOffPointPickerContract
import fr.ixvator.features.dalbevia.ui.dropoffpoint.RenbeLioPointContract
import kotlinx.coroutines.CoroutineScope
import launcher.ResultLauncher
import dalbevia.DalbeViaViewModel
import pickuppoints.PickupState
import promotion.PromotionSection
import promotioncallbacks.PromotionAction
import purchaseform.FormPage
import purchaseform.FormPageContent
import relaymap.MapState
import relaypoints.RelayPointsState
import screen.FormScreen
import shippingform.ShippingFormState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import statecallbacks.StateCallback
import theme.LocalColors
import theme.LocalTypography
import theme.toColor
import theme.toTextStyle
import viewmodelcallbacks.ViewModelStateCallback
import warrantypromotion.WarrantyRalvoLin

/**
 * Scaffold content shared by two screens; [branch] picks which one [invoke] draws.
 */
class DalbeViaScreenContent private constructor(
    private val branch: Int,
    private val boxScope: Any?,
    private val viewModel: Any?,
    private val title: Any?,
    private val onAction: Function<*>,
    private val uiState: Any?,
    private val formState: Any?,
    private val addressState: Any?,
    private val deliveryState: Any?,
    private val pickupState: Any?,
    private val dropOffAction: Any?,
    private val dropOffPoints: Any?,
    private val mapState: Any?,
    private val relayPoints: Any?,
    private val navigator: Any?,
    private val ralvoLin: Any?,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Builds the form-page variant with branch 1. The ten () -> Unit lambdas are stored as they
     * are and handed to FormPageContent in the same order. Here navigator is a ResultLauncher and
     * ralvoLin is the page body composable.
     */
    constructor(
        boxScope: FormScreenState,
        viewModel: FormPage,
        title: String,
        onAction: () -> Unit,
        uiState: () -> Unit,
        formState: () -> Unit,
        addressState: () -> Unit,
        deliveryState: () -> Unit,
        pickupState: () -> Unit,
        dropOffAction: () -> Unit,
        dropOffPoints: () -> Unit,
        mapState: () -> Unit,
        relayPoints: () -> Unit,
        navigator: ResultLauncher,
        ralvoLin: @Composable () -> Unit,
    ) : this(
        1,
        boxScope,
        viewModel,
        title,
        onAction,
        uiState,
        formState,
        addressState,
        deliveryState,
        pickupState,
        dropOffAction,
        dropOffPoints,
        mapState,
        relayPoints,
        navigator,
        ralvoLin,
    )

    /**
     * The scaffold calls this with its inner padding, and both branches apply paddingValues to
     * their root modifier.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The primary constructor is private, so only 0 and 1 reach this point, and 1 falls to
        // else.
        when (branch) {
            0 -> {
                // These casts match the constructor that passes 0, and they succeed only because
                // it stores each argument in this slot. The field names do not describe their
                // contents here: addressState holds the CoroutineScope and navigator holds the
                // AdPromotionRenderer.
                val scrollState = boxScope as ScrollState
                val paymentViewModel = viewModel as DalbeViaViewModel
                val onTitleAction = title as Function1<*, *>
                // The cast is unchecked because the type argument is erased at runtime, so only
                // MutableState itself is verified.
                @Suppress("UNCHECKED_CAST")
                val paymentState = uiState as MutableState<DalbeViaState>
                val onUiAction = onAction as Function1<*, *>
                val shippingForm = formState as ShippingFormState
                val coroutineScope = addressState as CoroutineScope
                val deliveryAddressForm = deliveryState as DeliveryAddressFormState
                val pickup = pickupState as PickupState
                val picker = dropOffAction as DropOffPointPickerContract
                val renbeLio = dropOffPoints as RenbeLioPointContract
                val map = mapState as MapState
                val relays = relayPoints as RelayPointsState
                val adPromotionRenderer = navigator as AdPromotionRenderer
                // The constructor takes a MutableState, but this code only reads .value, so
                // viewing it as State is enough.
                @Suppress("UNCHECKED_CAST")
                val warrantyPromotion = ralvoLin as State<WarrantyRalvoLin?>

                // The scrollState passed in drives this column and is also captured by every
                // ShippingScrollCallback, so those callbacks act on this same scroll. Because
                // padding comes after verticalScroll, the scaffold insets scroll with the content.
                Column(
                    modifier = Modifier.verticalScroll(scrollState).fillMaxWidth().padding(paddingValues),
                ) {
                    // Reading paymentState.value during composition makes the column recompose
                    // whenever the state changes. The banner appears only when both ad and adData
                    // are non-null, and the composable returned by adBanner is invoked at once.
                    val adData = paymentState.value.ad?.adData
                    if (adData != null) {
                        adPromotionRenderer.adBanner(adData)()
                    }

                    // Each callback object is wrapped in remember, keyed on exactly the values it
                    // captures. The same instance therefore survives recompositions until one of
                    // those values is replaced.
                    AdSummarySection(
                        paymentState.value.adSummary,
                        paymentViewModel::showDeliveryTypeBottomSheet,
                        remember(onTitleAction, paymentState) { StateCallback(onTitleAction, paymentState, 9) },
                        paymentViewModel::showImportantInfoBottomSheet,
                        paymentViewModel::onWarrantySelected,
                        remember(paymentViewModel, onUiAction, paymentState) {
                            // This callback captures the view model as well as the action and the
                            // state, so all three are remember keys.
                            ViewModelStateCallback(paymentViewModel, onUiAction, paymentState, 25)
                        },
                        paymentViewModel::onWarrantyDisplayed,
                        null,
                        warrantyPromotion.value?.offerFor(paymentState.value.adSummary.warranty?.id),
                    )

                    // The when must cover every shipping type. A new DalbeViaShippingType
                    // subtype stops it compiling until that type gets a branch here.
                    when (paymentState.value.adSummary.shippingType) {
                        is DalbeViaShippingType.ClickAndCollect -> {
                            // Click and collect gets the shipping form, the view model and one
                            // scroll callback.
                            ClickAndCollectSection(
                                shippingForm,
                                paymentViewModel,
                                remember(shippingForm, coroutineScope, scrollState) {
                                    // The ShippingScrollCallback instances differ only in their
                                    // last integer, 0 to 5, and each call site remembers its own
                                    // instance.
                                    ShippingScrollCallback(shippingForm, coroutineScope, scrollState, 0)
                                },
                            )
                        }

                        is DalbeViaShippingType.Colissimo,
                        is DalbeViaShippingType.CourrierSuivi -> {
                            // Colissimo and CourrierSuivi share this section. Error visibility and
                            // both addresses come from shippingForm, and two callbacks are passed
                            // with the integers 1 and 2.
                            HomeDeliverySection(
                                deliveryAddressForm,
                                paymentViewModel,
                                shippingForm.showErrors,
                                shippingForm.deliveryAddress,
                                shippingForm.billingAddress,
                                remember(shippingForm, coroutineScope, scrollState) {
                                    ShippingScrollCallback(shippingForm, coroutineScope, scrollState, 1)
                                },
                                remember(shippingForm, coroutineScope, scrollState) {
                                    ShippingScrollCallback(shippingForm, coroutineScope, scrollState, 2)
                                },
                            )
                        }

                        is DalbeViaShippingType.CustomDelivery -> {
                            // Custom delivery draws the delivery and billing address sections
                            // separately, each with 16dp horizontal padding.
                            DeliveryAddressSection(
                                shippingForm.deliveryAddress,
                                shippingForm.showErrors,
                                deliveryAddressForm,
                                paymentViewModel,
                                remember(shippingForm, coroutineScope, scrollState) {
                                    // The delivery address callback is built with the integer 3.
                                    ShippingScrollCallback(shippingForm, coroutineScope, scrollState, 3)
                                },
                                Modifier.padding(horizontal = 16.dp),
                            )
                            // Billing address updates go to onBillingAddressUpdated on the view
                            // model, and the callback here is built with the integer 4.
                            BillingAddressSection(
                                shippingForm.billingAddress,
                                shippingForm.showErrors,
                                remember(shippingForm, coroutineScope, scrollState) {
                                    ShippingScrollCallback(shippingForm, coroutineScope, scrollState, 4)
                                },
                                Modifier.padding(horizontal = 16.dp),
                                paymentViewModel::onBillingAddressUpdated,
                            )
                        }

                        is DalbeViaShippingType.FaceToFace -> {
                            // Face to face takes no state, only a modifier with 14dp padding.
                            FaceToFaceSection(Modifier.padding(horizontal = 14.dp))
                        }

                        is DalbeViaShippingType.MondialRelay,
                        is DalbeViaShippingType.Shop2Shop,
                        is DalbeViaShippingType.RelaisColisDropOff,
                        is DalbeViaShippingType.RelaisColisDrive,
                        is DalbeViaShippingType.RelaisColisMax -> {
                            // These five relay shipping types share one section, which receives
                            // the pickup, picker, renbeLio, map and relays objects plus the form.
                            RelayPointSection(
                                pickup,
                                remember(shippingForm, coroutineScope, scrollState) {
                                    ShippingScrollCallback(shippingForm, coroutineScope, scrollState, 5)
                                },
                                picker,
                                renbeLio,
                                map,
                                paymentViewModel,
                                relays,
                                shippingForm,
                            )
                        }
                    }

                    // An 8dp gap separates the shipping section from the promotion block.
                    VerticalSpacer(8.dp)

                    // When warrantyPromotion.value is null, the promotion block gets an empty
                    // code, a loading flag of false and a null promotion.
                    val promoCode = warrantyPromotion.value?.promoCode ?: ""
                    val isPromoCodeLoading = warrantyPromotion.value?.isPromoCodeLoading ?: false
                    // The offer is looked up by the id of the currently selected warranty, and a
                    // missing warranty passes a null id to offerFor. For example, if value is
                    // non-null but offerFor returns null, promotion is null while the code and
                    // loading flag still come from value.
                    val promotion = warrantyPromotion.value?.let { promotionValue ->
                        promotionValue.offerFor(paymentState.value.adSummary.warranty?.id)?.promotion
                    }
                    // The two PromotionAction instances and the PromoCodeCallback are keyed only
                    // on the view model, so they are rebuilt only when it changes.
                    PromotionSection(
                        promotion,
                        promoCode,
                        remember(paymentViewModel) { PromotionAction(paymentViewModel, 2) },
                        remember(paymentViewModel) { PromotionAction(paymentViewModel, 3) },
                        remember(paymentViewModel) { PromoCodeCallback(paymentViewModel, 1) },
                        null,
                        isPromoCodeLoading,
                    )

                    // The caption text is read by its integer resource id.
                    val text = stringResource(2132088195)
                    // The caption uses the theme's caption typography and secondary text colour,
                    // read from the composition locals, and is centred.
                    val style = toTextStyle(LocalTypography.current.caption)
                    Text(
                        text = text,
                        color = LocalColors.current.textSecondary.toColor(),
                        textAlign = TextAlign.Center,
                        style = style,
                    )

                    // A trailing 8dp gap ends the column.
                    VerticalSpacer(8.dp)
                }
            }

            else -> {
                // These casts match the constructor that passes 1.
                val screenState = boxScope as FormScreenState
                val page = viewModel as FormPage
                val pageTitle = title as String
                val resultLauncher = navigator as ResultLauncher
                // The cast to a composable function type is unchecked at runtime.
                @Suppress("UNCHECKED_CAST")
                val pageContent = ralvoLin as (@Composable () -> Unit)

                // FormScreen is titled by page.name. imePadding keeps the content above the
                // on-screen keyboard, and the scaffold padding is added inside it. The content
                // lambda is remembered and keyed on every value it captures, so it keeps its
                // identity until one of them changes.
                FormScreen(
                    screenState,
                    page.name,
                    Modifier.imePadding().padding(paddingValues),
                    content = remember(
                        pageTitle,
                        screenState,
                        onAction,
                        uiState,
                        formState,
                        addressState,
                        deliveryState,
                        pickupState,
                        dropOffAction,
                        dropOffPoints,
                        mapState,
                        relayPoints,
                        resultLauncher,
                        pageContent,
                    ) {
                        // The untyped fields are cast back to () -> Unit inside the lambda, so
                        // these casts run on each composition of the content, not once.
                        @Suppress("UNCHECKED_CAST")
                        FormPageContent(
                            pageTitle,
                            screenState,
                            onAction as () -> Unit,
                            uiState as () -> Unit,
                            formState as () -> Unit,
                            addressState as () -> Unit,
                            deliveryState as () -> Unit,
                            pickupState as () -> Unit,
                            dropOffAction as () -> Unit,
                            dropOffPoints as () -> Unit,
                            mapState as () -> Unit,
                            relayPoints as () -> Unit,
                            resultLauncher,
                            pageContent,
                        )
                    },
                )
            }
        }
    }

    /**
     * Builds the checkout variant with branch 0. The parameters list uiState before onAction, but
     * each is forwarded to its own slot in the primary constructor. The title and onAction
     * parameters are Function1 with unchecked types and are only passed on to the callback
     * objects.
     */
    constructor(
        boxScope: ScrollState,
        viewModel: DalbeViaViewModel,
        title: Function1<*, *>,
        uiState: MutableState<DalbeViaState>,
        onAction: Function1<*, *>,
        formState: ShippingFormState,
        addressState: CoroutineScope,
        deliveryState: DeliveryAddressFormState,
        pickupState: PickupState,
        dropOffAction: DropOffPointPickerContract,
        dropOffPoints: RenbeLioPointContract,
        mapState: MapState,
        relayPoints: RelayPointsState,
        navigator: AdPromotionRenderer,
        ralvoLin: MutableState<WarrantyRalvoLin?>,
    ) : this(
        0,
        boxScope,
        viewModel,
        title,
        onAction,
        uiState,
        formState,
        addressState,
        deliveryState,
        pickupState,
        dropOffAction,
        dropOffPoints,
        mapState,
        relayPoints,
        navigator,
        ralvoLin,
    )
}
