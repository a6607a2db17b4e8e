/*
 * Gathers the string keys used to read and write ad deposit data as compile-time constants, plus
 * enumerated values under Values. Several key constants are aliases of others, so one literal
 * serves two names. A few equal literals are instead written out twice and must be kept in step by
 * hand. RealEstate pairs each constant with a string code, and fromValue looks a constant up from
 * that code.
 */
package fr.ixvator.libraries.fields

object AdDepositStaticFields {

    const val ESTIMATED_PARCEL_WEIGHT = "estimated_parcel_weight"
    const val BODY = "body"
    const val CATEGORY_ID = "category_id"
    const val ATTRIBUTES = "attributes"
    const val AD_TYPE = "ad_type"
    const val LOCATION = "location"
    const val LOCATION_ZIPCODE = "zipcode"
    const val LOCATION_CITY = "city"
    const val LOCATION_ADDRESS = "address"
    const val LOCATION_LATITUDE = "lat"
    const val LOCATION_LONGITUDE = "lng"
    const val EMAIL = "email"
    const val PHONE = "phone"
    const val AD_ID = "ad_id"
    const val CATEGORY = "category"
    const val FIELDS = "fields"
    const val EXTENDED_FIELDS = "extended_fields"
    const val EXTENDED_ATTRIBUTES = "extended_attributes"
    /**
     * The constant names and their literals differ here: PHOTOS holds the key images and
     * PHOTOS_NAME holds name, so trace usage by the literal as well as by the name.
     */
    const val PHOTOS = "images"
    const val PHOTOS_NAME = "name"
    const val MILEAGE = "mileage"
    const val PRICE = "price"
    /**
     * The literal price_cents is also the apiValue of DepositFieldDefinition.Type.PRICE_CENT; the
     * two are separate literals, so changing one does not change the other.
     */
    const val PRICE_CENT = "price_cents"
    const val CONTACT_JOB = "zalroren_job"
    const val CONTACT_TYPE_JOB = "zalroren_type_job"
    const val PHOTO_REMOVE_BACKGROUND = "remove_background"
    const val SUBJECT = "subject"
    const val REAL_ESTATE_TYPE = "real_estate_type"

    /**
     * Shipping field
     */
    const val SHIPPING_TYPES = "shipping_types"
    const val SHIPPING = "shipping"

