package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data about the person replying to a real estate ad.
 */
@Serializable
data class RealEstateSenderData(
    @SerialName("name")
    val name: String?,
    @SerialName("body")
    val messageBody: String?,
    @SerialName("email")
    val email: String? = null,
    @SerialName("attachment_id")
    var attachmentId: String? = null,
    @SerialName("attachment_as_default")
    var attachmentAsDefault: Boolean? = null,
    @SerialName("search_criteria")
    val smartLeads: SmartLeads? = null,
    @SerialName("template_id")
    val templateId: String? = null,
    @SerialName("has_rental_profile")
    val hasRentalProfile: Boolean? = null,
    @SerialName("has_rental_document")
    val hasRentalDocument: Boolean? = null,
    @SerialName("is_seller")
    val isSeller: Boolean? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("funding")
    val funding: String? = null,
    @SerialName("salutation")
    val salutation: String? = null,
    @SerialName("street")
    val street: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("employment_status")
    val employmentStatus: String? = null,
    @SerialName("household_income")
    val householdIncome: String? = null,
    @SerialName("pets_details")
    val petsDetails: String? = null,
    @SerialName("household_composition")
    val householdComposition: String? = null,
    @SerialName("schufa_info")
    val schufaInfo: String? = null,
    @SerialName("contact_reason")
    val contactReason: String? = null,
    @SerialName("project_deadline")
    val projectDeadline: String? = null,
    @SerialName("purchase_search_type")
    val purchaseSearchType: String? = null,
    @SerialName("phone_number")
    val zalroRenPhoneData: ZalroRenPhoneData? = null,
)
