package fr.ixvator.features.selectpaymentmethodold.utils

import android.telephony.PhoneNumberUtils

/**
 * Region used when the number carries no international prefix, so a local number like 0610101010
 * is read as a French one.
 */
const val DEFAULT_ISO_E164_COUNTRY_CODE: String = "FR"

/**
 * International Telephone E164 is a standard phone notation without any native separators (ex: +33610101010)
 * Having a global number format is useful to check if a number is valid in addition to display it properly.
 */
internal fun String.toE164PhoneNumberOrNull(): String? =
    PhoneNumberUtils.formatNumberToE164(this, DEFAULT_ISO_E164_COUNTRY_CODE)
