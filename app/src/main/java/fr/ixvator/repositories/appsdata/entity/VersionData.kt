/*
 * Pairs a checksum string with the Version payload that Gson reads from JSON.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class VersionData(
    @SerializedName("checksum")
    val checksum: String?,

    @SerializedName("version")
    val version: Version?
)
