/*
 * Holds one account member as decoded from JSON with kotlinx.serialization. Every property has a
 * default, so a key missing from the payload decodes to null, or to an empty focus list for
 * focuses, instead of failing. The three dates are read through DateSerializer, and contact,
 * description, category and focuses use their own serializable types.
 */
package fr.ixvator.repositories.account.api

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

@Serializable
internal data class AccountMemberResponse(
    @SerialName("member_id") val memberId: String? = null,
    @SerialName("account_id") val accountId: String? = null,
    @SerialName("pseudo") val pseudo: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("gender") val gender: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("tin") val tin: String? = null,
    @SerialName("date_of_birth")
    @Serializable(with = DateSerializer::class)
    val dateOfBirth: Date? = null,
    @SerialName("contact") val contact: AccountMemberContact? = null,
    @SerialName("account_owner") val accountOwner: Boolean? = null,
    @SerialName("credential_id") val credentialId: String? = null,
    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class)
    val updatedAt: Date? = null,
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    val createdAt: Date? = null,
    @SerialName("description") val description: DescriptionResponse? = null,
    @SerialName("occupational_category") val occupationalCategory: OccupationalCategoryResponse? = null,
    @SerialName("focuses") val focuses: List<FocusResponse> = listOf(),
)
