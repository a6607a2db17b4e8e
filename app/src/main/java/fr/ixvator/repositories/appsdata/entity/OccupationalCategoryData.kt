/*
 * Wraps the occupational categories that Gson reads from the JSON values key; the list may be
 * null.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.references.entities.AccountOccupationalCategory

data class OccupationalCategoryData(

        @SerializedName("values")
        val occupationalCategories: List<AccountOccupationalCategory>?

)
