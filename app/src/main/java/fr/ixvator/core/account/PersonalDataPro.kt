package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Personal data of a professional account: its company's siret, name, activity sector and
 * typology besides the common fields.
 */
@Parcelize
@Serializable
data class PersonalDataPro(
    val siret: String? = null,
    val companyName: String? = null,
    val activitySector: Int? = null,
    val typology: String? = null,
    override val email: String? = null,
    @SerialName("lastname")
    override val lastName: String? = null,
    @SerialName("firstname")
    override val firstName: String? = null,
    override val phones: Map<String, PhoneNumber?>? = mapOf(),
    override val addresses: Map<String, PostalAddress?>? = mapOf()
) : Parcelable, PersonalData
