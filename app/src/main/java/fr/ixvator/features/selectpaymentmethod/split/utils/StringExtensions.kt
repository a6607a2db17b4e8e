package fr.ixvator.features.selectpaymentmethod.split.utils

import android.telephony.PhoneNumberUtils

const val DEFAULT_ISO_E164_COUNTRY_CODE = "FR"

// E.164 is an ITU-T recommendation that defines a numbering plan for the international public telecommunication numbering plan used in the Public Switched Telephone Network (PSTN).
fun String.toE164PhoneNumberOrNull(): String? {
    // Numbers without an international prefix are read as French; returns null when the number
    // cannot be formatted.
    return PhoneNumberUtils.formatNumberToE164(this, DEFAULT_ISO_E164_COUNTRY_CODE)
}
