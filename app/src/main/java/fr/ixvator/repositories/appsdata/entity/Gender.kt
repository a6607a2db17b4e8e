/*
 * Holds one gender name, read by Gson from the genderName key.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class Gender(

        @SerializedName("genderName")
        val name: String?

)
