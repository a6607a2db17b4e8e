/*
 * Collects string constants naming the fields of an ad deposit, grouped by photo, location, price,
 * contact, shipping and extended attributes, plus a nested enum that maps real-estate type codes
 * to named values. Several strings, such as "name" or "city", are generic, so only the constant's
 * group tells them apart.
 */
package fr.ixvator.libraries.dalrotix.entities

/**
 * Organises all static fields.
 */
object AdDepositStaticFields {
    const val VERSION = "version"
    const val AD_TYPE = "ad_type"
    const val AD_ID = "ad_id"
    const val SUBJECT = "subject"
    const val BODY = "body"
    const val CATEGORY = "category"
    const val CATEGORY_ID = "category_id"
    const val FIELDS = "fields"

    // photo
    const val PHOTOS = "images"
    const val PHOTOS_NAME = "name"
    const val PHOTO_REMOVE_BACKGROUND = "remove_background"

    // location
    const val LOCATION = "location"
    const val LOCATION_CITY = "city"
    const val LOCATION_ZIPCODE = "zipcode"
    const val LOCATION_ADDRESS = "address"
    const val LOCATION_LATITUDE = "lat"
    const val LOCATION_LONGITUDE = "lng"

    // price
    const val PRICE = "price"
    const val PRICE_CENT = "price_cents"

    const val PHONE = "phone"
    const val EMAIL = "email"

    // contact
    const val CONTACT_TYPE_JOB = "zalroren_type_job"
    const val CONTACT_JOB = "zalroren_job"
    const val NUMBERPLATE = "numberplate"

    // shipping
    const val ESTIMATED_PARCEL_WEIGHT = "estimated_parcel_weight"
    const val SHIPPING_TYPES = "shipping_types"

    // extended fields
    const val EXTENDED_FIELDS = "extended_fields"

    // extended attributes
    const val EXTENDED_ATTRIBUTES = "extended_attributes"
    const val MILEAGE = "mileage"
    const val REAL_ESTATE_TYPE = "real_estate_type"
    const val LAND_PLOT_SURFACE = "land_plot_surface"
    /**
     * The string differs from the constant name ("holidays" rather than "vacation"), so match on
     * the value, not the name.
     */
    const val VACATION_IDENTIFICATION_NUMBER = "holidays_identification_number"

    // extended attributes shipping
    const val SHIPPING = "shipping"
    const val VEHICLE_HISTORY_REPORT = "vehicle_history_report"
    const val ESCROW_ACCOUNT_DESCRIPTION_FIELD = "escrow_account_description"
    const val PRICING_ID = "pricing_id"
    const val ATTRIBUTES = "attributes"

    object Values {
        /**
         * Codes are strings, not numbers, and they are not contiguous: HOUSE is "1" and LAND is
         * "3".
         */
        enum class RealEstate(val value: String) {
            HOUSE("1"),
            LAND("3");

            companion object {
                /**
                 * Scans the entries in declaration order and returns the first whose code equals
                 * the input exactly, or null otherwise. For example, "3" gives LAND, while "2" or
                 * " 1" give null, since nothing is trimmed or parsed.
                 */
                fun fromValue(value: String): RealEstate? {
                    values().forEach {
                        if (it.value == value) return it
                    }
                    return null
                }
            }
        }
    }
}