    /**
     * Field keys inside $ATTRIBUTES or $FIELDS
     */
    const val FIELD_KEY_TITLE = SUBJECT
    /**
     * Aliases like this and FIELD_KEY_TITLE copy another constant at compile time, so editing
     * SUBJECT, BODY, EMAIL, PHONE, PRICE, PRICE_CENT or MILEAGE also changes the matching
     * FIELD_KEY_ constant.
     */
    const val FIELD_KEY_DESCRIPTION = BODY
    /**
     * Holds the same literal as VEHICLE_HISTORY_REPORT below and as the apiValue of
     * DepositFieldDefinition.Type.VEHICLE_HISTORY_REPORT, but it is written out rather than
     * aliased, so a rename must touch all three.
     */
    const val FIELD_KEY_VEHICLE_HISTORY_REPORT = "vehicle_history_report"
    const val FIELD_KEY_SHIPPING_TYPE = "shipping_type"
    const val FIELD_KEY_SHIPPING_COST = "shipping_cost"
    const val FIELD_KEY_ENERGY_RATE = "energy_rate"
    const val FIELD_KEY_GES = "ges"
    const val FIELD_KEY_CRIT_AIR = "critair"
    const val FIELD_KEY_EMAIL = EMAIL
    const val FIELD_KEY_PHONE = PHONE
    const val FIELD_KEY_PRICE = PRICE
    const val FIELD_KEY_PRICE_CENT = PRICE_CENT
    const val FIELD_KEY_PHONE_HIDDEN = "phone_hidden"
    const val FIELD_KEY_CAR_BRAND = "brand"
    const val FIELD_KEY_CAR_MODEL = "model"
    const val FIELD_KEY_ARGUS_CAR_BRAND = "argus_car_brand"
    const val FIELD_KEY_ARGUS_CAR_MODEL = "argus_car_model"
    const val FIELD_KEY_ARGUS_CAR_VERSION = "argus_car_version"
    const val FIELD_KEY_ARGUS_CAR_FINITION = "argus_car_finition"
    const val FIELD_KEY_ARGUS_MOTO_BRAND = "argus_moto_brand"
    const val FIELD_KEY_ARGUS_MOTO_MODEL = "argus_moto_model"
    const val FIELD_KEY_ARGUS_MOTO_VERSION = "argus_moto_version"
    const val FIELD_KEY_ARGUS_MOTO_FINITION = "argus_moto_finition"
    const val FIELD_KEY_ARGUS_UTILITY_BRAND = "argus_utility_brand"
    const val FIELD_KEY_ARGUS_UTILITY_MODEL = "argus_utility_model"
    const val FIELD_KEY_ARGUS_UTILITY_VERSION = "argus_utility_version"
    const val FIELD_KEY_ARGUS_UTILITY_FINITION = "argus_utility_finition"
    const val FIELD_KEY_MANUAL_ARGUS_OBJECT_ID = "manual_argus_object_id"
    const val FIELD_KEY_CAR_MILEAGE = MILEAGE
    const val FIELD_KEY_CAR_REGDATE = "regdate"
    const val FIELD_KEY_CAR_ISSUANCE_DATE = "issuance_date"
    const val FIELD_KEY_CAR_GEARBOX = "gearbox"
    const val FIELD_KEY_CAR_FUEL = "fuel"
    const val FIELD_KEY_CAR_HORSE_POWER_DIN = "horse_power_din"
    const val FIELD_KEY_CAR_LICENCE = "car_licence"
    const val FIELD_KEY_NUMBERPLATE = "licence_plate_number"
    const val FIELD_KEY_CAR_PRICE_RECOMMENDATION = "vehicle_price_reco"
    const val FIELD_KEY_PRICE_RECOMMENDATIONS = "price_reco"
    const val FIELD_KEY_ATTRIBUTE_BOOSTER = "booster"
    const val FIELD_KEY_ATTRIBUTE_PHOTOSUP = "photosup"
    /**
     * Equal to FIELD_KEY_VEHICLE_HISTORY_REPORT by literal only, not by reference.
     */
    const val VEHICLE_HISTORY_REPORT = "vehicle_history_report"
    const val FIELD_KEY_NO_SALES_MEN = "no_salesmen"
    const val FIELD_KEY_DONATION = "donation"
    const val FIELD_KEY_ITEM_CONDITION = "item_condition"
    const val FIELD_KEY_GENERAL_SALES_CONDITION = "general_sales_condition"
    const val FIELD_KEY_REFURBISHED_ITEM_CONDITION = "refurbished_item_condition"
    const val FIELD_KEY_CLOTHING_CONDITION = "clothing_condition"
    const val FIELD_KEY_P2P_VEHICLE_OPT_IN = "vehicle_is_eligible_p2p"
    const val FIELD_KEY_PRIMARY_HOUSING = "is_primary_housing"
    const val FIELD_KEY_HOLIDAYS_RATE_TYPE = "holidays_rate_type"
    const val FIELD_KEY_HOLIDAYS_RATE = "holidays_rate"
    const val FIELD_KEY_HOLIDAYS_RATE_MIN = "holidays_rate_min"
    const val FIELD_KEY_HOLIDAYS_RATE_MAX = "holidays_rate_max"
    const val FIELD_KEY_MIN_NIGHT_BOOKING = "min_night_booking"
    const val FIELD_KEY_NEW_ITEM_PRICE = "new_item_price"
    const val FIELD_KEY_NEW_ITEM_TYPE = "new_item_type"
    const val VERSION = "version"

    /**
     * Other
     */
    const val ESCROW_ACCOUNT_DESCRIPTION_FIELD = "escrow_account_description"
    const val PRICING_ID = "pricing_id"
    const val VACATION_IDENTIFICATION_NUMBER = "holidays_identification_number"

    object Values {
        /**
         * Codes are strings, not numbers, so every comparison and lookup must use the string form;
         * for example, HOUSE.value is "1".
         */
        enum class RealEstate(val value: String) {
            HOUSE("1"),
            APARTMENT("2"),
            LAND("3"),
            PARKING("4"),
            OTHER("5");

            /**
             * fromValue scans values() in declaration order with exact string equality, so "4"
             * gives PARKING while "04", " 4" or "6" give null, since no parsing or trimming takes
             * place.
             */
            companion object {
                /**
                 * @param value RealEstate.value to convert
                 * @return RealEstate or null if no entry matches
                 */
                fun fromValue(value: String)
                    = values().firstOrNull { it.value == value }
            }
        }
    }
}
