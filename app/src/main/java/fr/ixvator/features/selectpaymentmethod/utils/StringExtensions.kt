/*
 * Formats a phone number to E.164 using France as default region, else null.
 */
package fr.ixvator.features.selectpaymentmethod.utils

import android.telephony.PhoneNumberUtils

internal fun String.toE164PhoneNumberOrNull(): String? {
    val countryIso = "FR"
    return PhoneNumberUtils.formatNumberToE164(this, countryIso)
}
