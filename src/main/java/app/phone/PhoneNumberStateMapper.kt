/*
 * Turns an account phone number into a masked display state for a quotation form. The numeric
 * country code picks a country from the repository list, falling back to France, whose iso code
 * drives formatting; the formatted text is masked and paired with the code and flag. A missing or
 * blank number gives None, and an unparsable code or failed formatting gives Error.
 */
package app.phone

import android.telephony.PhoneNumberUtils
import com.google.android.gms.internal.ads.aB_2
import app.markers4.CountryCode2
import fr.ixvator.core.account.PhoneNumber
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState

class PhoneNumberStateMapper(
    private val repository: aB_2
) {

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun maskPhoneNumber(phoneNumber: PhoneNumber?): QuotationFormState.PhoneNumberState {
        if (phoneNumber == null) return QuotationFormState.PhoneNumberState.None

        if (phoneNumber.number.isNullOrBlank()) return QuotationFormState.PhoneNumberState.None
        val countries = repository.y()

        return try {
            val countryCodeString = phoneNumber.countryCode
            // requireNotNull throws IllegalArgumentException, which the catch below turns into
            // Error; a missing or non-numeric code ends there.
            val countryCodeNumber = requireNotNull(countryCodeString?.toIntOrNull())
            val countryCodeInt = countryCodeNumber.toInt()
            val matchingCountry = countries.firstOrNull { it.code == countryCodeInt }
            val country = matchingCountry ?: CountryCode2.FRANCE
            val formattedNumber = requireNotNull(
                PhoneNumberUtils.formatNumber(requireNotNull(phoneNumber.number), country.iso)
            )
            // Hide every digit except the first character and the last two
            val maskedNumber = buildString(formattedNumber.length) {
                for (index in formattedNumber.indices) {
                    val char = formattedNumber[index]
                    // For formatted text "06 12 34 56 78" (length 14), digits at indices 1 to 11
                    // are masked, giving "0* ** ** ** 78".
                    val shouldMask = index > 0 && index < (formattedNumber.length - 2) && char.isDigit()
                    val displayChar = if (shouldMask) '*' else char
                    append(displayChar)
                }
            }
            QuotationFormState.PhoneNumberState.PhoneNumber(
                number = maskedNumber,
                onlyNumberCountry = countryCodeInt,
                icon = country.flag
            )
        } catch (e: IllegalArgumentException) {
            QuotationFormState.PhoneNumberState.Error
        }
    }

}
