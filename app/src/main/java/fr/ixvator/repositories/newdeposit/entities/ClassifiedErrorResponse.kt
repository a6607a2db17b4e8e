/*
 * Maps an error JSON body: the "status" key lands in message, and "details" lists per-field
 * errors.
 */
package fr.ixvator.repositories.newdeposit.entities

import com.google.gson.annotations.SerializedName

/**
 * Error response entity mapping.
 */
data class ClassifiedErrorResponse(
    @SerializedName("status") val message: String?,
    @SerializedName("details") val errorDetails: List<ClassifiedErrorDetailsResponse>?
) {

    /**
     * Pairs a message with the field it concerns; either may be null.
     */
    data class ClassifiedErrorDetailsResponse(
        @SerializedName("message") val message: String?,
        @SerializedName("field") val field: String?
    )
}
