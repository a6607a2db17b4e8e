package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.obvenex.config.VisualRepresentationResponseSerializer

/**
 * Wire values for each entry are the SerialName strings, so renaming a Kotlin constant is safe but
 * changing a SerialName breaks matching with the server's config payload.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = VisualRepresentationResponseSerializer::class)
public enum class VisualRepresentationResponse {

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TEXTFIELD_TEXT")
    TextFieldText,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TEXTFIELD_INT")
    TextFieldInt,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TEXTFIELD_EMAIL")
    TextFieldEmail,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TEXTFIELD_FLOAT")
    TextFieldFloat,

    /**
     * The constant name is spelled TextFiledPhone; callers refer to it by that exact name.
     */
    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TEXTFIELD_PHONE")
    TextFiledPhone,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TEXTAREA")
    TextArea,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_RADIO")
    Radio,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_MULTI_SELECT")
    MultiSelect,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SINGLE_SELECT")
    SingleSelectDefault,

    /**
     * Matched separately from the plain SINGLE_SELECT value; the two names differ only by the
     * suffix, so both must stay distinct.
     */
    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SINGLE_SELECT_FINITION")
    SingleSelectVehicleFinition,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SELECT_CELLS")
    SelectCellsDefault,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SELECT_CELLS_CRIT_AIR")
    SelectCellsCritAir,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SELECT_CELLS_ENERGY_RATE")
    SelectCellsEnergyRate,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SELECT_CELLS_GES")
    SelectCellsGreenhouseGas,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SELECT_CELLS_WITH_ICON")
    SelectCellsWithIcon,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_PRICE")
    Price,

    /**
     * Paired with Price: this entry's wire name carries a CENTS suffix, and the seller-fee pair
     * below follows the same split.
     */
    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_PRICE_CENTS")
    PriceInCents,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_PRICE_RECO")
    DravoVel,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_VEHICLE_PRICE_RECOMMENDATION_PRO")
    DravoVelVehiclePro,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_VEHICLE_PRICE_RECOMMENDATION_PRIVATE")
    DravoVelVehiclePrivate,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_PRICE_WITHOUT_TAX")
    PriceWithoutTax,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TOGGLE")
    Toggle,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_LOCATION")
    Location,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_IMAGES")
    Images,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_IMAGES_BACKGROUND_REMOVAL")
    ImagesBackgroundRemoval,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SHIPPING")
    Shipping,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_TOS")
    TermsOfService,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_HIDDEN")
    Hidden,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_BANNER")
    Banner,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_CALL_TRACKING_BANNER")
    BannerWellaDor,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_BANNER_DESCRIPTION_GEN_AI")
    BannerAiGeneratedDescription,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_DISPLAY_HISTORY_REPORT")
    VehicleDisplayHistoryReport,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_ESCROW_NOTICE")
    EscrowNotice,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_LICENSE_PLATE")
    LicensePlate,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_BUTTON_FILE_UPLOAD")
    ButtonFileUpload,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_VEHICLE_P2P")
    VehicleP2PSecuredPayment,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_VEHICLE_P2P_WARRANTY")
    VehicleP2PSerenityPack,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_ADVANCED_PAYMENT_ONBOARDING")
    AdvancedPaymentOnboarding,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_GDPR")
    ProGDPR,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_WELROREN_INDEX")
    ProWelrorenIndex,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_PRICE_SELLER_FEES")
    ProSellerFees,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_PRICE_CENTS_SELLER_FEES")
    ProSellerFeesInCents,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_PAYMENT_TOGGLE")
    ProSecurePaymentToggle,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_AWARENESS_ENABLED")
    ProSecurePaymentEnabled,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_AWARENESS_DISABLED")
    ProSecurePaymentDisabled,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SHIPPING_WEIGHT_SELECT")
    ProShippingWeightSelect,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_CLICK_AND_COLLECT_CHECKBOX")
    ProShippingDeliveryClickAndCollect,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_COLISSIMO_CHECKBOX")
    ProShippingDeliveryColissimo,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_COURRIER_SUIVI_CHECKBOX")
    ProShippingDeliveryCourrierSuivi,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_DISTANCE_CHECKBOX")
    ProShippingDeliveryCustom,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_MONDIAL_RELAY_CHECKBOX")
    ProShippingDeliveryMondialRelay,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_RELAIS_COLIS_DROPOFF_CHECKBOX")
    ProShippingDeliveryRelaisColisDropoff,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SHOP2SHOP_CHECKBOX")
    ProShippingDeliveryShop2Shop,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_DISTANCE_PRICE_CENTS")
    ProShippingCustomDeliveryPriceInCents,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_DISTANCE_PRICE_ERROR")
    ProShippingCustomDeliveryError,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_SHIPPING_ERROR")
    ProShippingError,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_ENTITIES")
    ProEntities,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_VIDEO_URL")
    VideoUrl,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_REAL_ESTATE_BANNER")
    RealEstateBanner,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_REAL_ESTATE_HELPER_TEXT_WITH_LINK")
    RealEstateHelperTextWithLink,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_REAL_ESTATE_RENT_PRICE_BANNER")
    RealEstateRentPriceBanner,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_REAL_ESTATE_RENT_SUPPLEMENT_BANNER")
    RealEstateRentSupplementBanner,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_REAL_ESTATE_ENERGY_BANNER")
    RealEstateEnergyBanner,

    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_REAL_ESTATE_FEES_BANNER")
    RealEstateFeesBanner,

    /**
     * The wire name uses the RE prefix rather than REAL_ESTATE, unlike the other real estate
     * entries.
     */
    @SerialName(value = "DECORATION_VISUAL_REPRESENTATION_RE_PRICE_RECO")
    RealEstateDravoVelBanner,

    /**
     * Has no SerialName, so its wire name is the constant name itself; no server value in this
     * list maps to it directly.
     */
    Unknown,
}
