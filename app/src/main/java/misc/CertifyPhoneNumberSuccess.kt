/*
 * Holds a certified phone number and its country code, either possibly null.
 */
package misc

data class CertifyPhoneNumberSuccess(val number: String?, val countryCode: String?)
