/*
 * Carries a user's private profile as an immutable value that Parcelable passes between Android
 * components and kotlinx.serialization converts to and from JSON.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys focus, lastname and firstname fill the renamed properties; absent keys take the
 * defaults, so focuses, phones and addresses start empty rather than null.
 */
@Parcelize
@Serializable
data class PersonalDataPrivate(
    val pseudo: String? = null,
    val birthDate: BirthDate? = null,
    @SerialName("focus")
    val focuses: List<Int>? = listOf(),
    override val email: String? = null,
    @SerialName("lastname")
    override val lastName: String? = null,
    @SerialName("firstname")
    override val firstName: String? = null,
    override val phones: Map<String, PhoneNumber?>? = mapOf(),
    override val addresses: Map<String, PostalAddress?>? = mapOf()
) : Parcelable, PersonalData
