/*
 * Gson-deserialized error body carrying the single string from the JSON "code" field.
 */
package fr.ixvator.repositories.p2pbuyeroffer.entities

import com.google.gson.annotations.SerializedName

data class CreateOfferErrorResponse(@SerializedName("code") val code: String)
