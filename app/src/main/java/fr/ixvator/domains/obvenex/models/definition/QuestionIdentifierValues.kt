/*
 * Binds each known form question to a QuestionIdentifier built from two strings. In every entry
 * the first string ends in "_id". The second is usually the first without that suffix, as with
 * "price_id" and "price". Several entries break this pattern, so read an entry's identifier rather
 * than deriving one string from the other.
 */
package fr.ixvator.domains.obvenex.models.definition

enum class QuestionIdentifierValues(val questionIdentifier: QuestionIdentifier) {
    AD_TYPE(QuestionIdentifier("ad_type_id", "ad_type")),
    BODY(QuestionIdentifier("body_id", "body")),
    /**
     * Both strings are "category_id" here, unlike ROOT_CATEGORY_ID below, whose second string
     * drops the suffix.
     */
    CATEGORY_ID(QuestionIdentifier("category_id", "category_id")),
    COLISSIMO(QuestionIdentifier("colissimo_id", "colissimo")),
    CLICK_AND_COLLECT(QuestionIdentifier("click_and_collect_id", "click_and_collect")),
    COURRIER_SUIVI(QuestionIdentifier("courrier_suivi_id", "courrier_suivi")),
    DISTANCE(QuestionIdentifier("distance_id", "distance")),
    DONATION(QuestionIdentifier("donation_id", "donation")),
    EMAIL(QuestionIdentifier("email_id", "email")),
    ESCROW_FIRST_NAME(QuestionIdentifier("escrow_first_name_id", "escrow_first_name")),
    ESCROW_LAST_NAME(QuestionIdentifier("escrow_last_name_id", "escrow_last_name")),
    ESCROW_NOTICE(QuestionIdentifier("escrow_notice_id", "escrow_notice")),
    ESTIMATED_PARCEL_WEIGHT(
        QuestionIdentifier(
            "estimated_parcel_weight_id",
            "estimated_parcel_weight"
        )
    ),
    IMAGES(QuestionIdentifier("images_id", "images")),
    LOCATION(QuestionIdentifier("location_id", "location")),
    MONDIAL_RELAY(QuestionIdentifier("mondial_relay_id", "mondial_relay")),
    NO_SALESMAN(QuestionIdentifier("no_salesmen_id", "no_salesmen")),
    PHONE(QuestionIdentifier("phone_id", "phone")),
    PHONE_HIDDEN(QuestionIdentifier("phone_hidden_id", "phone_hidden")),
    /**
     * The second string, "photosup", shares no part with the entry name or with the first string.
     */
    PPS(QuestionIdentifier("pps_id", "photosup")),
    PREDICTION_ID(
        QuestionIdentifier(
            "item_weight_prediction_id_id",
            "item_weight_prediction_id"
        )
    ),
    PRICE(QuestionIdentifier("price_id", "price")),
    PRICE_IN_CENTS(QuestionIdentifier("price_cents_id", "price_cents")),
    /**
     * Here the second string, "price_reco", is shorter than the first string minus "_id", which is
     * "price_reco_similar_ads".
     */
    PRICE_RECOMMENDATION(
        QuestionIdentifier(
            "price_reco_similar_ads_id",
            "price_reco"
        )
    ),
    PRO_PAYMENT(QuestionIdentifier("is_payment_enabled_id", "is_payment_enabled")),
    /**
     * The word order differs between the two strings: "background_removal_id" versus
     * "remove_background".
     */
    REMOVE_BACKGROUND(QuestionIdentifier("background_removal_id", "remove_background")),
    ROOT_CATEGORY_ID(QuestionIdentifier("root_category_id", "root_category")),
    SHIPPING(QuestionIdentifier("shipping_id", "shipping")),
    SHIPPING_COST(QuestionIdentifier("shipping_cost_id", "shipping_cost")),
    SUBJECT(QuestionIdentifier("subject_id", "subject"))
}
