/*
 * Holds a phone entry: the raw number, its country code, flag, ISO code and error flag.
 */
package app.user

data class PhoneNumberField(
    val number: String?,
    val countryCode: Int,
    val countryFlag: String,
    val countryIso: String,
    val isError: Boolean,
) {
    companion object {
        /**
         * Starting value: no number, no error, with FR and code 33 selected.
         */
        val DEFAULT = PhoneNumberField(
            number = null,
            countryCode = 33,
            countryFlag = "\ud83c\uddeb\ud83c\uddf7",
            countryIso = "FR",
            isError = false,
        )
    }
}
