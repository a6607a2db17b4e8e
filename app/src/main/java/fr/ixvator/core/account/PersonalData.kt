package fr.ixvator.core.account

import android.os.Parcelable

/**
 * The personal data of an account, private or professional. Phone numbers and addresses are keyed
 * by their use ("main", "main_international", "verified").
 */
interface PersonalData : Parcelable {
    val email: String?
    val lastName: String?
    val firstName: String?
    val phones: Map<String, PhoneNumber?>?
    val addresses: Map<String, PostalAddress?>?

    val mainPhoneNumber: PhoneNumber?
        get() = getPhone(MAIN)

    val mainInternationalPhoneNumber: PhoneNumber?
        get() = getPhone(MAIN_INTERNATIONAL)

    val verifiedPhoneNumber: PhoneNumber?
        get() = getPhone(VERIFIED)

    val mainAddress: PostalAddress?
        get() = getAddress(MAIN)

    fun getPhone(key: String): PhoneNumber? = phones?.get(key)

    fun getAddress(key: String): PostalAddress? = addresses?.get(key)

    private companion object {
        const val MAIN = "main"
        const val MAIN_INTERNATIONAL = "main_international"
        const val VERIFIED = "verified"
    }
}
