/*
 * Groups focus, gender and occupational category data from JSON; each field is null when its key
 * is missing.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class AccountData(
    @SerializedName("focus")
    val focusData: FocusData?,

    @SerializedName("gender")
    val genderData: GenderData?,

    @SerializedName("occupationalCategory")
    val occupationalCategoryData: OccupationalCategoryData?
)
