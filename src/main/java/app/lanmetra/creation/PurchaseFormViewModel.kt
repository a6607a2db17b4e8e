/*
 * Drives the purchase form screen: one coroutine started on creation loads the ad if needed, gets
 * a purchase id (existing, or newly created from an ad or a bundle), then turns the fetched form
 * info into a PurchaseFormInfoUI. The steps must run in that order, because each later step reads
 * adId or purchaseId values that an earlier step writes. These properties are delegated to
 * savedStateHandle. A PurchaseException from any step replaces the loading state with
 * PurchaseErrorState. The mapping filters delivery modes to a fixed set of names, chooses a
 * selected mode, and builds one model object for each recognised mode name.
 */
package app.lanmetra.creation

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adtypes.AdInteractor
import app.checkout.delivery.DeliveryModeState
import app.outcome.getOrThrow
import app.outcome.onSuccess
import app.phone.country.Country
import app.phonenumber.PhoneNumberFormatter
import app.purchase3.PurchaseRepository
import app.purchase3.PurchaseRouter
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.maps.android.compose.C
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.p2pcore.models.Attribute
import fr.ixvator.p2pcore.models.ClickAndCollect
import fr.ixvator.p2pcore.models.Colissimo
import fr.ixvator.p2pcore.models.CourrierSuivi
import fr.ixvator.p2pcore.models.CustomShipping
import fr.ixvator.p2pcore.models.FaceToFace
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.p2pcore.models.MondialRelay
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.p2pcore.models.RelaisColisDrive
import fr.ixvator.p2pcore.models.RelaisColisDropOff
import fr.ixvator.p2pcore.models.RelaisColisMax
import fr.ixvator.p2pcore.models.Shop2Shop
import fr.ixvator.p2pcore.models.toPricesV5
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each constructor dependency serves one step: itemRepository creates purchases,
 * purchaseRepository reads an existing one and adRepository fetches the ad. defaultCountry
 * supplies the ISO region used to parse the buyer's phone number, and phoneNumberFormatter
 * supplies the PhoneNumberUtil that does it.
 */
