/*
 * Wraps the list of genders that Gson reads from the values key.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class GenderData(
        @SerializedName("values")
        val genders: List<Gender>?
)
