/*
 * Maps each named form question to a fixed QuestionIdentifier built from two strings, so other
 * code can refer to a question by constant rather than by raw text. The identifiers are
 * constructed once, when the enum class is initialized, and each constant keeps its own instance
 * for life. getQuestionIdentifier reads that instance back, and getEntries exposes all constants
 * as one shared list in declaration order. In most entries the first string is the second one
 * followed by "_id", but several entries break that pattern, and the constant name does not always
 * match the strings; those cases are noted below so they are not "tidied" by accident.
 */
package app.alerts;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuestionKey {
    AD_TYPE(new QuestionIdentifier("ad_type_id", "ad_type")),
    BODY(new QuestionIdentifier("body_id", "body")),
    CALL_TRACKING_BANNER(new QuestionIdentifier("call_tracking_banner_id", "call_tracking_banner")),
    /**
     * Both strings are "category_id" here, so the first one carries no extra "_id" suffix as most
     * entries do.
     */
    CATEGORY_ID(new QuestionIdentifier("category_id", "category_id")),
    /**
     * The first string ends in "_id_id": the usual "_id" suffix added to a second string that
     * itself already ends in "_id".
     */
    CATEGORY_RECO_PREDICTION_ID(new QuestionIdentifier("category_reco_prediction_id_id", "category_reco_prediction_id")),
    CLICK_AND_COLLECT(new QuestionIdentifier("click_and_collect_id", "click_and_collect")),
    COLISSIMO(new QuestionIdentifier("colissimo_id", "colissimo")),
    CONDITION(new QuestionIdentifier("condition_id", "condition")),
    COURRIER_SUIVI(new QuestionIdentifier("courrier_suivi_id", "courrier_suivi")),
    CRITAIR(new QuestionIdentifier("critair_id", "critair")),
    CUSTOM_REF(new QuestionIdentifier("custom_ref_id", "custom_ref")),
    /**
     * Neither string follows the constant name: the first names a banner while the second names a
     * request id, so the usual second-plus-"_id" rule does not hold.
     */
    DESCRIPTION_AI_GENERATED_REQUEST_ID(new QuestionIdentifier("description_ai_generated_banner_id",
            "description_request_id")),
    DISTANCE(new QuestionIdentifier("distance_id", "distance")),
    DONATION(new QuestionIdentifier("donation_id", "donation")),
    EMAIL(new QuestionIdentifier("email_id", "email")),
    ESCROW_FIRST_NAME(new QuestionIdentifier("escrow_first_name_id", "escrow_first_name")),
    ESCROW_LAST_NAME(new QuestionIdentifier("escrow_last_name_id", "escrow_last_name")),
    ESCROW_NOTICE(new QuestionIdentifier("escrow_notice_id", "escrow_notice")),
    ESTIMATED_PARCEL_WEIGHT(new QuestionIdentifier("estimated_parcel_weight_id", "estimated_parcel_weight")),
    FAKE_PART_BANNER(new QuestionIdentifier("fake_part_banner_id", "fake_part_banner")),
    FEES_AT_THE_EXPENSE_OF(new QuestionIdentifier("fees_at_the_expense_of_id", "fees_at_the_expense_of")),
    HOLIDAYS_IDENTIFICATION_NUMBER(new QuestionIdentifier("holidays_identification_number_id",
            "holidays_identification_number")),
    IMAGES(new QuestionIdentifier("images_id", "images")),
    /**
     * Shares the second string "images" with IMAGES above; only the first string,
     * "images_entity_id", tells the two identifiers apart.
     */
    IMAGES_ENTITY(new QuestionIdentifier("images_entity_id", "images")),
    LOCATION(new QuestionIdentifier("location_id", "location")),
    MONDIAL_RELAY(new QuestionIdentifier("mondial_relay_id", "mondial_relay")),
    MONTHLY_CHARGES(new QuestionIdentifier("monthly_charges_id", "monthly_charges")),
    NO_SALESMAN(new QuestionIdentifier("no_salesmen_id", "no_salesmen")),
    PHONE(new QuestionIdentifier("phone_id", "phone")),
    PHONE_HIDDEN(new QuestionIdentifier("phone_hidden_id", "phone_hidden")),
    /**
     * The second string "photosup" differs both from the constant name and from the "pps" stem of
     * the first string.
     */
    PPS(new QuestionIdentifier("pps_id", "photosup")),
    IS_PPS_TOGGLE_ON(new QuestionIdentifier("is_pps_toggle_on_id", "is_pps_toggle_on")),
    PRICE(new QuestionIdentifier("price_id", "price")),
    PRICE_EXCEPT_FEES(new QuestionIdentifier("price_except_fees_id", "price_except_fees")),
    PRICE_IN_CENTS(new QuestionIdentifier("price_cents_id", "price_cents")),
    /**
     * Shares the second string "price_cents" with PRICE_IN_CENTS above; only the first string
     * separates them.
     */
    PRICE_IN_CENTS_ENTITY(new QuestionIdentifier("price_cents_entity_id", "price_cents")),
    /**
     * The first string adds "_similar_ads" beyond the second string "price_reco", so it cannot be
     * rebuilt by appending "_id".
     */
    PRICE_RECOMMENDATION(new QuestionIdentifier("price_reco_similar_ads_id", "price_reco")),
    PRICE_WITHOUT_TAX(new QuestionIdentifier("price_without_tax_id", "price_without_tax")),
    PRO_PAYMENT(new QuestionIdentifier("is_payment_enabled_id", "is_payment_enabled")),
    QUANTITY(new QuestionIdentifier("quantity_id", "quantity")),
    REAL_ESTATE_TYPE(new QuestionIdentifier("real_estate_type_id", "real_estate_type")),
    REAL_ESTATE_TOP_VISIBILITY(new QuestionIdentifier("real_estate_top_visbility_id", "real_estate_top_visbility")),
    /**
     * The second string itself ends in "_id" and shares no stem with the first, so neither string
     * can be derived from the other or from the constant name.
     */
    REAL_ESTATE_VALUATION(new QuestionIdentifier("re_pricereco_id", "real_estate_value_estimation_id")),
    REFURBISHED_ITEM_CONDITION(new QuestionIdentifier("refurbished_item_condition_id", "refurbished_item_condition")),
    RELAIS_COLIS_DROPOFF(new QuestionIdentifier("relais_colis_dropoff_id", "relais_colis_dropoff")),
    /**
     * The two strings put the words in different order, "background_removal_id" against
     * "remove_background".
     */
    REMOVE_BACKGROUND(new QuestionIdentifier("background_removal_id", "remove_background")),
    RENT_CONTROL_INFLATED_PRICE(new QuestionIdentifier("rent_control_inflated_price_id", "rent_control_inflated_price")),
    ZALLELIA_INDEX_CALCULATION_FILE(new QuestionIdentifier("zallelia_index_calculation_file_id",
            "zallelia_index_calculation_file")),
    SHIPPING(new QuestionIdentifier("shipping_id", "shipping")),
    SHIPPING_COST(new QuestionIdentifier("shipping_cost_id", "shipping_cost")),
    SHIPPING_WEIGHT_PREDICTION_ID(new QuestionIdentifier("item_weight_prediction_id_id", "item_weight_prediction_id")),
    SHOP2SHOP(new QuestionIdentifier("shop2shop_id", "shop2shop")),
    SUBJECT(new QuestionIdentifier("subject_id", "subject")),
    VARIATIONS(new QuestionIdentifier("variations_id", "variations")),
    VEHICLE_ARGUS_OBJECT_ID(new QuestionIdentifier("argus_object_id_id", "argus_object_id")),
    VEHICLE_CAR_BRAND(new QuestionIdentifier("argus_car_brand_id", "argus_car_brand")),
    /**
     * The constant says TRIM_LEVEL but both strings use "finition"; trace this question by its
     * strings, not by the constant name.
     */
    VEHICLE_CAR_TRIM_LEVEL(new QuestionIdentifier("argus_car_finition_id", "argus_car_finition")),
    VEHICLE_CAR_LICENSE(new QuestionIdentifier("car_licence_id", "car_licence")),
    VEHICLE_CAR_MODEL(new QuestionIdentifier("argus_car_model_id", "argus_car_model")),
    VEHICLE_CAR_PRICE_MAX(new QuestionIdentifier("car_price_max_id", "car_price_max")),
    VEHICLE_CAR_PRICE_MIN(new QuestionIdentifier("car_price_min_id", "car_price_min")),
    VEHICLE_CAR_ROTATION_DELAY(new QuestionIdentifier("car_rotation_delay_id", "car_rotation_delay")),
    VEHICLE_CAR_TYPE(new QuestionIdentifier("car_type_id", "car_type")),
    VEHICLE_CAR_VERSION(new QuestionIdentifier("argus_car_version_id", "argus_car_version")),
    VEHICLE_COLOR(new QuestionIdentifier("vehicule_color_id", "vehicule_color")),
    /**
     * The second string is just "display", far shorter than the first, so it does not name the
     * history report on its own.
     */
    VEHICLE_DISPLAY_HISTORY_REPORT(new QuestionIdentifier("display_history_report_id", "display")),
    VEHICLE_DOORS(new QuestionIdentifier("doors_id", "doors")),
    VEHICLE_FUEL(new QuestionIdentifier("fuel_id", "fuel")),
    VEHICLE_GEARBOX(new QuestionIdentifier("gearbox_id", "gearbox")),
    VEHICLE_GROSS_WEIGHT(new QuestionIdentifier("gross_vehicle_weight_id", "gross_vehicle_weight")),
    VEHICLE_HISTORY_REPORT(new QuestionIdentifier("vehicle_history_report_id", "vehicle_history_report")),
    VEHICLE_HORSE_POWER(new QuestionIdentifier("horse_power_id", "horse_power")),
    VEHICLE_HORSE_POWER_DIN(new QuestionIdentifier("horse_power_din_id", "horse_power_din")),
    VEHICLE_ISSUANCE_DATE(new QuestionIdentifier("issuance_date_id", "issuance_date")),
    VEHICLE_LICENSE_PLATE_NUMBER(new QuestionIdentifier("licence_plate_number_id", "licence_plate_number")),
    VEHICLE_IS_LICENSE_PLATE_VALID(new QuestionIdentifier("is_licence_plate_valid_id", "is_licence_plate_valid")),
    VEHICLE_MILEAGE(new QuestionIdentifier("mileage_id", "mileage")),
    VEHICLE_MOTO_BRAND(new QuestionIdentifier("argus_moto_brand_id", "argus_moto_brand")),
    VEHICLE_MOTO_FINITION(new QuestionIdentifier("argus_moto_finition_id", "argus_moto_finition")),
    VEHICLE_MOTO_MODEL(new QuestionIdentifier("argus_moto_model_id", "argus_moto_model")),
    VEHICLE_MOTO_VERSION(new QuestionIdentifier("argus_moto_version_id", "argus_moto_version")),
    /**
     * Across this pair the second strings cross over: this constant's ends in "_no_warranty",
     * while VEHICLE_P2P_WARRANTY_ELIGIBLE below uses the bare "vehicle_is_eligible_p2p"; the first
     * strings do follow the constant names. Change both together if either moves.
     */
    VEHICLE_P2P_ELIGIBLE(new QuestionIdentifier("vehicle_is_eligible_p2p_id", "vehicle_is_eligible_p2p_no_warranty")),
    VEHICLE_P2P_WARRANTY_ELIGIBLE(new QuestionIdentifier("vehicle_is_eligible_p2p_warranty_id",
            "vehicle_is_eligible_p2p")),
    VEHICLE_PRICE_RECOMMENDATION(new QuestionIdentifier("vehicle_price_reco_id", "vehicle_price_reco")),
    VEHICLE_REG_DATE(new QuestionIdentifier("regdate_id", "regdate")),
    VEHICLE_SEATS(new QuestionIdentifier("seats_id", "seats")),
    VEHICLE_USAGE(new QuestionIdentifier("vehicle_usage_id", "vehicle_usage")),
    VEHICLE_VIN_CODE(new QuestionIdentifier("code_vin_id", "code_vin")),
    VEHICLE_UTILITY_BRAND(new QuestionIdentifier("argus_utility_brand_id", "argus_utility_brand")),
    VEHICLE_UTILITY_FINITION(new QuestionIdentifier("argus_utility_finition_id", "argus_utility_finition")),
    VEHICLE_UTILITY_MODEL(new QuestionIdentifier("argus_utility_model_id", "argus_utility_model")),
    VEHICLE_UTILITY_VERSION(new QuestionIdentifier("argus_utility_version_id", "argus_utility_version")),
    VEHICLE_WALLET_FIRST_NAME(new QuestionIdentifier("wallet_first_name_id", "wallet_first_name")),
    VEHICLE_WALLET_LAST_NAME(new QuestionIdentifier("wallet_last_name_id", "wallet_last_name")),
    VIDEO_URL(new QuestionIdentifier("video_url_id", "video_url"));

    /**
     * Built once from values() in declaration order; getEntries returns this same read-only list
     * each time instead of the fresh array values() creates per call.
     */
    private static final EnumEntries<QuestionKey> entries = EnumEntriesKt.enumEntries(values());
    private final QuestionIdentifier questionIdentifier;

    /**
     * Each constant receives exactly one identifier at declaration and keeps it, since the field
     * is final.
     */
    QuestionKey(QuestionIdentifier questionIdentifier) {
        this.questionIdentifier = questionIdentifier;
    }

    public static EnumEntries<QuestionKey> getEntries() {
        return entries;
    }

    /**
     * Returns the instance created at class initialization, so repeated calls on one constant
     * yield the same object.
     */
    public final QuestionIdentifier getQuestionIdentifier() {
        return questionIdentifier;
    }
}