class PurchaseFormViewModel(
    savedStateHandle: SavedStateHandle,
    private val itemRepository: PurchaseRouter,
    private val purchaseRepository: PurchaseRepository,
    private val offerRepository: C,
    private val adRepository: AdInteractor,
    private val defaultCountry: Country,
    private val phoneNumberFormatter: PhoneNumberFormatter,
): ViewModel() {
    /**
     * Starts as PurchaseLoadingState; in this class it is changed only to PurchaseErrorState, in
     * init's catch and in startPurchase's fallback branch.
     */
    private val _uiState: MutableStateFlow<PurchaseFormState> = MutableStateFlow(PurchaseLoadingState)
    val uiState = _uiState
    /**
     * These properties read and write savedStateHandle entries under the given keys, so values
     * assigned below, such as a newly created purchaseId, are stored in the handle.
     */
    private var adId: String? by savedStateHandle.property("ad_id")
    private var ad: Ad? by savedStateHandle.property("ad")
    private var purchaseId: String? by savedStateHandle.property("PURCHASE_ID")
    private var bundleId: String? by savedStateHandle.property("BUNDLE_ID")
    private var purchase: Purchase? by savedStateHandle.property(null)
    private var purchaseFormInfoUI: PurchaseFormInfoUI? by savedStateHandle.property(null)
    /**
     * A missing value is treated as false when the form info is built.
     */
    private var isPurchaseFromOffer: Boolean? by savedStateHandle.property("IS_PURCHASE_FROM_OFFER")

    /**
     * Runs in viewModelScope, so the work is cancelled with the ViewModel. The three calls are
     * sequential suspend calls: startPurchase may need adId or ad, and loadPurchaseFormInfo needs
     * the purchaseId that startPurchase sets.
     */
    init {
        viewModelScope.launch {
            try {
                loadAd()
                startPurchase()
                loadPurchaseFormInfo()
            } catch (exception: PurchaseException) {
                _uiState.update { PurchaseErrorState(exception) }
            }
        }
    }

    /**
     * Skips the fetch when an ad is already present in the handle. Otherwise it fetches by adId
     * and stores the ad only on success. Unlike the other calls, the result is not passed to
     * getOrThrow, so a failed ad fetch does not stop the later steps.
     */
    private suspend fun loadAd() {
        if (ad != null)
            return

        adId?.let { adId ->
            adRepository.getAd(adId).onSuccess { ad = it }
        }
    }
    /**
     * Precedence is purchaseId, then adId, then bundleId. For example, with purchaseId null, adId
     * "123" and bundleId "b", a purchase is created from the ad and the bundle id is ignored.
     */
    private suspend fun startPurchase() {
        when {
            purchaseId != null -> {
                loadPurchase()
            }
            adId != null -> {
                createPurchaseFromAd()
            }
            bundleId != null -> {
                createPurchaseFromBundle()
            }
            else -> {
                // Execution continues after this branch. loadPurchaseFormInfo then finds
                // purchaseId still null and throws InvalidParameterException, which init catches
                // and turns into the same error state.
                _uiState.update { PurchaseErrorState(PurchaseException.InvalidParameterException) }
            }
        }
    }

    /**
     * Rebuilds the purchase form UI data by fetching the purchase form info.
     * The buyer's phone number is formatted again so that it can be validated by the form.
     */
    private suspend fun loadPurchaseFormInfo() {
        // By this point startPurchase should have set purchaseId, either from the handle or from
        // the id returned when a purchase was created.
        val purchaseId = purchaseId ?: throw PurchaseException.InvalidParameterException
        // The success value is mapped inside onSuccess, and the trailing getOrThrow turns a failed
        // result into a thrown exception that leaves this method.
        offerRepository.u(purchaseId)
            .onSuccess { purchaseFormInfo ->
                val item = purchaseFormInfo.item
                val seller = purchaseFormInfo.seller
                val buyer = purchaseFormInfo.buyer
                val countryIsoCode = defaultCountry.country.isoCode
                val itemLocation = item.location

                // Item-level prices are filled with zeros and an empty string; the per-mode prices
                // come from toPricesV5 further down. A null bundleItems becomes an empty list, and
                // categoryId is converted to a String.
                val itemUI = PurchaseFormInfoUI.Item(
                    item.id,
                    item.type,
                    item.title,
                    item.imageUrl,
                    PurchaseFormInfoUI.Item.Prices(Price.ZERO, Price.ZERO, Price.ZERO, null, ""),
                    item.bundleItems?.map { bundleItem ->
                        PurchaseFormInfoUI.Item.BundleItemUI(
                            bundleItem.id,
                            bundleItem.type,
                            bundleItem.title,
                            bundleItem.imageUrl,
                            bundleItem.price,
                            bundleItem.quantity,
                        )
                    } ?: emptyList(),
                    item.attributes.map { Attribute(it.name) },
                    item.quantity,
                    item.categoryId.toString(),
                    seller.userId,
                    item.categoryName,
                )

                val sellerName = seller.name
                // The trimmed seller name is reused for the click_and_collect seller below.
                val sellerUI = PurchaseFormInfoUI.Seller(sellerName.trim(), seller.isPro, seller.userId)

                // The phone number is formatted to the national format without any whitespace
                val phoneNumber = buyer.phoneNumber
                // The number is parsed with the default country as region, then formatted as
                // NATIONAL and stripped of whitespace; for example, "+33 6 12 34 56 78" with
                // region FR gives "0612345678". Null or empty input, and input that fails to
                // parse, both yield null.
                val formattedPhoneNumber = if (!phoneNumber.isNullOrEmpty()) {
                    try {
                        val phoneNumberUtil = phoneNumberFormatter.phoneNumberUtil
                        phoneNumberUtil.format(
                            phoneNumberUtil.parse(phoneNumber, countryIsoCode),
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL,
                        ).replace(Regex("\\s"), "")
                    } catch (e: NumberParseException) {
                        null
                    }
                } else {
                    null
                }
                // A null billing address stays null. When one is present, its name is trimmed and
                // two positional fields are set to empty strings.
                val billingAddress = buyer.billingAddress?.let { address ->
                    PurchaseFormInfoUI.Buyer.BillingAddress(
                        address.name.trim(),
                        "",
                        address.zipcode,
                        address.city,
                        "",
                        address.street,
                        address.complement,
                        address.country,
                        address.region,
                    )
                }
                // First and last names are trimmed; the remaining address fields are passed
                // through unchanged.
                val buyerUI = PurchaseFormInfoUI.Buyer(
                    buyer.firstName.trim(),
                    buyer.lastName.trim(),
                    formattedPhoneNumber,
                    billingAddress,
                    buyer.street,
                    buyer.streetComplement,
                    buyer.zipcode,
                    buyer.city,
                    buyer.countryCode,
                    buyer.region,
                )

                val deliveryModes = purchaseFormInfo.deliveryModes
                val deliveryModeNames = deliveryModes.map { it.name }
                // Holds the name of the first mode flagged isSelected, or "" when no mode is
                // flagged. It is a var because the block below may replace it.
                var selectedDeliveryMode = deliveryModes.firstOrNull { it.isSelected }?.name ?: ""
                // Keeps only names from this fixed list and preserves the server's order, so any
                // unknown mode name is not displayed.
                val displayedDeliveryModes = deliveryModeNames.filter {
                    it in mutableListOf(
                        "mondial_relay",
                        "colissimo",
                        "courrier_suivi",
                        "face_to_face",
                        "click_and_collect",
                        "custom_shipping",
                        "shop2shop",
                        "relais_colis_dropoff",
                        "relais_colis_max",
                        "relais_colis_drive",
                    )
                }
                // A single displayed mode becomes the selection whatever its isSelected flag says;
                // for example, displayed ["colissimo"] with a pre-selection of "" gives
                // "colissimo".
                if (displayedDeliveryModes.size == 1) {
                    selectedDeliveryMode = displayedDeliveryModes.first()
                } else if (!displayedDeliveryModes.contains(selectedDeliveryMode)) {
                    // With several displayed modes and the pre-selected one not among them, this
                    // picks the first mode that is neither face_to_face nor click_and_collect;
                    // when every displayed mode is one of those two it picks the first displayed
                    // mode, and when the displayed list is empty it leaves an empty name.
                    selectedDeliveryMode = displayedDeliveryModes.firstOrNull {
                        // For example, displayed ["face_to_face", "colissimo", "mondial_relay"]
                        // with no valid pre-selection gives "colissimo".
                        it != "face_to_face" && it != "click_and_collect"
                    } ?: displayedDeliveryModes.firstOrNull() ?: ""
                }

                // Most modes get these prices, with Price(0) in the middle slot; face_to_face and
                // click_and_collect use Prices.EMPTY instead.
                val defaultPrices = PurchaseFormInfoUI.DeliveryModes.Prices(null, Price(0), null)
                // There is one slot per recognised mode. A slot stays null when its mode is
                // absent, and if the same name appears twice, the later entry overwrites the
                // earlier one.
                var mondialRelay: MondialRelay? = null
                var relaisColisDropOff: RelaisColisDropOff? = null
                var relaisColisMax: RelaisColisMax? = null
                var relaisColisDrive: RelaisColisDrive? = null
                var colissimo: Colissimo? = null
                var faceToFace: FaceToFace? = null
                var courrierSuivi: CourrierSuivi? = null
                var customShipping: CustomShipping? = null
                var clickAndCollect: ClickAndCollect? = null
                var shop2Shop: Shop2Shop? = null
                // The loop walks the full deliveryModes list rather than the displayed one. The
                // when has no else branch, so names outside the ten handled ones produce no
                // object.
                for (deliveryMode in deliveryModes) {
                    val details = deliveryMode.details
                    val state = deliveryMode.state
                    val prices = deliveryMode.prices
                    when (deliveryMode.name) {
                        "shop2shop" -> {
                            // The relay-based modes (shop2shop, the three relais_colis modes and
                            // mondial_relay) copy relayName and relayId from details. Each passes
                            // null in the sixth position and its own name to toPricesV5.
                            shop2Shop = Shop2Shop(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                details.relayName,
                                details.relayId,
                                null,
                                toPricesV5(prices, "shop2shop"),
                            )
                        }
                        "relais_colis_dropoff" -> {
                            relaisColisDropOff = RelaisColisDropOff(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                details.relayName,
                                details.relayId,
                                null,
                                toPricesV5(prices, "relais_colis_dropoff"),
                            )
                        }
                        "relais_colis_max" -> {
                            relaisColisMax = RelaisColisMax(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                details.relayName,
                                details.relayId,
                                null,
                                toPricesV5(prices, "relais_colis_max"),
                            )
                        }
                        "face_to_face" -> {
                            // The meeting place comes from the item's location, and address and
                            // city each fall back to "" when the location is null.
                            faceToFace = FaceToFace(
                                PurchaseFormInfoUI.DeliveryModes.Prices.EMPTY,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                itemLocation?.address ?: "",
                                itemLocation?.city ?: "",
                                null,
                                toPricesV5(prices, "face_to_face"),
                            )
                        }
                        "custom_shipping" -> {
                            customShipping = CustomShipping(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                null,
                                toPricesV5(prices, "custom_shipping"),
                            )
                        }
                        "click_and_collect" -> {
                            val clickAndCollectSeller = ClickAndCollect.Seller(sellerName.trim())
                            // The label joins the item's address and city with a comma, for
                            // example "1 rue X, Paris"; it is null when the item has no location.
                            val pickupLabel = if (itemLocation != null) {
                                "${itemLocation.address}, ${itemLocation.city}"
                            } else {
                                null
                            }
                            val coordinates = itemLocation!!.coordinates!!
                            // The label and coordinates come from the item's location, while
                            // street, zipcode, city, country code and region come from the buyer.
                            val pickupAddress = ClickAndCollect.PickupAddress(
                                pickupLabel,
                                buyer.street,
                                buyer.zipcode,
                                buyer.city,
                                buyer.countryCode,
                                buyer.region,
                                ClickAndCollect.PickupAddress.Coordinates(
                                    coordinates.latitude,
                                    coordinates.longitude,
                                ),
                            )
                            clickAndCollect = ClickAndCollect(
                                clickAndCollectSeller,
                                pickupAddress,
                                details.pickupInstructions,
                                PurchaseFormInfoUI.DeliveryModes.Prices.EMPTY,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                null,
                                toPricesV5(prices, "click_and_collect"),
                            )
                        }
                        "relais_colis_drive" -> {
                            relaisColisDrive = RelaisColisDrive(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                details.relayName,
                                details.relayId,
                                null,
                                toPricesV5(prices, "relais_colis_drive"),
                            )
                        }
                        "courrier_suivi" -> {
                            courrierSuivi = CourrierSuivi(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                null,
                                toPricesV5(prices, "courrier_suivi"),
                            )
                        }
                        "colissimo" -> {
                            colissimo = Colissimo(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                null,
                                toPricesV5(prices, "colissimo"),
                            )
                        }
                        "mondial_relay" -> {
                            mondialRelay = MondialRelay(
                                defaultPrices,
                                deliveryMode.name,
                                DeliveryModeState.from(state),
                                details.relayName,
                                details.relayId,
                                null,
                                toPricesV5(prices, "mondial_relay"),
                            )
                        }
                    }
                }
                deliveryModes.any { it.name == "mondial_relay" }

                // Display carries the filtered names together with the chosen selection, so the
                // form can show the list and highlight one entry.
                val display = PurchaseFormInfoUI.DeliveryModes.Display(displayedDeliveryModes, selectedDeliveryMode)
                val deliveryModesUI = PurchaseFormInfoUI.DeliveryModes(
                    display,
                    mondialRelay,
                    relaisColisDropOff,
                    relaisColisDrive,
                    relaisColisMax,
                    faceToFace,
                    colissimo,
                    courrierSuivi,
                    customShipping,
                    clickAndCollect,
                    shop2Shop,
                )

                // The result is stored in the handle-delegated purchaseFormInfoUI property.
                // isPurchaseFromOffer defaults to false when absent, and each warranty keeps only
                // its id and price.
                purchaseFormInfoUI = PurchaseFormInfoUI(
                    purchaseFormInfo.id,
                    itemUI,
                    sellerUI,
                    buyerUI,
                    deliveryModesUI,
                    isPurchaseFromOffer ?: false,
                    purchaseFormInfo.condition,
                    purchaseFormInfo.labels,
                    purchaseFormInfo.warranties.map { PurchaseFormInfoUI.Warranty(it.id, it.price) },
                )
            }
            .getOrThrow()
    }
    /**
     * Returns early when a purchase id already exists, so a repeated call does not create a second
     * purchase. The item id prefers the loaded ad's id over adId; if both are null, requireNotNull
     * throws. On success, the new id is stored for loadPurchaseFormInfo.
     */
    private suspend fun createPurchaseFromAd() {
        if (purchaseId != null)
            return

        val itemType = ItemType.AD
        itemRepository
            .createPurchase(
                itemType = itemType,
                itemId = requireNotNull(ad?.id ?: adId)
            )
            .onSuccess { id -> purchaseId = id }
            .getOrThrow()
    }
    /**
     * The bundle path mirrors the ad path with ItemType.BUNDLE. It requires bundleId to be
     * non-null and stores the returned id in purchaseId.
     */
    private suspend fun createPurchaseFromBundle() {
        val itemType = ItemType.BUNDLE
        itemRepository
            .createPurchase(
                itemType = itemType,
                itemId = requireNotNull(bundleId)
            )
            .onSuccess { id -> purchaseId = id }
            .getOrThrow()
    }
    /**
     * Stores the loaded purchase, replaces purchaseId with the id the purchase reports, and sets
     * adId from its item id. loadAd has already run by then, so this adId does not trigger an ad
     * fetch in the current run.
     */
    private suspend fun loadPurchase() {
        purchaseRepository.dataSource
            .getPurchase(requireNotNull(purchaseId))
            .onSuccess {
                purchase = it
                purchaseId = it.id
                adId = it.item.id
            }
            .getOrThrow()
    }
}
