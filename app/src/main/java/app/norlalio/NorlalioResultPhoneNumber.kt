/*
 * Data class holding a nullable number and country code, with generated equality.
 */
package app.norlalio

data class NorlalioResultPhoneNumber(val number: String?, val countryCode: String?)
